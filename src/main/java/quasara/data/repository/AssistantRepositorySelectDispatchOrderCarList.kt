/*
 * Loads the car groups available for one dispatch order and emits the results list taken from the
 * handled reply.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.DispatchManageModel
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询车辆可用列表
 */
internal suspend fun FlowCollector<List<DispatchManageModel.CarGroup>>.selectDispatchOrderCarList(
    orderId: String,//	订单id
    type: Int?,//	类型
) {
    // type may be null and is passed to the service unchanged.
    assistantService.run {
        emit(handler(selectDispatchOrderCarList(orderId, type)).results)
    }
}
