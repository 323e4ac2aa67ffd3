/*
 * Receives the approval log list response and stores its results in the view model's logList.
 */
package quasara.view.live.fundApproval

import quasara.data.model.ApiResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * 审批记录列表的请求
 */
internal class ExamineLogListCollector(private val viewModel: FundApprovalViewModel) :
    FlowCollector<ApiResponse<Any, List<FundApprovalViewModel.ExamineLog>>> {
    //重写FlowCollector方法.
    override suspend fun emit(res: ApiResponse<Any, List<FundApprovalViewModel.ExamineLog>>) {
        // Results are stored as received, without sorting or filtering.
        viewModel.logList.value = res.results
    }
}
