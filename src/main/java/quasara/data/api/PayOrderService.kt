/*
 * Declares Retrofit calls for the device payment order centre: a list of labels, then paged
 * histories of renewal orders and of orders for one payItemId.
 */
package quasara.data.api

import quasara.data.model.ApiResponse
import quasara.data.model.Paging
import quasara.data.model.PayItem
import quasara.data.model.PayOrderCenterLabel
import quasara.data.model.RenewalHistoryOrder

import retrofit2.http.GET
import retrofit2.http.Query

interface PayOrderService {
    @GET("Device/payOrderCenterList")
    suspend fun getLabels(): ApiResponse<Int, List<PayOrderCenterLabel>>

    /**
     * Uses the same path as RenewService.renewHistory, but decodes each row as
     * RenewalHistoryOrder.
     */
    @GET("Device/renewalHistoryOrder")
    suspend fun renewOrderList(
        @Query("page") page: Int, @Query("size") size: Int
    ): ApiResponse<Paging, List<RenewalHistoryOrder>>

    @GET("Device/recordsHistoryOrder")
    suspend fun payItemOrder(
        @Query("page") page: Int, @Query("size") size: Int,
        @Query("payItemId") payItemId: Int
    ): ApiResponse<Paging, List<PayItem>>

}
