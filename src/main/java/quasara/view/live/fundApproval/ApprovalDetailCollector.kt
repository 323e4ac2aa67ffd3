/*
 * Receives one approval's detail response and spreads it across the view model: the whole record,
 * plus its line items, depart time and remark as separate values.
 */
package quasara.view.live.fundApproval

import quasara.data.model.ApiResponse
import quasara.data.model.MyFundApprovalModel

import kotlinx.coroutines.flow.FlowCollector

//审批详情类请求.
internal class ApprovalDetailCollector(private val viewModel: FundApprovalViewModel) :
    FlowCollector<ApiResponse<Any, MyFundApprovalModel>> {
    //重写FlowCollector方法.
    override suspend fun emit(res: ApiResponse<Any, MyFundApprovalModel>) {
        viewModel.fundApprovalDetail.value = res.results
        // These three values are taken from the same record that was just stored as the detail.
        viewModel.postDatas.value = res.results.subList
        viewModel.useTime.value = res.results.departTime
        viewModel.remarks.value = res.results.remark
    }
}
