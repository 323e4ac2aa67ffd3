/*
 * Fetches one dispatch order's details by id and emits only the results field of the reply
 * returned by handler(), typed as a nullable item.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.DispatchManageModel
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

internal class DispatchOrderDetailFlow(private val id: String) {
    suspend fun collect(collector: FlowCollector<DispatchManageModel.Item?>) {
        // A null results value is emitted as is rather than skipped, so collectors must handle
        // null.
        val results = assistantService.dispatchOrderDetail(id).handler().results
        collector.emit(results)
    }
}
