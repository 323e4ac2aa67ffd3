/*
 * Sends a manual-complete request for one sub-order through assistantService and hands the result
 * of handler to the collector, emitting exactly once per call.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

class SubDispatchOrderManualCompleteFlow(private val subOrderId: String) {

    suspend fun collect(collector: FlowCollector<ApiEmptyResponse>) {
        assistantService.subDispatchOrderManualComplete(subOrderId).handler().also { collector.emit(it) }
    }
}
