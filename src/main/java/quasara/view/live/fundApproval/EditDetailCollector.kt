/*
 * Loads an existing approval for editing. The approver becomes the selected user, and each line
 * item becomes a selected type model, so the edit form starts from the saved choices, time and
 * remark.
 */
package quasara.view.live.fundApproval

import quasara.data.model.ApiResponse
import quasara.data.model.FundApprovalTypeModel
import quasara.data.model.MyFundApprovalModel
import quasara.data.model.User

import kotlinx.coroutines.flow.FlowCollector

//编辑详情的请求.
internal class EditDetailCollector(private val viewModel: FundApprovalViewModel) :
    FlowCollector<ApiResponse<Any, MyFundApprovalModel>> {
    //重写FlowCollector方法.
    override suspend fun emit(res: ApiResponse<Any, MyFundApprovalModel>) {
        // The record gives only a key and an approver name, so the User carries just those two
        // fields.
        viewModel.user.value = User(
            userKey = res.results.userKey,
            userName = res.results.approverName
        )
        viewModel.fundApprovalDetail.value = res.results
        // Each line item becomes a selected type with its price.
        val data = arrayListOf<FundApprovalTypeModel>()
        // Only id, name and price come from the line item and the selected flag is set to true;
        // every other field gets zero or an empty string.
        res.results.subList.forEach {
            data.add(
                FundApprovalTypeModel(
                    id = it.typeId,
                    name = it.name,
                    status = 0,
                    createTime = "",
                    modifyTime = "",
                    companyId = 0,
                    isSelected = true,
                    price = it.price
                )
            )
        }
        // Both lists receive the same built items, so the type list shows exactly the saved items,
        // all of them selected.
        viewModel.moneyList.value = data
        viewModel.fundTypeList.value = data
        viewModel.useTime.value = res.results.departTime
        viewModel.remarks.value = res.results.remark
    }
}
