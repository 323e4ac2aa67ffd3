/*
 * Handles the edit-submit reply by passing its error text to updateMessage, then setting success
 * to true.
 */
package quasara.view.live.fundApproval

import quasara.data.model.ApiEmptyResponse

//编辑申请的提交.
internal class SendFundApprovalHandler (private val viewModel: FundApprovalViewModel) {
    //处理请求的返回结果.
    suspend operator fun invoke(res: ApiEmptyResponse) {
        viewModel.updateMessage(res.errorStr)
        viewModel.success.value = true
    }
}
