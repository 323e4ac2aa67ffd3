/*
 * Declares the Retrofit calls behind permission settings, fuel supply route (job) management and a
 * remaining battery report. Suspend functions return the parsed BaseResult directly, while
 * permissionSettingForthList, azxSetAuth, jobDetail, updateDescription and jobPriceDelete return
 * RxJava Observables, which send nothing until subscribed. The first three permission lists query
 * the same User/userSetAuthAppList path with page, size, id, pid and grade. They differ only in
 * the list element type parsed from the response and, for the third, an extra level. Both
 * routeManagementList variants also share Shipment/jobList, and the second omits keyword and
 * status.
 */
package brameTra.fix.api

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import io.reactivex.Observable
import brameTra.fix.model.BatteryLeftBean
import brameTra.fix.model.BatteryLeftHeadBean
import brameTra.fix.model.JobDetailBean
import brameTra.fix.model.JobRoutePriceBean
import brameTra.fix.model.PermissionInterfaceBean
import brameTra.fix.model.PermissionSettingBean
import brameTra.fix.model.PermissionSettingSecondBean
import brameTra.fix.model.PermissionSettingThirdBean
import brameTra.fix.model.RouteManagementBean
import brameTra.fix.model.RouteManagementHeadBean
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit drops nullable query and field parameters from the request when they are null, so
 * routeManagementList with null bsId, unloadingSiteId and status sends only page, size and
 * keyword. azxSetAuth sends its single Int id under the form field name ids. In remainPowerReport
 * the last three parameters have Kotlin defaults, so a Kotlin caller that omits them sends
 * gpsType=0, orderType=DESC and order=battery, while passing gpsType as null drops it instead.
 * jobUpdate and updateDescription send their fields as form bodies on PUT, while jobDelete and
 * jobPriceDelete put id in the query string of a DELETE.
 */
interface SettingService {
    /**
     * 获取权限设置列表 一级
     */
    @GET("User/userSetAuthAppList")
    suspend fun permissionSettingList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("id") id: Int,
        @Query("pid") pid: Int,
        @Query("grade") grade: Int
    ): BaseResult<CommonExtraInfoBean, List<PermissionSettingBean>>

    /**
     * 获取权限设置列表 二级
     */
    @GET("User/userSetAuthAppList")
    suspend fun permissionSettingSecondList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("id") id: Int,
        @Query("pid") pid: Int,
        @Query("grade") grade: Int
    ): BaseResult<CommonExtraInfoBean, List<PermissionSettingSecondBean>>

    /**
     * 获取权限设置列表 三级
     */
    @GET("User/userSetAuthAppList")
    suspend fun permissionSettingThirdList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("id") id: Int,
        @Query("level") level: Int,
        @Query("pid") pid: Int,
        @Query("grade") grade: Int
    ): BaseResult<CommonExtraInfoBean, List<PermissionSettingThirdBean>>

    /**
     * 获取权限设置列表 四级
     */
    @GET("System/azxSetAuthList")
    fun permissionSettingForthList(
        @Query("id") id: Int,
        @Query("userGroupId") userGroupId: Int,
        @Query("level") level: Int
    ): Observable<BaseResult<CommonExtraInfoBean, List<PermissionInterfaceBean>>>

    /**
     * 获取权限设置列表 四级权限提交
     */
    @FormUrlEncoded
    @PUT("System/azxSetAuth")
    fun azxSetAuth(
        @Field("ids") id: Int,
        @Field("userGroupId") userGroupId: Int,
        @Field("level") level: Int?,
        @Field("status") status: Int,
        @Field("authLevelId") authLevelId: Int?
    ): Observable<BaseResult<Any, Any>>

    /**
     * 获取权限设置列表 权限提交
     */
    @FormUrlEncoded
    @PUT("User/setAuthByModel")
    suspend fun setAuthByModel(
        @Field("id") id: Int,
        @Field("userGroupId") userGroupId: Int,
        @Field("level") level: Int?,
        @Field("status") status: Int,
        @Field("grade") grade: Int
    ): BaseResult<Any, Any>

    /**
     * 供油线路列表
     */
    @GET("Shipment/jobList")
    suspend fun routeManagementList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("keyword") keyword: String?,
        @Query("bsId") bsId: Int?,
        @Query("unloadingSiteId") unloadingSiteId: Int?,
        @Query("status") status: Int?
    ): BaseResult<RouteManagementHeadBean, List<RouteManagementBean>>

    /**
     * 供油线路列表
     */
    @GET("Shipment/jobList")
    suspend fun routeManagementList2(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("bsId") bsId: Int?,
        @Query("unloadingSiteId") unloadingSiteId: Int?
    ): BaseResult<RouteManagementHeadBean, List<RouteManagementBean>>

    /**
     *供油线路详情
     */
    @GET("Shipment/jobDetail")
    fun jobDetail(
        @Query("id") id: Int
    ): Observable<BaseResult<Any,JobDetailBean>>


    /**
     *批量调价1 列表
     */
    @GET("Shipment/listByJob")
    suspend fun listByJob(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("jobId") jobId: Int?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("jobLogId") jobLogId: Int?
    ): BaseResult<Any,List<JobRoutePriceBean>>


    /**
     * 供油线路结束
     */
    @DELETE("Shipment/jobDelete")
    suspend fun jobDelete(
        @Query("id") id: Int
    ): BaseResult<Any, Any>

    /**
     * 供油线路状态
     */

    @PUT("Shipment/jobUpdate")
    @FormUrlEncoded
    suspend fun jobUpdate(
        @Field("id") id: Int,
        @Field("status") status: Int
    ): BaseResult<Any, Any>

    /**
     *供油线路批量调价OPT
     */

    @PUT("Shipment/updateDescription")
    @FormUrlEncoded
    fun updateDescription(
        @Field("id")id:Int,
        @Field("description") description:String
    ): Observable<BaseResult<Any,Any>>

    /**
     * 供油线路删除
     */
    @DELETE("Shipment/jobPriceDelete")
    fun jobPriceDelete(
        @Query("id") id: Int
    ): Observable<BaseResult<Any, Any>>

    /**
     *电量剩余
     */
    @GET("Device/remainPowerReport")
    suspend fun remainPowerReport(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("carGroupIdStr") carGroupIdStr: String?,
        @Query("vkey") vkey: String?,
        @Query("battery") battery: String?,
        @Query("status") status:Int?,
        @Query("gpsType") gpsType:Int? = 0,
        @Query("orderType") orderType:String = "DESC",
        @Query("order") order:String = "battery"
    ): BaseResult<BatteryLeftHeadBean,List<BatteryLeftBean>>


}
