/*
 * Declares suspend Retrofit calls for route price adjustment. One call returns a live item list
 * keyed by pid. Another reads price adjustments and a third writes them, and those two share the
 * same dateFrom, dateTo, id and type parameters.
 */
package brameTra.fix.api

import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.model.SignHomeBean
import brameTra.fix.model.RoutePriceEditBean
import brameTra.fix.model.RoutePriceEditHeadBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface RouteApiService {

    /**
     * 批量调价2
     */
    @GET("System/liveItemList")
    suspend fun liveItemList(
        @Query("pid") pid:Int
    ):BaseResult<Any, List<SignHomeBean>>


    /**
     * Reads the adjustments for one id and type over a date range, and every parameter is
     * required.
     */
    @GET("Report/priceAdjustList")
    suspend fun priceAdjustList(
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("id") id: Int,
        @Query("type") type: Int
    ): BaseResult<RoutePriceEditHeadBean,List<RoutePriceEditBean>>

    /**
     * Sends the edited adjustments as a single priceAdjustJson string form field in a PUT body,
     * together with the same key fields that priceAdjustList takes.
     */
    @PUT("Report/priceAdjustUpdate")
    @FormUrlEncoded
    suspend fun priceAdjustUpdate(
        @Field("dateFrom") dateFrom: String,
        @Field("dateTo") dateTo: String,
        @Field("id") id: Int,
        @Field("priceAdjustJson") priceAdjustJson:String,
        @Field("type") type: Int
    ): BaseResult<Any,Any>



}
