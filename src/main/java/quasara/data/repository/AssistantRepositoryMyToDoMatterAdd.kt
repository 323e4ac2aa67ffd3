package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.model.TodoModel
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Discription: 新增我的任务
 */
internal suspend fun FlowCollector<ApiEmptyResponse>.myToDoMatterAdd(
    todo: TodoModel.Todo
) {
    assistantService.run {
        val params = mapOf(
            "matter" to todo.matter,//	待办内容
            "detail" to todo.detail,//	详情内容
            "participantKeys" to todo.participantKeys,//	参与人key
            "remindMethod" to todo.remindMethod,//	提醒方式
            "level" to todo.level.toString(),//	提醒等级
            "endTime" to todo.endTime,//	待办时间
            "remindTime" to todo.remindTime//	提醒时间
        )
        // orEmpty turns null fields into empty text rather than dropping them, so all seven keys
        // are sent in the request.
        emit(handler(myToDoMatterAdd(params.mapValues { it.value.orEmpty() })))
    }
}
