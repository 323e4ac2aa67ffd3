/*
 * Receives the member list, stores it in userList, then calls filterList once the new list is in
 * place.
 */
package quasara.view.live.fundApproval

import quasara.data.model.ApiResponse
import quasara.data.model.UserGroupModel

import kotlinx.coroutines.flow.FlowCollector

//成员列表的请求.
internal class UsersCollector (private val viewModel: FundApprovalViewModel) :
    FlowCollector<ApiResponse<Any, List<UserGroupModel>>> {
    //重写FlowCollector方法.
    override suspend fun emit(res: ApiResponse<Any, List<UserGroupModel>>) {
        viewModel.userList.value = res.results
        // filterList is called only after userList holds these results.
        viewModel.filterList()
    }
}
