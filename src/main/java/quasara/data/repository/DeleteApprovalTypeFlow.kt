/*
 * Deletes a fund approval type by id through assistantService and emits the reply, passed through
 * handler(), to the collector once.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteApprovalTypeFlow(private val id: Int) {
    suspend fun collect(collector: FlowCollector<ApiEmptyResponse>) {
        val response = assistantService.fundApprovalTypeDelete(id).handler()
        collector.emit(response)
    }
}
