/*
 * Declares Retrofit calls for storage delay services: a per-vkey detail, paged upgrade and renewal
 * lists filtered by carGroupIds and vkey, and a car group list for selection. It also declares an
 * order for a value-added service that returns payment platform parameters. storageDelayDetail
 * alone returns an RxJava Observable, and the rest are suspend functions.
 */
package brameTra.fix.api

import quasara.data.model.PayPlatformParameter
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.model.SpotCheckCarGroupBean
import io.reactivex.Observable
import brameTra.fix.model.StorageAllBean
import brameTra.fix.model.StorageDetailBean
import brameTra.fix.model.StorageUpgradeBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * In accretionServicesOrder, payItemId, rechargeType and payType are always sent, while
 * payInfoItemId, vkeys and isDelayListToRenew are left out of the form body when null.
 */
interface StorageApiService {

    /**
     * 详情
     */
    @GET("Device/storageDelayDetail")
    fun storageDelayDetail(
            @Query("vkey") vkey: String?): Observable<BaseResult<Any, List<StorageDetailBean>>>

    /**
     * 无忧升级列表
     */
    @GET("Device/storageDelayUpList")
    suspend fun storageDelayUpList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("carGroupIds") carGroupIds: String?,
        @Query("vkey") vkey: String?
    ): BaseResult<CommonExtraInfoBean, List<StorageUpgradeBean>>

    /**
     * Sends a GET with no query parameters, so the returned car groups depend on nothing the
     * caller passes.
     */
    @GET("Link/carDelaySelectCarList")
    suspend fun carDelaySelectCarList(
    ): BaseResult<Any, List<SpotCheckCarGroupBean>>

    /**
     * 无忧续费列表
     */
    @GET("Device/storageDelayRenewalList")
    suspend fun storageDelayRenewalList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("carGroupIds") carGroupIds: String?,
        @Query("vkey") vkey: String?
    ): BaseResult<CommonExtraInfoBean, List<StorageAllBean>>

    /**
     * 增值服务
     */
    @FormUrlEncoded
    @POST("Device/accretionServicesOrder")
    suspend fun accretionServicesOrder(
        @Field("payItemId") payItemId: Int,
        @Field("payInfoItemId") payInfoItemId: Int?,
        @Field("vkeys") vkeys: String?,
        @Field("rechargeType") rechargeType: Int,
        @Field("payType") payType: Int,
        @Field("isDelayListToRenew") isDelayListToRenew: Int?
    ): BaseResult<Any, PayPlatformParameter>

}
