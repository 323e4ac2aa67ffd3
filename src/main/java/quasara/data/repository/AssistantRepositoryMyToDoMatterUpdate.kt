/*
 * Updates the status of one to-do item by its id and emits the handled service reply once to the
 * collector.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Discription: 更新我的待办事宜的状态
 */
internal suspend fun FlowCollector<ApiEmptyResponse>.myToDoMatterUpdate(
    id: String,//	主键
    status: Int,//	状态
) {
    assistantService.run {
        emit(handler(myToDoMatterUpdate(id, status)))
    }
}
