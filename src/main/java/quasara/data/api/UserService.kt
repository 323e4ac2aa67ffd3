/*
 * Declares Retrofit suspend endpoints for account and staff operations: WeChat login with mobile
 * binding, login from a free-form query map, verification codes, company counts, approver and
 * contact lists, employee status changes, removal and its cancellation, leaving a company, and
 * sign-in logs. Calls that only report an outcome return ApiEmptyResponse, while the rest return
 * ApiResponse with a typed list or string body. Several PUT and DELETE calls still send their
 * arguments as URL queries, and update is the only form-encoded call.
 */
package quasara.data.api

import quasara.data.model.ApiEmptyResponse
import quasara.data.model.AccountModel
import quasara.data.model.ApiResponse
import quasara.data.model.SignModel
import quasara.data.model.UserGroupModel
import com.dorrora.common.model.ExtraInfo
import com.dorrora.common.model.Results
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserService {

    /**
     * 微信登录/自动注册
     */
    @PUT("System/weChatLoginBindMobile")
    suspend fun wechatLoginBindMobile(
        @Query("mobile") mobile: String, @Query("code") code: String,
        @Query("unionId") unionId: String,
        @Query("openId") openId: String, @Query("accessToken") accessToken: String,
        @Query("cid") cid: String
    ): ApiResponse<ExtraInfo, Results>

    /**
     * 用户信息
     */
    @GET("User/login")
    suspend fun login(@QueryMap map: Map<String, String?>): ApiEmptyResponse

    /**
     * mobile and type go out as query parameters on a GET, and no constants for the integer type
     * appear here.
     */
    @GET("System/sendMsg")
    suspend fun sendVerifyCode(@Query("mobile") mobile: String, @Query("type") type: Int): ApiEmptyResponse

    /**
     * 获取用户名下公司的数量
     */
    @GET("User/userCreateCompanyNum")
    suspend fun userCreateCompanyNum(): ApiResponse<Any, String>

    /**
     * 审批获取人员列表
     */
    @GET("User/approverSelectList")
    suspend fun selectApprovalUserList(@Query("approverModelId") modelId: Int): ApiResponse<Any, List<UserGroupModel>>

    /**
     * 员工列表（按角色分组），queryType 2 为离职员工
     */
    @GET("User/getUserListByGroupV2")
    suspend fun fetchUserList(
        @Query("queryType") queryType: Int,
        @Query("keyword") keyword: String? = null
    ): ApiResponse<Any, List<AccountModel.AccountGroup>>

    /**
     * 所有联系人
     */
    @GET("User/selectAllUserListV3")
    suspend fun selectAllUserListV3(
        @Query("isRemove") isRemove: Int,
        @Query("companyKey") companyKey: String,
        @Query("keyword") keyword: String
    ): ApiResponse<Any, List<UserGroupModel>>

    /**
     * 修改用户信息
     */
    @PUT("User/update")
    @FormUrlEncoded
    suspend fun update(@Field("userKey") userKey: String, @Field("status") status: Int): ApiEmptyResponse

    /**
     * 删除员工
     */
    @DELETE("User/employeeDelete")
    suspend fun employeeDelete(@Query("userKey") userKey: String): ApiEmptyResponse

    /**
     * 取消员工离职
     */
    @PUT("User/cancelEmployeeDelete")
    suspend fun cancelEmployeeDelete(@Query("userKey") userKey: String): ApiEmptyResponse

    /**
     * 获取员工离职数据
     */
    @GET("User/getEmployeeDeleteData")
    suspend fun getEmployeeDeleteData(@Query("userKey") userKey: String): ApiResponse<Any, String>

    /**
     * 退出公司
     */
    @PUT("User/exitCompany")
    suspend fun exitCompany(@Query("companyKey") companyKey: String): ApiEmptyResponse

    /**
     * 用户打卡记录
     */
    @GET("User/userSignUserLog")
    suspend fun userSignUserLog(
        @Query("month") month: String? = null,
        @Query("userKey") key: String? = null,
        @Query("gpsType") gpsType: Int = 0
    ): ApiResponse<Any, List<SignModel.RecordMonth>>
}
