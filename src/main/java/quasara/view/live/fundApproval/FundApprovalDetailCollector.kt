/*
 * Receives an approval detail response and stores only the whole record in fundApprovalDetail.
 * Line items, time and remark are left untouched.
 */
package quasara.view.live.fundApproval

import quasara.data.model.ApiResponse
import quasara.data.model.MyFundApprovalModel

import kotlinx.coroutines.flow.FlowCollector

//审批类型详情的请求.
internal class FundApprovalDetailCollector (private val viewModel: FundApprovalViewModel) :
    FlowCollector<ApiResponse<Any, MyFundApprovalModel>> {
    //重写FlowCollector方法.
    override suspend fun emit(res: ApiResponse<Any, MyFundApprovalModel>) {
        viewModel.fundApprovalDetail.value = res.results
    }

}
