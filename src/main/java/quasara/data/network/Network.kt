/*
 * Exposes each remote service interface through RetrofitManager.create, either as a getter
 * property or as a function, and defines ApiError for replies with a non-zero errorCode. Nothing
 * here caches a service; every read or call asks RetrofitManager again.
 */
package quasara.data.network

import com.dorrora.common.net.retrofit.RetrofitManager
import quasara.data.api.AssistantService
import quasara.data.api.CarService
import quasara.data.api.CompanyService
import quasara.data.api.DeviceService
import quasara.data.api.LinkService
import quasara.data.api.PayOrderService
import quasara.data.api.RenewService
import quasara.data.api.ReportService
import quasara.data.api.RoleService
import quasara.data.api.ShipmentService
import quasara.data.api.SystemService
import quasara.data.api.UserService

/** A reply whose errorCode is not 0; [code] is that errorCode and the message is errorStr. */
class ApiError(val code: Int, message: String) : Exception(message)

// Each access builds the service against the current API host, so a host switch takes effect.
val assistantService: AssistantService get() = RetrofitManager.create()
/**
 * create takes no argument, so each service type comes from the declared property or return type;
 * without that type the call could not be resolved.
 */
val systemService: SystemService get() = RetrofitManager.create()
val linkService: LinkService get() = RetrofitManager.create()
val deviceService: DeviceService get() = RetrofitManager.create()
val companyService: CompanyService get() = RetrofitManager.create()
val shipmentService: ShipmentService get() = RetrofitManager.create()
val reportService: ReportService get() = RetrofitManager.create()
val payOrderService: PayOrderService get() = RetrofitManager.create()

/**
 * These functions behave like the getters above. Neither style stores the service, so callers can
 * mix them.
 */
fun userApi(): UserService = RetrofitManager.create()
fun carApi(): CarService = RetrofitManager.create()
fun roleApi(): RoleService = RetrofitManager.create()
fun renewApi(): RenewService = RetrofitManager.create()
// The value-added services (VAS) calls stand in DeviceService.
fun vasApi(): DeviceService = RetrofitManager.create()
