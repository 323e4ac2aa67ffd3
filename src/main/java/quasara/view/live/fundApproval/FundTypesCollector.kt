/*
 * Receives the type list from the server and drops local picks that the server no longer has. It
 * copies the selected state of the remaining picks onto the new list, then publishes that list as
 * fundTypeList.
 */
package quasara.view.live.fundApproval

import quasara.data.model.ApiResponse
import quasara.data.model.FundApprovalTypeModel

import kotlinx.coroutines.flow.FlowCollector

//申请类型的请求.
internal class FundTypesCollector (private val viewModel: FundApprovalViewModel) :
    FlowCollector<ApiResponse<Any, List<FundApprovalTypeModel>>> {
    //重写FlowCollector方法.
    override suspend fun emit(res: ApiResponse<Any, List<FundApprovalTypeModel>>) {
        //后台返回的数据列表.
        val newData = res.results
        //比较和前端数据的差异.
        if (viewModel.moneyList.value.isNotEmpty()) {
            // Walking backwards keeps removals from shifting indices not yet visited. For example,
            // local [A,B,C] with server [A,C] removes B at i=1 and copies the selection of A and
            // C.
            for (i in viewModel.moneyList.value.size - 1 downTo 0) {
                val pos = newData.indexOfFirst { it.isEqualById(viewModel.moneyList.value[i]) }
                if (pos == -1) {
                    val oldData = viewModel.moneyList.value
                    oldData.removeAt(i)
                    viewModel.moneyList.value = oldData
                } else {
                    newData[pos].setSelectedState(viewModel.moneyList.value[i].isSelected)
                }
            }
        }
        //更新申请类型列表.
        viewModel.fundTypeList.value = newData
    }
}
