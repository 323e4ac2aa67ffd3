/*
 * Asks the assistant service for car-approval drivers that match the keyBoard text, then emits the
 * results list from the handled reply once.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.network.assistantService
import brameTra.user.model.SelectUserKt
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询车辆审批司机列表
 */
internal suspend fun FlowCollector<List<SelectUserKt>>.selectCarApprovalDriverList(
    keyBoard: String,//	关键字
) {
    assistantService.run {
        emit(handler(selectCarApprovalDriverList(keyBoard)).results)
    }
}
