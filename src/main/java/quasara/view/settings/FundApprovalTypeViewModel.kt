/*
 * Holds the approval type list in a state flow and changes it through the repository; add, update
 * and delete each post the result's errorStr as a message, then reload the whole list rather than
 * editing it locally.
 */
package quasara.view.settings

import quasara.data.model.FundApprovalTypeModel
import quasara.data.repository.AssistantRepository
import quasara.view.base.ComposeViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class FundApprovalTypeViewModel: ComposeViewModel() {
    // 审批分类列表
    val typeList = MutableStateFlow<List<FundApprovalTypeModel>>(emptyList())

    /**
     * 查询审批分类列表
     */
    fun getApprovalTypeList(){
        launch {
            AssistantRepository.getInstance().getApprovalTypeList().commonHandle().collect{
                // Replaces the whole list on each emission; it stays empty until the first load.
                typeList.value = it
            }
        }
    }

    /**
     * 添加审批分类
     * @param typeName 审批分类名称
     */
    fun addType(typeName: String){
        launch {
            AssistantRepository.getInstance().addApprovalType(typeName).commonHandle().collect{
                updateMessage(it.errorStr)
                // Reloads once per emitted result so typeList shows the added type.
                getApprovalTypeList()
            }
        }
    }

    /**
     * 更新审批分类
     * @param typeName 审批分类名称
     */
    fun updateType(typeName: String, status: Int, id:Int){
        launch {
            AssistantRepository.getInstance().updateApprovalType(typeName, status, id).commonHandle().collect{
                updateMessage(it.errorStr)
                getApprovalTypeList()
            }
        }
    }

    fun deleteType(id: Int) {
        launch {
            AssistantRepository.getInstance().deleteApprovalType(id).commonHandle().collect {
                updateMessage(it.errorStr)
                getApprovalTypeList()
            }
        }
    }

    /**
     * Before a type is switched off: [keepOn] when no other type would stay enabled, else [switchOff].
     */
    fun checkData(keepOn: () -> Unit, switchOff: () -> Unit) {
        // Statuses [1, 1, 0] count 2, so switchOff runs; [1, 0] or an empty list count at most 1,
        // so keepOn runs.
        if (typeList.value.count { it.status == 1 } > 1) switchOff() else keepOn()
    }
}
