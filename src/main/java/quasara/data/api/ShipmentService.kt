/*
 * Declares Retrofit endpoints to list, merge, confirm, update and delete unloading sites, all as
 * suspend calls. Lists return ApiResponse of UnloadPointModel, and writes return ApiEmptyResponse.
 * Paging, keyword, coordinate and id values travel in the query string, while confirm and update
 * send form fields.
 */
package quasara.data.api

import quasara.data.model.ApiEmptyResponse
import quasara.data.model.ApiResponse
import quasara.data.model.UnloadPointModel

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ShipmentService {
    /**
     * A null keyword is left out of the URL, but gpsType defaults to 0 and is still sent. For
     * example, unloadingSiteList(1, 20, 2) requests page=1&size=20&type=2&gpsType=0.
     */
    @GET("Shipment/getUnloadingSiteList")
    suspend fun unloadingSiteList(@Query("page") page: Int,
                                  @Query("size") size: Int,
                                  @Query("type") type: Int,
                                  @Query("keyword") keyword: String? = null,
                                  @Query("gpsType") gpsType: Int = 0): ApiResponse<Any, List<UnloadPointModel>>

    /**
     * Both GPS parameters default to 0 and are always sent alongside the lat and lng values.
     */
    @GET("Shipment/unConfirmUnSiteMergeList")
    suspend fun unConfirmUnSiteMergeList(@Query("lat") lat: Double,
                                         @Query("lng") lng: Double,
                                         @Query("paramGpsType") paramGpsType: Int = 0,
                                         @Query("gpsType") gpsType: Int = 0)
            : ApiResponse<Any, List<UnloadPointModel>>

    /**
     * Both ids travel in the query string, and no form body is declared.
     */
    @PUT("Shipment/unConfirmUnSiteMerge")
    suspend fun unConfirmUnSiteMerge(@Query("id") id: Int,
                                     @Query("mergeId") mergeId: Int): ApiEmptyResponse


    /**
     * Calls the unloadingSiteDelete path, despite the Kotlin method name, and sends isDelete as a
     * query value.
     */
    @DELETE("Shipment/unloadingSiteDelete")
    suspend fun unConfirmUnSiteDelete(@Query("id") id: Int,
                                      @Query("isDelete") isDelete: Int): ApiEmptyResponse

    /**
     * The name argument is sent under the form key usName.
     */
    @FormUrlEncoded
    @PUT("Shipment/unConfirmUnSiteConfirm")
    suspend fun unConfirmUnSiteConfirm(@Field("id") id: Int,
                                       @Field("usName") name: String): ApiEmptyResponse

    @FormUrlEncoded
    @PUT("Shipment/unloadingSiteUpdateV2")
    suspend fun unloadingSiteUpdate(@Field("id") id: Int,
                                    @Field("status") status: Int): ApiEmptyResponse
}
