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
        // The approver named in the record becomes the selected user, keyed by its userKey.
        viewModel.user.value = User(
            orgKey = res.results.userKey,
            loginName = res.results.approverName
        )
        viewModel.fundApprovalDetail.value = res.results
        // Each line item becomes a selected type with amount 1 and its price as the unit price.
        // Digest and remark start empty.
        val data = arrayListOf<FundApprovalTypeModel>()
        res.results.subList.forEach {
            data.add(
                FundApprovalTypeModel(
                    typeId = it.typeId,
                    name = it.name,
                    amount = 1,
                    digest = "",
                    remark = "",
                    isFixed = 0,
                    isSelected = true,
                    unitPrice = it.price
                )
            )
        }
        // moneyList and fundTypeList receive the same list instance, so a change made through one
        // shows in the other.
        viewModel.moneyList.value = data
        viewModel.fundTypeList.value = data
        viewModel.useTime.value = res.results.departTime
        viewModel.remarks.value = res.results.remark
    }
}
