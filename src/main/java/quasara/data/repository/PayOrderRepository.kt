/*
 * Wraps the pay-order network calls in one shared repository, where each method calls
 * payOrderService and passes the reply through handler(). Labels come back as a cold Flow that
 * calls the service only when it is collected, while the two paged order lists are plain suspend
 * calls that return the handled response directly.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiResponse
import quasara.data.model.Paging
import quasara.data.model.PayItem
import quasara.data.model.PayOrderCenterLabel
import quasara.data.model.RenewalHistoryOrder
import quasara.data.network.payOrderService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PayOrderRepository private constructor(){

    suspend fun getLabels(): Flow<ApiResponse<Int, List<PayOrderCenterLabel>>> {
        return flow {
            val response = payOrderService.getLabels().handler()
            emit(response)
        }
    }

    // 续费订单
    suspend fun renewOrderList(page: Int, size: Int): ApiResponse<Paging, List<RenewalHistoryOrder>> {
        return payOrderService.renewOrderList(page, size).handler()
    }

    // 支付项订单
    suspend fun payItemOrderList(page: Int, size: Int, payItemId: Int):
            ApiResponse<Paging, List<PayItem>> {
        return payOrderService.payItemOrder(page, size, payItemId).handler()
    }

    companion object {
        @Volatile
        private var instance: PayOrderRepository? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance is set, and
         * the second check inside synchronized stops two racing threads from each creating one.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: PayOrderRepository().also { instance = it }
        }

    }
}
