/*
 * Adds a dispatch order by forwarding thirteen values to assistantService.dispatchOrderAdd and
 * emitting the reply, passed through handler(), once. All the values are strings except the
 * integer vehicleMode.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the order fields unchanged; nothing here formats or checks them, so callers must build
 * customerJson and the other strings in the form the service expects.
 */
internal class DispatchOrderAddFlow(
    private val customerJson: String,
    private val departureStr: String,
    private val passStr: String,
    private val destinationStr: String,
    private val appointmentTime: String,
    private val finishTime: String,
    private val shipment: String,
    private val shipmentUnitAndNum: String,
    private val vehicleMode: Int,
    private val orderQuantity: String,
    private val useCarNum: String,
    private val driverAndVKey: String,
    private val remark: String,
) {
    suspend fun collect(collector: FlowCollector<ApiEmptyResponse>) {
        // Arguments go positionally in constructor order, so adding or reordering a field means
        // changing this call and the service signature together.
        val response = assistantService.dispatchOrderAdd(
            this.customerJson,
            this.departureStr,
            this.passStr,
            this.destinationStr,
            this.appointmentTime,
            this.finishTime,
            this.shipment,
            this.shipmentUnitAndNum,
            this.vehicleMode,
            this.orderQuantity,
            this.useCarNum,
            this.driverAndVKey,
            this.remark).handler()
        collector.emit(response)
    }
}
