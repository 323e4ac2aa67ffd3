package brameTra.user.account

import com.dorrora.common.net.response.BaseResult

import io.reactivex.Observable

import brameTra.user.model.CancelCompanyBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Suspend methods are called from coroutines through launch; the cancel-revoking methods return
 * RxJava Observables and need a subscriber to run.
 */
interface ServiceApi {
    /**注销操作
     * mobile	是	string	手机号
     * code	是	string	验证码
     * companyKey	是	string
     */
    @FormUrlEncoded
    @PUT("Company/cancelCompany")
    suspend fun cancelCompany(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("companyKey") companyKey: String,
    ): BaseResult<CancelCompanyBean, Any>

    /**注销操作
     * mobile	是	string	手机号
     * code	是	string	验证码
     */
    @FormUrlEncoded
    @PUT("User/userLogOut")
    suspend fun cancelUser(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
    ): BaseResult<Any, Any>

    /**
     * 取消注销用户
     * mobile	是	string	手机号
     */
    @FormUrlEncoded
    @PUT("User/cancelUserLogOut")
    fun cancelUserLogOut(
        @Field("mobile") mobile: String,
    ): Observable<BaseResult<Any, Any>>

    /**
     * 取消注销企业
     * companyKey	是	string
     */
    @FormUrlEncoded
    @PUT("Company/revokeCancelCompany")
    fun revokeCancelCompany(
        @Field("companyKey") companyKey: String,
    ): Observable<BaseResult<Any, Any>>
    /**
     * 获取验证码
     *
     * @param mobile 手机号
     * @param type 类型
     */
    @GET("System/sendMsg")
    suspend fun sendMsg123(
        @Query("mobile") mobile: String,
        @Query("type") type: Int
    ): BaseResult<Any, Any>
}
