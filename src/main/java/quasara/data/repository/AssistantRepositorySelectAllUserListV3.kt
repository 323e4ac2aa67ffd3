/*
 * Fetches all users from the assistant service and emits the results list taken from the handled
 * reply.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.network.assistantService
import brameTra.user.model.SelectUserKt
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询全部用户V3
 */
internal suspend fun FlowCollector<List<SelectUserKt>>.selectAllUserListV3(
) {
    assistantService.run {
        emit(handler(selectAllUserListV3()).results)
    }
}
