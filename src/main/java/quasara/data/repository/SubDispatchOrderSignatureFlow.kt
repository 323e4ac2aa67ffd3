/*
 * Submits a sub-order's transportDocument and signatureUrl to assistantService and emits the
 * handled empty response to the caller's collector.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

class SubDispatchOrderSignatureFlow(private val subOrderId: String,
                                    private val transportDocument: String,
                                    private val signatureUrl: String) {

    suspend fun collect(collector: FlowCollector<ApiEmptyResponse>) {
        // The three strings are passed to the service in constructor order. Nothing is emitted if
        // the call or handler throws, because also runs only after both return.
        assistantService.subDispatchOrderSignature(subOrderId, transportDocument, signatureUrl).handler().also { collector.emit(it) }
    }
}
