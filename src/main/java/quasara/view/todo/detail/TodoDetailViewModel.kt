/*
 * ViewModel for a to-do detail screen. It loads the undone (status 0) and done (status 1)
 * participant lists and refreshes both tab counts from each response. It also collects the
 * participants the user checks for reminding, then sends them a reminder or ends the task. The
 * checked list and the undone count together drive the alert button text.
 */
package quasara.view.todo.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import quasara.data.model.ApiEmptyResponse
import quasara.data.model.TodoModel
import quasara.data.repository.AssistantRepository
import quasara.view.todo.remind.TodoRemindViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow as StateFlow

class TodoDetailViewModel : TodoRemindViewModel() {
    /**
     * Must be assigned before any request, because each request reads it when it runs.
     */
    var id: String = ""

    /**
     * 待办数
     */
    val undoneTabCount = StateFlow<Int>(0)

    /**
     * 已办数
     */
    val doneTabCount = StateFlow<Int>(0)

    /**
     * 是否提醒
     */
    val isAlert = ObservableBoolean(false)

    /**
     * 提醒按钮文字
     */
    val alertButtonText = ObservableField<String>("提醒")

    /**
     * 已选择的人员
     */
    val checked: MutableList<TodoModel.DetailParticipant> = mutableListOf()

    /**
     * 进入提醒选择状态
     */
    fun alert() {
        isAlert.set(true)
        updateAlertButtonText()
    }

    /**
     * 更新按钮文字
     */
    private fun updateAlertButtonText() {
        // With 2 checked and 5 undone, this shows "(2/5)确定"; the denominator stays 0 until a list
        // has loaded.
        alertButtonText.set("(${checked.size}/${undoneTabCount.value})确定")
    }

    /**
     * 待办人员列表
     */
    fun undone(): Flow<List<TodoModel.DetailParticipant>> = flow {
        // The flow is cold, so the request is sent again on each collect.
        val api = AssistantRepository.instance.toDoMatterParticipantList(this@TodoDetailViewModel.id, 0)
        api.handlerDataFlow().collect { response ->
            undoneTabCount.value = response.extraInfo.toBeCompletedNum
            doneTabCount.value = response.extraInfo.completedNum
            emit(response.results)
        }
    }

    /**
     * 已办人员列表
     */
    fun done(): Flow<List<TodoModel.DetailParticipant>> = flow {
        val api = AssistantRepository.instance.toDoMatterParticipantList(this@TodoDetailViewModel.id, 1)
        api.handlerDataFlow().collect { response ->
            undoneTabCount.value = response.extraInfo.toBeCompletedNum
            doneTabCount.value = response.extraInfo.completedNum
            emit(response.results)
        }
    }

    /**
     * 结束任务
     */
    suspend fun endTask(): Flow<ApiEmptyResponse> {
        return AssistantRepository.instance.endToDoMatter(this@TodoDetailViewModel.id).handlerDataFlow()
    }

    /**
     * 记住勾选人员
     */
    fun rememberCheckChanged(isChecked: Boolean, item: TodoModel.DetailParticipant) {
        if (isChecked) {
            // Duplicates are not checked, so adding the same item twice counts it twice.
            checked.add(item)
        } else {
            // Drops only the first equal entry.
            checked.remove(item)
        }
        updateAlertButtonText()
    }

    /**
     * 提醒已勾选的人员
     */
    suspend fun remind(): Flow<ApiEmptyResponse>{
        val ukeys = checked.joinToString(",") { it.ukey }
        val sendMode = remindIds.joinToString(",")
        return AssistantRepository.instance.unFinishMatterRemind(id,ukeys,sendMode).handlerDataFlow()
    }
}
