/*
 * Declares the Retrofit HTTP endpoints for maintenance: reminder lists, maintenance logs and
 * supplements, project create, edit and delete, per-car project setup and basic run data. Paths
 * are relative to the Retrofit instance's base URL. Most calls are suspend functions that return
 * BaseResult directly and must run in a coroutine. The others return an RxJava Observable, which
 * needs an RxJava call adapter on the Retrofit instance and sends nothing until subscribed.
 * Nullable @Query and @Field arguments passed as null are left out of the request, while non-null
 * Int and String arguments are always sent.
 */
package com.dorrora.maintain.api

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.maintain.modei.MaintainBasicEditBean
import com.dorrora.maintain.modei.MaintainBasicSetBean
import com.dorrora.maintain.modei.MaintainCarGroupBean
import com.dorrora.maintain.modei.MaintainCarInfoBean
import com.dorrora.maintain.modei.MaintainCarInfoV2Bean
import com.dorrora.maintain.modei.MaintainCommitBean
import com.dorrora.maintain.modei.MaintainDetail2Bean
import com.dorrora.maintain.modei.MaintainDetailBean
import com.dorrora.maintain.modei.MaintainHomeBean
import com.dorrora.maintain.modei.MaintainListBean
import com.dorrora.maintain.modei.MaintainPersonGroupBean
import com.dorrora.maintain.modei.MaintainProjectDetailBean
import com.dorrora.maintain.modei.MaintainProjectHeadBean
import com.dorrora.maintain.modei.MaintainProjectInfoBean
import com.dorrora.maintain.modei.MaintainProjectManageBean
import com.dorrora.maintain.modei.MaintainProjectManagerDetail2Bean
import com.dorrora.maintain.modei.MaintainRecordBean
import com.dorrora.maintain.modei.MaintainRepairDetailListBean
import com.dorrora.maintain.modei.ProjectIdBean

import io.reactivex.Observable

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiService {

    /**
     * Paged reminder list: page, size and status are always sent, and every other filter only when
     * non-null. The date range goes out under the names dateFrom and dateTo rather than the Kotlin
     * names.
     */
    @GET("Link/carMaintRemindListV3")
    suspend fun getMaintainList(
        @Query("page") page: Int,
        @Query("size") pageSize: Int,
        @Query("vkey") vkey: String?,
        @Query("unit") unit: String?,
        @Query("status") status: Int,
        @Query("setProjectStatus") setProjectStatus: Int?,
        @Query("projectId") projectId: String?,
        @Query("keyword") keyword: String?,
        @Query("setSelectProjectStatus") setSelectProjectStatus: Int?,
        @Query("isOverMaint") isOverMaint: Int?,
        @Query("dateFrom") startDate: String?,
        @Query("dateTo") endDate:String?
    ): BaseResult<CommonExtraInfoBean, List<MaintainListBean>>

    @GET("Link/carMaintRemindListDetail")
    suspend fun getMaintainNoticeDetail(
        @Query("vkey") vkey: String?
    ): BaseResult<Any, List<MaintainDetail2Bean>>


    /**
     * Paged log list with the same null-omission rule for projectId, unit, vkey and the
     * dateFrom/dateTo range.
     */
    @GET("Link/maintLog")
    suspend fun getMaintainRecordList(
        @Query("page") page: Int,
        @Query("size") pageSize: Int,
        @Query("projectId") projectId: String?,
        @Query("unit") unit: String?,
        @Query("vkey") vkey: String?,
        @Query("dateFrom") startDate: String?,
        @Query("dateTo") endDate:String?
    ): BaseResult<CommonExtraInfoBean, List<MaintainRecordBean>>

    /**
     * The argument is named vkey in Kotlin but is sent as the id query parameter.
     */
    @GET("Link/maintLogDetailV3")
    suspend fun getMaintainRecordDetail(
        @Query("id") vkey: String?
    ): BaseResult<Any, List<MaintainDetailBean>>

    @GET("Link/maintManagement")
    suspend fun maintainManagement(): BaseResult<Any, MaintainHomeBean>

    @GET("Link/setMaintenanceItemDetailsV3")
    suspend fun getMaintainProjectInfo(
        @Query("vkey") vkey: String?
    ): BaseResult<Any, MaintainProjectInfoBean>

    /**
     * isSet:1已设置项目2未设置项目
     * maintProjectId:保养项目管理id
     */
    @GET("Link/maintSelectCarAppList")
    suspend fun maintSelectCarAppList(
        @Query("isSet") isSet: Int,
        @Query("maintProjectId") maintProjectId: Int
    ): BaseResult<MaintainProjectHeadBean, List<MaintainProjectManagerDetail2Bean>>


    /**
     * Paged list whose first BaseResult type is CommonExtraInfoBean, as on the other paged calls
     * here.
     */
    @GET("Link/maintProjectList")
    suspend fun getMaintainProjectList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<CommonExtraInfoBean, MutableList<MaintainProjectManageBean>>

    /**
     * Form-encoded POST; cycleNum and the three cycleTime fields are nullable and omitted when
     * null, so only the ones the caller fills reach the server.
     */
    @FormUrlEncoded
    @POST("Link/maintProjectAdd")
    suspend fun maintainProjectAdd(
        @Field("projectName") projectName: String,
        @Field("cycleNum") cycleNum: Int?,//保养周期小时数
        @Field("cycleTimeYear") cycleTimeYear: Int?,
        @Field("cycleTimeMonth") cycleTimeMonth: Int?,
        @Field("cycleTimeDay") cycleTimeDay: Int?,
        @Field("dateType") dateType: Int,//提醒时间类型 0手动设置（按照cycleTimeYear/cycleTimeMonth/ycleTimeDay来时间计算）1为跟随保养项目类型 2为跟随设备启动日期(从cycleNum小时开始计算时间)
        @Field("alertThreshold") alertThreshold: Int,//提醒阈值时间 小时为单位
        @Field("unit") unit: Int,//单位 0公里 1小时
        @Field("userGroupIds") userGroupIds: String
    ): BaseResult<Any, ProjectIdBean>

    /**
     * 编辑保养类型
     */
    @FormUrlEncoded
    @PUT("Link/maintProjectUpdate")
    suspend fun maintainProjectEdit(
        @Field("id") id: Int,
        @Field("projectName") projectName: String,
        @Field("cycleNum") cycleNum: Int?,//保养周期小时数
        @Field("cycleTimeYear") cycleTimeYear: Int?,
        @Field("cycleTimeMonth") cycleTimeMonth: Int?,
        @Field("cycleTimeDay") cycleTimeDay: Int?,
        @Field("dateType") dateType: Int?,//提醒时间类型 0手动设置（按照cycleTimeYear/cycleTimeMonth/ycleTimeDay来时间计算）1为跟随保养项目类型 2为跟随设备启动日期(从cycleNum小时开始计算时间)
        @Field("alertThreshold") alertThreshold: Int,//提醒阈值时间 小时为单位
        @Field("unit") unit: Int,//单位 0公里 1小时
        @Field("projectSwitch") projectSwitch: Int,//保养项目是否开启 默认为1开启 0关闭
        @Field("userGroupIds") userGroupIds: String?
    ): BaseResult<Any, ProjectIdBean>

    /**
     * The DELETE carries the project id as a query parameter, since the call has no body.
     */
    @DELETE("Link/maintProjectDelete")
    suspend fun maintainProjectDelete(
        @Query("id") id: Int
    ): BaseResult<Any, Any>

    /**
     * All selected car keys travel in the single vkeys field; maintProjectId is omitted when null.
     */
    @FormUrlEncoded
    @PUT("Link/mainProjectBatchRmCar")
    suspend fun mainProjectBatchRmCar(
        @Field("vkeys") vkeys: String,
        @Field("maintProjectId") maintProjectId: Int?
    ): BaseResult<Any, Any>

    /**
     * The id is sent as a String here, while the other project calls take an Int id.
     */
    @FormUrlEncoded
    @PUT("Link/updateMaintProjectSwitch")
    suspend fun updateMaintainProjectSwitch(
        @Field("id") id: String,
        @Field("projectSwitch") projectSwitch: Int
    ): BaseResult<Any, Any>

    @GET("Link/maintProjectDetail")//这个接口用于保养项目在保养项目管理里面的使用
    suspend fun maintainProjectDetail(
        @Query("id") id: Int
    ): BaseResult<Any, MaintainProjectDetailBean>

    /**
     * Takes the same Int id as maintainProjectDetail but answers with the ProjectListV3Bean shape.
     */
    @GET("Link/bathSetMaintProjectDetail")//该接口用于设置保养项目接口使用
    suspend fun maintainProjectDetail2(
        @Query("id") id: Int
    ): BaseResult<Any, ProjectListV3Bean>

    /**
     * carMaintProjectJson must already be a JSON string; Retrofit only URL-encodes it as a form
     * value, and any null field is dropped.
     */
    @FormUrlEncoded
    @PUT("Link/setMaintenanceItemV3")
    suspend fun setMaintainProject(
        @Field("vkey") vkey: String?,
        @Field("carMaintProjectJson") projectJson: String?,
        @Field("userKeys") userKeys: String?
    ): BaseResult<Any, Any>

    @FormUrlEncoded
    @POST("Link/batchSetCarMaintProject")
    suspend fun batchSetCarMaintainProject(
        @Field("vkeys") vkey: String,
        @Field("carMaintProjectJson") projectJson: String
    ): BaseResult<Any, Any>

    /**
     * Returns an Observable rather than suspending: the caller subscribes and chooses the thread,
     * and unit is always sent.
     */
    @GET("Link/getCycleWorkNum")
    fun getCycleWorkNum(
        @Query("vkey") vkey: String?,
        @Query("cycleWorkDate") cycleWorkDate: String?,
        @Query("unit") unit: Int
    ): Observable<BaseResult<Any, String>>

    /**
     * Suspend variant taking two pre-serialized JSON strings; V4 below instead sends a project id
     * and is Observable-based.
     */
    @FormUrlEncoded
    @POST("Link/batchSetCarMaintProjectV3")
    suspend fun batchSetCarMaintProjectV3(
        @Field("carMaintProjectJson") commitStr: String,
        @Field("carMaintRemindJson") carMaintRemindJson: String
    ): BaseResult<Any, Any>

    @FormUrlEncoded
    @POST("Link/batchSetCarMaintProjectV4")
    fun batchSetCarMaintProjectV4(
        @Field("projectId") projectId: Int,
        @Field("carMaintRemindJson") carMaintRemindJson: String
    ): Observable<BaseResult<Any, Any>>

    /**
     * 维保提醒处理
     * vkey:关联编号（多个车辆/设备，以逗号隔开）
     * maintDateJson:维保项目json
     * remark：提醒备注
     * remindImages：图片地址（多个用,隔开）
     */
    @FormUrlEncoded
    @PUT("Link/toMaintRemind")
    suspend fun toMaintainRemind(
        @Field("vkey") vkey: String,
        @Field("carMaintProjectId") carMaintProjectId: String,
        @Field("maintDateJson") maintDateJson: String,
        @Field("remindImages") remindImages: String?,
        @Field("remark") remark: String?
    ): BaseResult<Any, Any>


    /**
     * Every field is nullable, so a supplement submit sends only the fields the caller sets.
     */
    @FormUrlEncoded
    @PUT("Link/carMaintSupplement")
    suspend fun carMaintSupplement(
        @Field("logId") logId: String?,
        @Field("vkey") vkey: String?,
        @Field("supplementType") supplementType: Int?,
        @Field("supplementJson") supplementJson: String?,
        @Field("remark") remark: String?,
        @Field("remindImages") remindImages: String?
    ): BaseResult<Any, Any>

    /**
     * Returns the same MaintainRepairDetailListBean rows that MaintainRepairCommitAdapter lists.
     */
    @GET("Link/maintLogSupplementDetail")
    suspend fun maintLogSupplementDetail(
        @Query("vkey") vkey: String?,
        @Query("supplementType") supplementType: Int?,
        @Query("logId") logId: String?
    ): BaseResult<Any, List<MaintainRepairDetailListBean>>

    @GET("Link/toMaintRemindDetail")
    suspend fun toMaintainRemindDetail(
        @Query("vkey") vkey: String?
    ): BaseResult<Any, MaintainCommitBean>

    @GET("Link/selectCarListByGroup")
    suspend fun selectCarListByGroup(
        @Query("keyword") keyword: String?
    ): BaseResult<Any, List<MaintainCarGroupBean>>

    /**
     * A GET that takes car keys, project, maintType and cycleWorkDate as query parameters; V2
     * below drops maintType and returns an Observable of a mutable list.
     */
    @GET("Link/setMaintCarCycleRunInfo")
    suspend fun setMaintCarCycleRunInfo(
        @Query("vkeys") vkey: String?,
        @Query("projectId") projectId: Int,
        @Query("maintType") maintType: Int,
        @Query("cycleWorkDate") cycleWorkDate: String?
    ): BaseResult<Any, List<MaintainCarInfoBean>>

    @GET("Link/setMaintCarCycleRunInfoV2")
    fun setMaintCarCycleRunInfoV2(
        @Query("vkeys") vkey: String?,
        @Query("projectId") projectId: Int,
        @Query("cycleWorkDate") cycleWorkDate: String?
    ): Observable<BaseResult<Any, MutableList<MaintainCarInfoV2Bean>>>

    /**
     * Returns one MaintainRepairDetailListBean, the shape
     * MaintainRepairCommitAdapter.updateItemTime copies field by field onto an existing row.
     */
    @GET("Link/carMaintSupplementRunInfo")
    fun carMaintSupplementRunInfo(
        @Query("id") id: Int?,
        @Query("cycleWorkDate") cycleWorkDate: String?,
        @Query("maintDate") maintDate: String?
    ): Observable<BaseResult<Any, MaintainRepairDetailListBean>>

    @GET("Link/getCarMaintRemindProjectV3")
    fun getCarMaintRemindProjectV3(
        @Query("id") id: Int?,
        @Query("maintDate") maintDate: String?
    ): Observable<BaseResult<Any, MaintainCommitBean.CarMaintRemindDetailInfoV2s>>

    /**
     * Unlike the rest, this path sits under User/ instead of Link/.
     */
    @GET("User/selectMaintReminderList")
    suspend fun selectMaintReminderList(
        @Query("vkey") vkey: String?
    ): BaseResult<Any, List<MaintainPersonGroupBean>>

    /**
     * carVKeys is required; userKeys is dropped from the form when null.
     */
    @FormUrlEncoded
    @PUT("Link/carBatchSet")
    suspend fun carBatchSet(
        @Field("carVKeys") carVKeys: String,
        @Field("userKeys") userKeys: String?
    ): BaseResult<Any, Any>

    /**
     * Totals and purchase date are sent as strings, so any number formatting happens before the
     * call.
     */
    @FormUrlEncoded
    @PUT("Link/maintBasicSet")
    fun maintBasicSet(
        @Field("vkey") vkey: String?,
        @Field("totalHour") totalHour: String?,
        @Field("totalKm") totalKm: String?,
        @Field("purchaseDate") purchaseDate: String?
    ): Observable<BaseResult<Any, Any>>

    @FormUrlEncoded
    @PUT("Link/maintLogRemarkUpdate")
    fun maintLogRemarkUpdate(
        @Field("id") id: String?,
        @Field("remark") remark: String?
    ): Observable<BaseResult<Any, Any>>

    @GET("Link/maintBasicSetDetail")
    fun maintBasicSetDetail(@Query("vkey") vkey: String?): Observable<BaseResult<Any, MaintainBasicEditBean>>


    /**
     * Paged list: page and size are always sent, and the four filters only when non-null.
     */
    @GET("Link/maintBasicSetList")
    suspend fun maintBasicSetList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("carGroupIdStr") carGroupIdStr: String?,
        @Query("vkey") vkey: String?,
        @Query("status") status: Int?,
        @Query("projectId") projectId: Int?
    ): BaseResult<CommonExtraInfoBean, List<MaintainBasicSetBean>>
}
