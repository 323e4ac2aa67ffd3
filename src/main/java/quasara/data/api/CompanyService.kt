/*
 * Retrofit suspend endpoints for company accounts and settings: listing, account cancellation,
 * command mode, notification recipients, alert error value, SMS and call switches, and command
 * password. Calls that only report success return ApiEmptyResponse, while the others carry their
 * payload in ApiResponse. handler() in quasara.data turns a non-zero errorCode on either into
 * ApiError. Form-encoded PUTs send their fields in the request body, while the other PUTs put
 * their values in the query string.
 */
package quasara.data.api

import quasara.data.model.AcceptPeoClassify
import quasara.data.model.ApiEmptyResponse
import quasara.data.model.ApiResponse
import quasara.data.model.CommandPasswordDetailModel
import quasara.data.model.CompanyModel
import java.util.HashMap
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * companyList sends size 20 unless a size is given, and drops a null keyword from the query.
 * selectAllUserListV3 sends every map entry as its own query parameter, so the caller decides
 * which keys and values go out.
 */
interface CompanyService {

    /**
     * 查询所有企业
     * accountType 0主账户 1子账户
     */
    @GET("Company/companyList")
    suspend fun companyList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("accountType") accountType: Int,
        @Query("keyword") keyword: String?
    ): ApiResponse<Any, List<CompanyModel>>


    /**
     * 销户
     */
    @FormUrlEncoded
    @PUT("Company/cancelCompany")
    suspend fun cancelCompany(
        @Field("companyKey") companyKey: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): ApiResponse<Any, Int>


    /**
     * 企业指令模式 0-保存文本配置，1-保存直接模式配置
     */
    @FormUrlEncoded
    @PUT("Company/updateWorkTask")
    suspend fun updateWorkTask(
        @Field("companyKey") companyKey: String,
        @Field("workTask") workTask: Int
    ): ApiEmptyResponse


    /**
     * 获取企业实时定位接收人设置
     * locateType 1
     * ignitionNoticeType 2
     */
    @GET("User/selectAllUserListV3")
    suspend fun selectAllUserListV3(
        @QueryMap map: HashMap<String, String>
    ): ApiResponse<Any, List<AcceptPeoClassify>>


    /**
     * 获取高级告警误差参数值设置
     * - errorValue 位移值
     */
    @GET("Company/getCompanyErrorValue")
    suspend fun getCompanyErrorValue(): ApiResponse<Any, Int>


    /**
     * 设置高级告警误差参数值设置
     * - errorValue 位移值
     */
    @PUT("Company/setCompanyErrorValue")
    suspend fun setCompanyErrorValue(@Query("errorValue") errorValue: Int): ApiEmptyResponse


    /**
     * 设置企业短信、电话开关
     */
    @PUT("Company/setSmsOrTelSwitch")
    suspend fun setSmsOrTelSwitch(
        @Query("type") type: String,
        @Query("userKeys") userKeys: String
    ): ApiEmptyResponse

    /**
     * 获取指令密码详情
     */
    @GET("Company/commandPasswordDetail")
    suspend fun commandPasswordDetail(): ApiResponse<Any, CommandPasswordDetailModel>


    /**
     * 指令开关密码修改
     */
    @PUT("Company/instructionUpdate")
    suspend fun instructionUpdate(
        @Query("commandPassword") commandPassword: String,
        @Query("passwordSwitch") passwordSwitch: Int
    ): ApiEmptyResponse
}
