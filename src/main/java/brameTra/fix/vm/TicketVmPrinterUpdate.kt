/*
 * Sends a printer update to TicketApiService.printerUpdate, passing every argument on unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

/**
 * Both result type parameters are Any, so no typed payload comes back.
 */
suspend fun printerUpdateCall(
    vkey: String?,
    deviceId: String?,
    carNum: String?,
    remark: String?,
    vin: String?,
    userKey: String?
): BaseResult<Any, Any> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java)
        .printerUpdate(vkey, deviceId, carNum, remark, vin, userKey)
