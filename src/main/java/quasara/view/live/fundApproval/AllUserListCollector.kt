/*
 * Receives member-list responses and stores the returned user groups in the view model's userList.
 */
package quasara.view.live.fundApproval

import quasara.data.model.ApiResponse
import quasara.data.model.UserGroupModel

import kotlinx.coroutines.flow.FlowCollector

//成员列表的请求.
internal class AllUserListCollector (private val viewModel: FundApprovalViewModel) :
    FlowCollector<ApiResponse<Any, List<UserGroupModel>>> {
    //重写FlowCollector方法.
    override suspend fun emit(res: ApiResponse<Any, List<UserGroupModel>>) {
        // A null results field is stored as an empty list rather than null.
        viewModel.userList.value = res.results ?: listOf()
    }
}
