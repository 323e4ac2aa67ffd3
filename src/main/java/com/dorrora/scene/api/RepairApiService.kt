package com.dorrora.scene.api

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.model.InstallRecordBean
import com.dorrora.scene.model.RepairBean
import com.dorrora.scene.model.RepairHomeBean
import com.dorrora.scene.model.RepairTaskBean
import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

// Repair API Service
interface RepairApiService {
    /**
     * 获取补签详情
     */
    @GET("User/repairApprovalDetail")
    suspend fun repairApprovalDetail(@Query("id") id: Int): BaseResult<Any, RepairBean>

    /**
     * 获取我的审批请求列表
     */
    @GET("User/repairMyApprovalList")
    suspend fun repairMyApprovalList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("type") type: Int
    ): BaseResult<CommonExtraInfoBean, List<RepairBean>>

    /**
     * 获取我的补签申请列表
     */
    @GET("User/repairMyRequestList")
    suspend fun repairMyRequestList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("type") type: Int
    ): BaseResult<CommonExtraInfoBean, List<RepairBean>>

    /**
     * 获取补签汇总列表
     */
    @GET("User/repairRecordSummaryList")
    suspend fun repairRecordSummaryList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("requesterUserKey") requesterUserKey: String?,
        @Query("status") status: Int?
    ): BaseResult<CommonExtraInfoBean, List<RepairBean>>

    /**
     * 申请补签
     */
    @FormUrlEncoded
    @POST("User/repairApprovalAdd")
    suspend fun repairApprovalAdd(
        @Field("signId") signId: Int?,
        @Field("signInTime") signInTime: String?,
        @Field("signOutTime") signOutTime: String?,
        @Field("approverUserKey") approverUserKey: String?,
        @Field("repairReason") repairReason: String?,
        @Field("repairImg") repairImg: String?
    ): BaseResult<Any, Any>

    /**
     * 同意补签
     */
    @PUT("User/repairApprovalAgree")
    suspend fun repairApprovalAgree(@Query("id") id: Int): BaseResult<Any, Any>

    /**
     * 拒绝补签
     */
    @FormUrlEncoded
    @PUT("User/repairApprovalReject")
    suspend fun repairApprovalReject(
        @Field("id") id: Int,
        @Field("rejectReason") rejectReason: String?
    ): BaseResult<Any, Any>

    /**
     * 撤销补签申请
     */
    @DELETE("User/repairApprovalRevoke")
    suspend fun repairApprovalRevoke(@Query("id") id: Int): BaseResult<Any, Any>

    /**
     * 修改补签申请
     */
    @FormUrlEncoded
    @PUT("User/repairApprovalUpdate")
    suspend fun repairApprovalUpdate(
        @Field("id") id: Int,
        @Field("signInTime") signInTime: String?,
        @Field("signOutTime") signOutTime: String?,
        @Field("approverUserKey") approverUserKey: String?,
        @Field("repairReason") repairReason: String?,
        @Field("repairImg") repairImg: String?
    ): BaseResult<Any, Any>

    /**
     * 修复首页
     */
    @GET("Link/faultCarAzxHomePage")
    suspend fun repairHome(): BaseResult<Any, RepairHomeBean>

    /**
     * 设备流转的设备列表
     */
    @GET("Link/faultCarAzxTaskList")
    suspend fun faultCarAzxTaskList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("addTaskDateFrom") addTaskDateFrom: String?,
        @Query("addTaskDateTo") addTaskDateTo: String?,
        @Query("companyKey") companyKey: String?,
        @Query("gpsType") gpsType: Int = 0,
        @Query("paramGpsType") paramGpsType: Int = 1,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("keyWord") keyWord: String?
    ): BaseResult<CommonExtraInfoBean, List<RepairTaskBean>>

    /**
     * 装调记录
     */
    @GET("Link/faultCarInstallRecord")
    suspend fun faultCarInstallRecord(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("productId") productId: Int?,
        @Query("type") type: Int?,
        @Query("companyKey") companyKey: String?,
        @Query("gpsType") gpsType: Int = 0,
        @Query("paramGpsType") paramGpsType: Int = 1,
        @Query("lat") lat: Double = 0.0,
        @Query("lng") lng: Double = 0.0,
        @Query("carNum") carNum: String?
    ): BaseResult<CommonExtraInfoBean, List<InstallRecordBean>>

    /**
     * 检查是否重新定位
     */
    @PUT("Link/faultCarInstallReseat")
    fun faultCarInstallReseat(): Observable<BaseResult<Any, Any>>

}
