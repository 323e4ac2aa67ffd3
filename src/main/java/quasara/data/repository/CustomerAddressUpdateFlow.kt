/*
 * Sends a customer address update for the given id and status to assistantService and emits the
 * reply, passed through handler(), to the collector once.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerAddressUpdateFlow(private val id: Int, private val status: Int) {
    suspend fun collect(collector: FlowCollector<ApiEmptyResponse>) {
        val response = assistantService.customerAddressUpdate(id, status).handler()
        collector.emit(response)
    }
}
