/*
 * Declares Retrofit calls for device renewal: listing payable devices, submitting a batch renewal
 * as a form POST, and paging through past renewal orders.
 */
package quasara.data.api

import quasara.data.model.ApiResponse
import quasara.data.model.Paging
import quasara.data.model.PayPlatformParameter
import quasara.data.model.Renew

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Keeps Kotlin generics free of wildcards in the signatures Retrofit reads, so the List types in
 * the responses are reflected exactly as written.
 */
@JvmSuppressWildcards
interface RenewService {

    /**
     * The fields go in a form-encoded body; isRenewal is 1 unless the caller passes another value.
     */
    @FormUrlEncoded
    @POST("Device/gpsBatchRenewal")
    suspend fun payRenewItems(
        @Field("payType") payType: Int,
        @Field("renewCars") renewCars: String,
        @Field("isRenewal") isRenewal: Int = 1
    ): ApiResponse<Any, PayPlatformParameter>

    @GET("Link/getPayList")
    suspend fun payDevices(): ApiResponse<List<Renew.ExtraInfo>, List<Renew.Result>>

    @GET("Device/renewalHistoryOrder")
    suspend fun renewHistory(
        @Query("page") page: Int, @Query("size") size: Int
    ): ApiResponse<Paging, List<Renew.HistoryOrder>>

}
