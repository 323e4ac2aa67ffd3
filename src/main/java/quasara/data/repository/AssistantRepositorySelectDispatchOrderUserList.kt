/*
 * Loads the driver groups available for one dispatch order, passing the nullable type through as
 * it is, and emits the handled results list once.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.DispatchManageModel
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询车辆可用司机列表
 */
internal suspend fun FlowCollector<List<DispatchManageModel.DriverGroup>>.selectDispatchOrderUserList(
    orderId: String,//	订单id
    type: Int?,//	类型
) {
    assistantService.run {
        emit(handler(selectDispatchOrderUserList(orderId, type)).results)
    }
}
