/*
 * Fetches the fund approval type list and emits only its results, so collectors of this flow never
 * see the response envelope.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.FundApprovalTypeModel
import quasara.data.network.getAssistantService
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<FundApprovalTypeModel>>.getApprovalTypeList() {
    val response = getAssistantService().fundApprovalTypeList().handler()
    emit(response.results)
}
