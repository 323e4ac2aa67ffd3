/*
 * Fetches customers for the dispatch center search and emits the handled results.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.DispatchManageModel
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

/*! 调度中心客户搜索 */
internal suspend fun AssistantRepository.dispatchSearchCustomer(collector: FlowCollector<List<DispatchManageModel.Customer>?>) {
    // No search term is sent, because the call takes no arguments.
    collector.emit(assistantService.dispatchSearchCustomer().handler().results)
}
