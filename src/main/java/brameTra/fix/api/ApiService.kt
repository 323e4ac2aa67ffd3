/*
 * Declares the Retrofit contract for the app's HTTP backend. Each method maps one relative path
 * and HTTP verb to a request. Kotlin parameters become query-string values (@Query) or
 * form-encoded body fields (@FormUrlEncoded with @Field), and the return type says how the JSON
 * reply is parsed. Retrofit generates the implementation at runtime, so nothing here holds state
 * or enforces a call order. Every reply is wrapped in BaseResult: the first type argument types a
 * companion header block (Any when unused) and the second types the main payload. Methods either
 * suspend for coroutines or return RxJava 2 Observables.
 */
package brameTra.fix.api

import quasara.data.model.LiquidLevelModel
import quasara.data.model.PayPlatformParameter
import quasara.data.model.RoleModel
import quasara.view.live.message.BSMessageListTopModel

import com.dorrora.common.model.Car
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.ProblemCarHomeBean
import com.dorrora.common.model.User
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.widget.calendarview.other.DateGroupBean
import com.dorrora.common.widget.citypicker.AddressBean
import com.dorrora.maintain.modei.MaintainCarGroupBean
import com.dorrora.scene.model.FuelConsumptionMonitoringDetailBean
import com.dorrora.scene.model.FuelConsumptionMonitoringDetailHeadBean

import io.reactivex.Observable

import brameTra.carApproval.model.PurposeSelect
import brameTra.carManger.model.CarLbsLog
import brameTra.carManger.model.CarTrack
import brameTra.carManger.model.HomeTrack
import brameTra.carManger.model.JobLocation
import brameTra.dataTemplates.model.DataTemplates
import brameTra.enclosure.model.AreaDetail
import brameTra.enclosure.model.FenceMonitoring
import brameTra.enclosure.model.HomeMapFence
import brameTra.enclosure.model.MyEnclosure
import brameTra.expendMange.model.RealTimeFuel
import brameTra.fix.model.AccountAddUserBean
import brameTra.fix.model.AccountLogBean
import brameTra.fix.model.ApprovalBatchBean
import brameTra.fix.model.AssociatedInventoryBean
import brameTra.fix.model.AssociatedInventoryDetailBean
import brameTra.fix.model.BatchPriceUnitBean
import brameTra.fix.model.BigBoxDetailBean
import brameTra.fix.model.BigBoxListBean
import brameTra.fix.model.CarHeadBean
import brameTra.fix.model.CarLoadBean
import brameTra.fix.model.CarParkInBean
import brameTra.fix.model.CarParkOutBean
import brameTra.fix.model.CarShowPwdBean
import brameTra.fix.model.CertificateExpirationReminderBean
import brameTra.fix.model.CompanyDeviceNumBean
import brameTra.fix.model.CompressorBean
import brameTra.fix.model.CourseListBean
import brameTra.fix.model.CourseListDetailBean
import brameTra.fix.model.CustomerStoriesAdvanceDetailBean
import brameTra.fix.model.CustomerStoriesDetailBean
import brameTra.fix.model.CustomerStoriesProductDetailBean
import brameTra.fix.model.CycleSettingBean
import brameTra.fix.model.CycleSettingDetailBean
import brameTra.fix.model.DataManagementBean
import brameTra.fix.model.DiagnosisErrorBean
import brameTra.fix.model.EmployeeBean
import brameTra.fix.model.EnclosureSpeedSelectBean
import brameTra.fix.model.EnclosureSpeedSetListBean
import brameTra.fix.model.EnclosureSwitchBean
import brameTra.fix.model.ExcavatorDetailBean
import brameTra.fix.model.ExcavatorHeadBean
import brameTra.fix.model.ExcavatorListBean
import brameTra.fix.model.ExpendDetailBean
import brameTra.fix.model.ExpenditureTypeBean
import brameTra.fix.model.ExtCarGroupBean
import brameTra.fix.model.FeedbackListBean
import brameTra.fix.model.FenceCarGroupBean
import brameTra.fix.model.FenceManagerBean
import brameTra.fix.model.FenceRunInfoListsBean
import brameTra.fix.model.FenceSelectBean
import brameTra.fix.model.FenceTaskCarDetailListBean
import brameTra.fix.model.FenceTaskCarListBean
import brameTra.fix.model.FenceTaskDetailBean
import brameTra.fix.model.GroupCarDetailBean
import brameTra.fix.model.GroupManagementBean
import brameTra.fix.model.GroupManagementHeadBean
import brameTra.fix.model.HelpFeedbackBean
import brameTra.fix.model.HelpUploadCourseListBean
import brameTra.fix.model.HomeGroupBean
import brameTra.fix.model.HomeLiveHeadBean
import brameTra.fix.model.HomeLiveListBean
import brameTra.fix.model.InstructionLogBean
import brameTra.fix.model.JobIsAlarmErrorBean
import brameTra.fix.model.LargeBoxMapDisplayBean
import brameTra.fix.model.LineHeadBean
import brameTra.fix.model.LiveGoodsBean
import brameTra.fix.model.LiveGoodsHeadBean
import brameTra.fix.model.LiveGoodsTypeBean
import brameTra.fix.model.LoadPointOverlyBean
import brameTra.fix.model.LogisticsTrackingBean
import brameTra.fix.model.MassDetailBean
import brameTra.fix.model.MassDetailHeadBean
import brameTra.fix.model.MassSendingBean
import brameTra.fix.model.MessageCarBean
import brameTra.fix.model.MessageSafeBean
import brameTra.fix.model.ModifyLogBean
import brameTra.fix.model.NearMapPointBean
import brameTra.fix.model.OilSensationBean
import brameTra.fix.model.PayTipsBean
import brameTra.fix.model.PriceLogBean
import brameTra.fix.model.ProblemClassifyBean
import brameTra.fix.model.ProblemClassifyDetailBean
import brameTra.fix.model.ProblemClassifyToTimesBean
import brameTra.fix.model.ProblemPeopleToTimesBean
import brameTra.fix.model.ProblemProgressBean
import brameTra.fix.model.ProblemVehicleClaimDetailBean
import brameTra.fix.model.ProblemVehicleEditBean
import brameTra.fix.model.ProblemVehicleHistoryBean
import brameTra.fix.model.ProblemVehicleListBean
import brameTra.fix.model.ProblemVehicleToTimesBean
import brameTra.fix.model.ProductBatchEditBean
import brameTra.fix.model.ProductLeaveMsgBean
import brameTra.fix.model.ProductNotUnloadBean
import brameTra.fix.model.ProductPointReportBean
import brameTra.fix.model.ProductPointReportHeadBean
import brameTra.fix.model.ProductShowUnloadBean
import brameTra.fix.model.ProductToCarBean
import brameTra.fix.model.ProductToCarHeadBean
import brameTra.fix.model.Renewal2GAlarmMsgBean
import brameTra.fix.model.RepairDeviceBean
import brameTra.fix.model.RepairDeviceDetailBean
import brameTra.fix.model.RepairDeviceRecordBean
import brameTra.fix.model.RepairSummaryBean
import brameTra.fix.model.RepairSummaryHeadBean
import brameTra.fix.model.RepairSummaryListBean
import brameTra.fix.model.RepairSummaryListHeadBean
import brameTra.fix.model.RepairTrackBean
import brameTra.fix.model.ReportFormBean
import brameTra.fix.model.ReportMapBean
import brameTra.fix.model.RevenueAndExpenditureBean
import brameTra.fix.model.RoadMarksBean
import brameTra.fix.model.RouteDetailBean
import brameTra.fix.model.RouteLineBean
import brameTra.fix.model.RouteListBean
import brameTra.fix.model.SchedulePeopleBean
import brameTra.fix.model.ScheduleReceiveBean
import brameTra.fix.model.ScheduleUserBean
import brameTra.fix.model.SchedulingBean
import brameTra.fix.model.SelectRoleBean
import brameTra.fix.model.ShareUrlBean
import brameTra.fix.model.ShopCustomerServiceBean
import brameTra.fix.model.ShoppingCartBean
import brameTra.fix.model.ShoppingCartHeadBean
import brameTra.fix.model.StayReportBean
import brameTra.fix.model.StorageDetailBean
import brameTra.fix.model.SubCategoryDetailBean
import brameTra.fix.model.TaskAllBean
import brameTra.fix.model.TaskCarGroupBean
import brameTra.fix.model.TaskDetailBean
import brameTra.fix.model.TaskDetailLogBean
import brameTra.fix.model.TaskFenceListBean
import brameTra.fix.model.TaskPreviewBean
import brameTra.fix.model.TaskPreviewListBean
import brameTra.fix.model.TaskSelectBean
import brameTra.fix.model.TasksOngoingBean
import brameTra.fix.model.TasksOngoingDetailListBean
import brameTra.fix.model.UnloadPointBean
import brameTra.fix.model.UnloadPointHeadBean
import brameTra.fix.model.UserCertificateExpirationReminderBean
import brameTra.fix.model.VehicleShowBean
import brameTra.fix.model.WagesRewardBean
import brameTra.fix.model.WaitHandleListBean
import brameTra.fix.model.WorkTimeBean
import com.dorrora.common.model.PayRenewBean
import com.dorrora.common.model.PayRenewHeadBean
import brameTra.main.model.CarTitle
import brameTra.main.model.CommonMsg
import brameTra.main.model.Company
import brameTra.main.model.LiveBean
import brameTra.message.model.AssistantLog
import brameTra.monthlySalary.model.MonthlySalary
import brameTra.monthlySalary.model.Total
import brameTra.reportFroms.model.ReportFroms
import brameTra.reportFroms.model.ReportFromsList
import brameTra.rptManger.model.ShipmentQuery
import brameTra.rptManger.model.ShipmentQueryHeadBean
import brameTra.shiftManagement.model.ShiftReportDetails
import brameTra.shiftManagement.model.ShiftReportDetailsHeadBean
import brameTra.sign.model.SignRecordMonthList
import brameTra.user.model.AddUser
import brameTra.view.model.PointOverlapErrorBean

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiService {
    /**
     * All five values travel as query parameters. Only password is nullable; when it is null the
     * request carries just mobile, cid, code and type. The second BaseResult slot parses into
     * User.
     */
    @GET("User/login")
    fun getLogin(@Query("mobile") mobile: String, @Query("cid") cid: String, @Query("code") code: String, @Query("type") type: Int, @Query("password") password: String?): Observable<BaseResult<Any, User>>

    //获取用户信息
    @GET("User/getMyInfo")
    fun getMyInfo1(): Observable<BaseResult<Any, User>>

    /**
     * Same path as getMyInfo1. This variant suspends and returns the parsed body directly, while
     * getMyInfo1 returns a cold Observable that sends nothing until subscribed. For suspend
     * methods Retrofit throws HttpException on a non-2xx status instead of returning a BaseResult,
     * so coroutine callers must catch it.
     */
    @GET("User/getMyInfo")
    suspend fun getMyInfo(): BaseResult<Any, User>

    /**
     * isNow defaults to 0, so getUserInfo(key) sends userKey=key&isNow=0. A null userKey drops
     * that key, and the request carries isNow alone.
     */
    @GET("User/userDataDetail")
    suspend fun getUserInfo(@Query("userKey") userKey: String?,@Query("isNow") isNow :Int=0): BaseResult<Any, User>

    /**
     * Paged certificate reminder list: page and size are always sent, and the other five filters
     * are dropped when null. inspectCautionList has the same types, dueDate and isOverDue filters
     * but scopes by vkey and carGroupId instead of userKey and authUserGroupId.
     */
    @GET("User/userDataListInfoApp")
    suspend fun userDataListInfoApp(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("types") types: Int?,
        @Query("dueDate") dueDate: String?,
        @Query("userKey") userKey: String?,
        @Query("authUserGroupId") authUserGroupId: String?,
        @Query("isOverDue")  isOverDue : Int?
    ): BaseResult<CommonExtraInfoBean, List<UserCertificateExpirationReminderBean>>

    /**
     * Only userKey is non-null. Each of the other sixteen fields is left out of the form body when
     * null, so the body holds only the values the caller supplies. Expiry dates and image
     * references are plain strings; this interface does no formatting or validation.
     */
    @FormUrlEncoded
    @PUT("User/userDataEdit")
    suspend fun userInfoUpdate(
        @Field("userKey") userKey: String,
        @Field("userName") userName: String?,
        @Field("idCardExpire") idCardExpire: String?,
        @Field("idCardNum") idCardNum: String?,
        @Field("idCardImage") idCardImage: String?,
        @Field("idCardImageBack") idCardImageBack: String?,
        @Field("driverLicenseExpire") driverLicenseExpire: String?,
        @Field("driverLicenseImage") driverLicenseImage: String?,
        @Field("driverLicenseImageBack") driverLicenseImageBack: String?,
        @Field("driverLicenseViceImage") driverLicenseViceImage: String?,
        @Field("driverLicenseViceImageBack") driverLicenseViceImageBack: String?,
        @Field("workCardExpire") workCardExpire: String?,
        @Field("workCardImage") workCardImage: String?,
        @Field("driverRecordExpire") driverRecordExpire: String?,
        @Field("driverRecordImage") driverRecordImage: String?,
        @Field("tempIdExpire") tempIdExpire: String?,
        @Field("tempIdImage") tempIdImage: String?
    ): BaseResult<Any, Any>

    @FormUrlEncoded
    @PUT("User/updateUserFenceSwitch")
    fun updateUserFenceSwitch(@Field("fenceSwitch") fenceSwitch: Int): Observable<BaseResult<Any, Any>>


    /**
     * Sends only isHide. selectCarGroupSimple2 calls the same path but sends only
     * isSelectUserBind. Because each method binds just its own key, one call never combines the
     * two filters.
     */
    @GET("Link/selectCarGroupSimple")
    fun selectCarGroupSimple(@Query("isHide") isHide: Int): Observable<BaseResult<Any, List<HomeGroupBean>>>

    /**
     * 选择本人绑定车辆分组
     */
    @GET("Link/selectCarGroupSimple")
    fun selectCarGroupSimple2(@Query("isSelectUserBind") isSelectUserBind: Int): Observable<BaseResult<Any, List<HomeGroupBean>>>

    /**
     * queryType defaults to 1, so userList() requests queryType=1. Other values must be passed
     * explicitly.
     */
    @GET("User/getUserListByGroupV2")
    suspend fun userList(@Query("queryType") queryType: Int = 1): BaseResult<Any, List<EmployeeBean>>

    //本人可查大分组车辆
    @GET("Link/selectCarListByGroup")
    suspend fun selectCarListByGroup(): BaseResult<Any, List<CarGroupMyBean>>

    /**
     * Overload of the no-argument selectCarListByGroup on the same path. Passing keyword = null
     * drops the key and produces exactly the same URL as the no-argument version. The reply is
     * still parsed into TaskCarGroupBean items rather than CarGroupMyBean, so the two overloads
     * are not interchangeable even when the request is identical.
     */
    @GET("Link/selectCarListByGroup")
    suspend fun selectCarListByGroup(@Query("keyword") keyword: String?): BaseResult<Any, List<TaskCarGroupBean>>

    //北斗详情
    @GET("Link/carDataDetail")
    suspend fun carDataDetail(@Query("vkey") vkey: String?): BaseResult<CarHeadBean, Car>

    //北斗编辑
    @FormUrlEncoded
    @PUT("Link/carDataSet")
    suspend fun carDataSet(
        @Field("totalAcc") totalAcc: String?,
        @Field("totalMil") totalMil: String?,
        @Field("carModel") carModel: Int?,
        @Field("remark") remark: String?,
        @Field("purchaseDate") purchaseDate: String?,
        @Field("id") id: Int,
        @Field("vkey") vkey: String,
        @Field("plateColor") plateColor: Int?
    ): BaseResult<Any, Any>

    /**
     * listFilter, page and size are always sent; carNum is omitted when null. getPayListWithApp
     * sends the same four parameters to Link/getPayListWithApp but parses into differently
     * packaged PayRenew types.
     */
    @GET("Link/getPayList")
    suspend fun payDevices(
        @Query("carNum") carNum: String?,
        @Query("listFilter") listFilter: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<PayRenewHeadBean, List<PayRenewBean>>

    /**
     * Two overloads share this path, and Kotlin picks one by its arguments. gpsBatchRenewal(1,
     * "x") binds renewCars and uses this one, sending payType=1, renewCars=x, isRenewal=1.
     * gpsBatchRenewal(1) can match only the overload below, which sends payType=1, isRenewal=1,
     * isShop=1 and no renewCars.
     */
    @FormUrlEncoded
    @POST("Device/gpsBatchRenewal")
    suspend fun gpsBatchRenewal(
        @Field("payType") payType: Int,
        @Field("renewCars") renewCars: String,
        @Field("isRenewal") isRenewal: Int = 1
    ): BaseResult<Any, PayPlatformParameter>

    //设备通用框,返回支付参数
    @FormUrlEncoded
    @POST("Device/gpsBatchRenewal")
    suspend fun gpsBatchRenewal(
        @Field("payType") payType: Int,
        @Field("isRenewal") isRenewal: Int = 1,
        @Field("isShop") isShop: Int = 1
    ): BaseResult<Any, PayPlatformParameter>

    /**
     * isRenewal has a default but sits between required parameters, so a caller who skips it must
     * name every argument after it. listFilter, payType and isAll are always sent. notDeviceIds,
     * renewCars, years, proof and isSureSubmit drop out when null. Its selection fields match
     * shopCartBatchAddWithApp; the payment fields are added here.
     */
    @FormUrlEncoded
    @POST("Device/gpsBatchRenewalWithApp")
    suspend fun gpsBatchRenewalWithApp(
        @Field("listFilter") listFilter: Int,
        @Field("notDeviceIds") notDeviceIds: String?,
        @Field("payType") payType: Int,
        @Field("renewCars") renewCars: String?,
        @Field("isRenewal") isRenewal: Int = 1,
        @Field("years") years: Int?,
        @Field("isAll") isAll: Int,
        @Field("proof") proof: String?,
        @Field("isSureSubmit") isSureSubmit: Int?
    ): BaseResult<Any, PayPlatformParameter>

    /**
     * gpsType defaults to 0 and date is optional. Pagination is the caller's job: each call
     * fetches exactly one page of the given size.
     */
    @GET("User/userSignDayLog")
    suspend fun userSignDayLog(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("date") date: String?,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<Any, List<SignRecordMonthList>>

    /**
     * With a null vkey the request carries only gpsType, 0 unless the caller overrides it.
     */
    @GET("Link/carTrack")
    suspend fun carTrack(@Query("vkey") vkey: String?,
                         @Query("gpsType") gpsType: Int = 0
    ): BaseResult<Any, CarTrack>


    /**
     * id and lowerLevel are always in the body. status, hideKm and simpleJobLog are omitted when
     * null, so each call sends only the switches being changed.
     */
    @FormUrlEncoded
    @PUT("User/subAuthUserGroupAdvancedUpdate")
    suspend fun subAuthUserGroupUpdateAdvance(
        @Field("id") id: Int,
        @Field("status") status: Int?,
        @Field("hideKm") hideKm: Int?,
        @Field("lowerLevel") lowerLevel: String,
        @Field("simpleJobLog") simpleJobLog: Int?
    ): BaseResult<Any, Any>

    //公司任务超时设置
    @FormUrlEncoded
    @PUT("Company/updateWorkTask")
    suspend fun updateWorkTask(
        @Field("companyKey") companyKey: String,
        @Field("workTask") workTask: Int
    ): BaseResult<Any, Any>

    //子账号更新
    @FormUrlEncoded
    @PUT("User/subAuthUserGroupUpdate")
    suspend fun subAuthUserGroupUpdate(
        @Field("id") id: Int,
        @Field("groupName") groupName: String,
        @Field("cloneGroupId") cloneGroupId: Int?,
        @Field("carGroupIds") carGroupIds: String,
        @Field("extCarGroupIds") extCarGroupIds: String?
    ): BaseResult<Any, Any>

    /**
     * The Kotlin parameter sSelected supplies the isSelected form field. Wire names come only from
     * the annotation strings, so renaming a Kotlin parameter never changes the request.
     */
    @FormUrlEncoded
    @POST("User/setCarGroup")
    fun setCarGroup(@Field("groupId") groupId: String, @Field("isSelected") sSelected: Int): Observable<BaseResult<Any, Any>>

    /**
     * Takes no parameters; the server decides the scope, and the reply is a list of
     * CompanyDeviceNumBean.
     */
    @GET("Company/myCompanyWithDevice")
    fun myCompanyWithDevice(): Observable<BaseResult<Any, List<CompanyDeviceNumBean>>>

    /**
     * unloadComputeType is the only field always sent. The four nullable fields are omitted when
     * null. loadingTime, unloadingTime and defaultUnit are the same keys that adminUpdate and
     * companyAdd send on other paths.
     */
    @FormUrlEncoded
    @PUT("Company/companyJobUpdate")
    suspend fun productionUpdate(
        @Field("companyKey") companyKey: String?,
        @Field("loadingTime") loadingTime: String?,
        @Field("unloadingTime") unloadingTime: String?,
        @Field("defaultUnit") defaultUnit: Int?,//运输单位
        @Field("unloadComputeType") unloadComputeType: Int
    ): BaseResult<Any, Any>

    /**
     * Reads an EnclosureSwitchBean from System/getCompanyFenceOverSpeed. The overload right below
     * writes a fenceOverSpeed field through Company/companyAdvancedSettings, a different path.
     */
    @GET("System/getCompanyFenceOverSpeed")
    fun getCompanyFenceOverSpeed(): Observable<BaseResult<Any, EnclosureSwitchBean>>

    /**
     * Three methods PUT to Company/companyAdvancedSettings with disjoint field sets: this one
     * (fenceOverSpeed), an eight-parameter overload further down, and companyAdvancedSettingsUnit
     * (monetaryUnit). A call with two arguments (String?, Int) resolves here. The other overload
     * needs all eight arguments because none of its parameters has a default.
     */
    @FormUrlEncoded
    @PUT("Company/companyAdvancedSettings")
    suspend fun companyAdvancedSettings(
        @Field("companyKey") companyKey: String?,
        @Field("fenceOverSpeed") fenceOverSpeed: Int
    ): BaseResult<Any, Any>

    //编辑公司
    @FormUrlEncoded
    @PUT("Company/adminUpdate")
    suspend fun adminUpdate(
        @Field("companyKey") companyKey: String?,
        @Field("logo") logo: String?,
        @Field("mobile") mobile: String?,
        @Field("company") company: String?,
        @Field("address") address: String?,
        @Field("workMinuteSet") workMinuteSet: String?,
        @Field("loadingTime") loadingTime: String?,
        @Field("unloadingTime") unloadingTime: String?,
        @Field("defaultUnit") defaultUnit: Int?,//运输单位
        @Field("fenceLimit") fenceLimit: String?,
        @Field("renewalCall") renewalCall: Int,
        @Field("workTask") workTask: Int,
        @Field("isCollect") isCollect: Int?
    ): BaseResult<Any, Any>

    //修改账号
    @FormUrlEncoded
    @PUT("Company/update")
    suspend fun companyUpdate(
        @Field("companyKey") companyKey: String?,
        @Field("userKey") userKey: String
    ): BaseResult<Any, Any>

    /**
     * Same path and fields as changeInUseCompany below; this one returns an Observable. type is
     * always sent, while companyKey, ugid and authUserGroupId each drop out when null.
     */
    @FormUrlEncoded
    @POST("Company/changeInUseCompany")
    fun changeInUseCompany2(
        @Field("type") type: Int,
        @Field("companyKey") companyKey: String?,
        @Field("ugid") ugid: Int?,
        @Field("authUserGroupId") authUserGroupId: Int?        //查看子账号公司
    ): Observable<BaseResult<Any, Any>>


    /**
     * Suspend twin of changeInUseCompany2. A non-2xx status surfaces as a thrown HttpException
     * rather than a BaseResult.
     */
    @FormUrlEncoded
    @POST("Company/changeInUseCompany")
    suspend fun changeInUseCompany(
        @Field("type") type: Int,
        @Field("companyKey") companyKey: String?,
        @Field("ugid") ugid: Int?,
        @Field("authUserGroupId") authUserGroupId: Int?        //查看子账号公司
    ): BaseResult<Any, Any>

    @PUT("Company/exExperienceCompany")
    fun exExperienceCompany(): Observable<BaseResult<Any, Any>>

    /**
     * A single form field, id. The reply payload is untyped (Any).
     */
    @FormUrlEncoded
    @PUT("Device/cancelCmd")
    suspend fun cancelCmd(@Field("id") id: Int): BaseResult<Any, Any>


    /**
     * 首页可用定位+首页车辆
     */
    @GET("Link/carHome")
    suspend fun carHome(
        @Query("gpsType") gpsType: Int,
        @Query("carGroupIds") carGroupIds: String?,
        @Query("carStatus") carStatus: Int?,
        @Query("sort") sort: Int?,
        @Query("regionIds") regionIds: String
    ): BaseResult<CarTitle, List<HomeTrack>>


    //停车明细汇总
    @GET("Company/carInPark")
    suspend fun carInPark(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<Any, List<CarParkInBean>>

    //分组消息
    @GET("Link/carGroupDetail")
    suspend fun carGroupDetail(@Query("id") id: Int?): BaseResult<Any, GroupCarDetailBean>

    /**
     * The Kotlin parameter id supplies the pid field. Every field is nullable and omitted when
     * null. That differs from carGroupAdd, where all but countAttn are required, and only this
     * update sends ids.
     */
    @FormUrlEncoded
    @PUT("Link/carGroupUpdate")
    suspend fun carGroupUpdate(
        @Field("pid") id: Int?,
        @Field("groupName") groupName: String?,
        @Field("countJob") countJob: Int?,
        @Field("restDays") restDays: Int?,
        @Field("countAttn") countAttn: Int?,
        @Field("countGasRate") countGasRate: Int?,
        @Field("status") status: Int?,
        @Field("ids") ids: String?,
        @Field("authIds") authIds: String?
    ): BaseResult<Any, Any>

    /**
     * DELETE calls here carry their inputs in the query string. The group id appears as ?id= on
     * the URL.
     */
    @DELETE("Link/carGroupDelete")
    suspend fun carGroupDelete(@Query("id") id: Int): BaseResult<Any, Any>

    /**
     * pid, groupName, countJob, restDays, countGasRate, status and authIds are always sent; only
     * countAttn may be omitted. carMainGroupAdd takes the same set without pid.
     */
    @FormUrlEncoded
    @POST("Link/carGroupAdd")
    suspend fun carGroupAdd(
        @Field("pid") pid: Int,
        @Field("groupName") groupName: String,
        @Field("countJob") countJob: Int,
        @Field("restDays") restDays: Int,
        @Field("countAttn") countAttn: Int?,
        @Field("countGasRate") countGasRate: Int,
        @Field("status") status: Int,
        @Field("authIds") authIds: String
    ): BaseResult<Any, Any>


    /**
     * The reply fills both BaseResult slots: a GroupManagementHeadBean header and a list of
     * GroupManagementBean rows.
     */
    @GET("Link/carMainGroupSubList")
    suspend fun carMainGroupSubList(): BaseResult<GroupManagementHeadBean, List<GroupManagementBean>>

    /**
     * Both fields are required, so a rename always sends id and groupName together.
     */
    @FormUrlEncoded
    @PUT("Link/carMainGroupUpdate")
    suspend fun carMainGroupUpdate(
        @Field("id") id: Int,
        @Field("groupName") groupName: String
    ): BaseResult<Any, Any>

    /**
     * Takes the main-group id in the query string, the same way carGroupDelete takes a subgroup
     * id.
     */
    @DELETE("Link/carMainGroupDelete")
    suspend fun carMainGroupDelete(@Query("id") id: Int): BaseResult<Any, Any>

    /**
     * Same fields as carGroupAdd minus pid. countAttn is again the only nullable one.
     */
    @FormUrlEncoded
    @POST("Link/carMainGroupAdd")
    suspend fun carMainGroupAdd(
        @Field("groupName") groupName: String,
        @Field("countJob") countJob: Int,
        @Field("restDays") restDays: Int,
        @Field("countAttn") countAttn: Int?,
        @Field("countGasRate") countGasRate: Int,
        @Field("status") status: Int,
        @Field("authIds") authIds: String
    ): BaseResult<Any, Any>


    /**
     * Paged fence list. gpsType defaults to 0, and the CommonExtraInfoBean header comes back next
     * to the rows.
     */
    @GET("Link/fenceSimpleList")
    suspend fun fenceSimpleList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<CommonExtraInfoBean, List<MyEnclosure>>

    /**
     * Observable delete: the request is sent only when the caller subscribes, and once per
     * subscription.
     */
    @DELETE("Link/fenceDelete")
    fun fenceDelete(@Query("id") id: Int): Observable<BaseResult<Any, Any>>


    @GET("System/articleGroupList")
    suspend fun articleGroupList(): BaseResult<Any, List<HelpFeedbackBean>>

    /**
     * articleId, page and size are all required. Tutorials come back as CourseListBean rows with a
     * CommonExtraInfoBean header.
     */
    @GET("System/articleTutorialList")
    suspend fun courseList(
        @Query("articleId") articleId: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<CommonExtraInfoBean, List<CourseListBean>>

    /**
     * Detail for one tutorial id, parsed into CourseListDetailBean.
     */
    @GET("System/articleTutorialDetail")
    suspend fun articleTutorialDetail(@Query("id") id: Int): BaseResult<Any, CourseListDetailBean>


    /**
     * Paged list of tutorials without an article filter, parsed into HelpUploadCourseListBean
     * rows.
     */
    @GET("System/articleTutorialWithMyList")
    suspend fun articleTutorialWithMyList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<CommonExtraInfoBean, List<HelpUploadCourseListBean>>

    /**
     * vkey is non-null here, while carFluidLevelDetail accepts a null vkey. Both default
     * triggerType to 4 and gpsType to 0, so the detail and the log list ask for the same trigger
     * type unless one call overrides it.
     */
    @GET("Link/carFluidLevelDetailLogList")
    suspend fun carFluidLevelDetailLogList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("vkey") vkey: String,
        @Query("gpsType") gpsType: Int = 0,
        @Query("triggerType") triggerType: Int = 4
    ): BaseResult<CommonExtraInfoBean, List<LiquidLevelModel.Log>>


    /**
     * First of two carBatchSet overloads on the same path. carVKeys is required and the other
     * thirteen fields are omitted when null. fatdrivingRemindValue is Int? here but String? in the
     * six-parameter overload. A call with six arguments resolves to the overload below; a call
     * with fourteen resolves here.
     */
    @FormUrlEncoded
    @PUT("Link/carBatchSet")
    suspend fun carBatchSet(
        @Field("carVKeys") carVKeys: String,
        @Field("ton") ton: String?,
        @Field("overspeed") overSpeed: String?,
        @Field("gasLitre") gasLitre: String?,
        @Field("carGroupId") carGroupId: Int?,
        @Field("carModel") carModel: Int?,//车型
        @Field("plateColor") plateColor: Int?,//车颜色
        @Field("stayAlarmTime") stayAlarmTime: String?,//车辆长时间停留
        @Field("fatdrivingRemindValue") fatdrivingRemindValue: Int?,//疲劳驾驶
        @Field("targetFuelConsume") targetFuelConsume: Int?,//目标油耗
        @Field("signOutDisableGps") signOutDisableGps: Int?,//签退断电
        @Field("isSignLinkRelay") isSignLinkRelay: Int?,//签派继电器
        @Field("relayPassword") relayPassword: String?,//继电器秘钥
        @Field("checkIds") checkIds: String?
    ): BaseResult<Any, Any>

    /**
     * Second carBatchSet overload. It adds idlingAlarmTime and accSendTypes, which the first never
     * sends. All values are strings, so the caller formats the numbers.
     */
    @FormUrlEncoded
    @PUT("Link/carBatchSet")
    suspend fun carBatchSet(
        @Field("carVKeys") carVKeys: String,
        @Field("overspeed") overspeed: String?,
        @Field("stayAlarmTime") stayAlarmTime: String?,
        @Field("fatdrivingRemindValue") fatdrivingRemindValue: String?,
        @Field("idlingAlarmTime") idlingAlarmTime: String?,
        @Field("accSendTypes") accSendTypes: String? //ACC通知配置
    ): BaseResult<Any, Any>


    /**
     * deviceId, carNum, carIconId, groupId and carRunType are required. The rest drop out when
     * null. Unlike the update methods, the reply parses a Car payload. workCardAdd posts to the
     * same path with a reduced field set that includes status.
     */
    @FormUrlEncoded
    @POST("Link/carInfoAdd")
    suspend fun carInfoAdd(
        @Field("deviceId") deviceId: String,//设备码
        @Field("carNum") carNum: String,//车牌号
        @Field("carIconId") carIconId: Int,//车型
        @Field("groupId") groupId: Int,//所属分组
        @Field("carRunType") carRunType: Int,// 车辆类型 1-车 2-人 3-物
        @Field("userKey") userKey: String?,//所属司机
        @Field("carAlias") carAlias: String?,
        @Field("totalAcc") totalAcc: Int?,//acc
        @Field("totalMil") totalMil: Int?,//里程
        @Field("carModel") carModel: Int?,//型号
        @Field("plateColor") plateColor: Int?,//车牌颜色
        @Field("remark") remark: String?,//remark
        @Field("ignoreIdle") ignoreIdle: Int?//忽略怠速 1是0否
    ): BaseResult<Any, Car>

    /**
     * Three PUT methods target Link/carInfoUpdate: this overload (identity fields), the
     * certificate-date overload below, and updateWorkCardInfo. This overload takes ten parameters
     * starting with id: Int. The next one takes eleven starting with vkey: String, so positional
     * calls cannot resolve to the wrong one.
     */
    @FormUrlEncoded
    @PUT("Link/carInfoUpdate")
    suspend fun updateCarInfo(
        @Field("id") id: Int,
        @Field("vkey") vkey: String?,
        @Field("deviceId") deviceId: String?,//设备码
        @Field("carNum") carNum: String,//车牌号
        @Field("carIconId") carIconId: Int,//车型
        @Field("groupId") groupId: Int,//所属分组
        @Field("carRunType") carRunType: Int,// 车辆类型 1-车 2-人 3-物
        @Field("userKey") userKey: String?,//所属司机
        @Field("carAlias") carAlias: String?,
        @Field("ignoreIdle") ignoreIdle: Int?//忽略怠速 1是0否
    ): BaseResult<Any, Any>

    /**
     * Due dates and vkey are non-null and always sent. The image fields drop out when null.
     * carMoreDataSet sends a wider set of the same certificate fields to a different path, with
     * every date nullable there.
     */
    @FormUrlEncoded
    @PUT("Link/carInfoUpdate")
    suspend fun updateCarInfo(
        @Field("vkey") vkey: String,//vkey
        @Field("commInsuranceDueDate") commInsuranceDueDate: String,
        @Field("commInsuranceImage") commInsuranceImage: String?,
        @Field("id") id: Int,//车id
        @Field("inspectDueDate") inspectDueDate: String,
        @Field("insuranceDueDate") insuranceDueDate: String,
        @Field("ocDueDate") ocDueDate: String,
        @Field("ocImage") ocImage: String?,
        @Field("passCheckDueDate") passCheckDueDate: String,
        @Field("passCheckImage") passCheckImage: String?,
        @Field("vehicleInsuranceImage") vehicleInsuranceImage: String?
    ): BaseResult<Any, Any>

    /**
     * Returns the same CarHeadBean/Car pair as carDataDetail, but from Link/carInfoDetail. The two
     * replies are parsed identically.
     */
    @GET("Link/carInfoDetail")
    suspend fun carInfoDetail(@Query("vkey") vkey: String?): BaseResult<CarHeadBean, Car>

    /**
     * id and vkey are required and everything else is optional. targetFuelConsume and carVol are
     * Double, which Retrofit's built-in conversion turns into text with toString(): 12.5 becomes
     * "12.5" and 8.0 becomes "8.0". Callers who need a different number format must convert it
     * first.
     */
    @FormUrlEncoded
    @PUT("Link/carInfoAdvancedSet")
    suspend fun carInfoAdvancedSet(
        @Field("id") id: Int,
        @Field("vkey") vkey: String,
        @Field("overspeed") overspeed: Int?,
        @Field("stayAlarmTime") stayAlarmTime: Int?,
        @Field("targetFuelConsume") targetFuelConsume: Double?,
        @Field("gasLitre") gasLitre: Int?,
        @Field("signOutDisableGps") signOutDisableGps: Int?,//签退断电0不开启1开启
        @Field("isSignLinkRelay") isSignLinkRelay: Int?,//签派继电器
        @Field("isFingerprint") isFingerprint: Int?,//单车指纹
        @Field("relayPassword") relayPassword: String?,//继电器秘钥
        @Field("installPosition") installPosition: Int?,//设备安装位置 1驾驶室 2副驾驶室 3驾驶室下方 4货厢
        @Field("status") status: Int?,//定位类型
        @Field("fatdrivingRemindValue") fatdrivingRemindValue: Int?,//疲劳驾驶提醒时间间隔
        @Field("dateFrom") dateFrom: String?,//开始时间
        @Field("dateTo") dateTo: String?,
        @Field("checkIds") checkIds: String?,
        @Field("carVol") carVol: Double?,//容量
        @Field("volSwitch") volSwitch: Int?//体积换算开关
    ): BaseResult<Any, Any>

    /**
     * A PUT with only a query parameter and no form fields, so userKey travels on the URL.
     */
    @PUT("User/cancelEmployeeDelete")
    suspend fun cancelEmployeeDelete(@Query("userKey") userKey: String): BaseResult<Any, Any>

    /**
     * Loading summary rows share CarLoadBean with unLoadingSummaryList and inParkSummaryList; only
     * the path differs.
     */
    @GET("Link/loadingSummaryList")
    suspend fun loadingSummaryList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("gpsType") gpsType: Int = 0,
    ): BaseResult<CommonExtraInfoBean, List<CarLoadBean>>

    /**
     * Same parameters and reply shape as loadingSummaryList, sent to Link/unLoadingSummaryList.
     */
    @GET("Link/unLoadingSummaryList")
    suspend fun unLoadingSummaryList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("gpsType") gpsType: Int = 0,
    ): BaseResult<CommonExtraInfoBean, List<CarLoadBean>>

    //停在汇总列表
    @GET("Company/inParkSummaryList")
    suspend fun inParkSummaryList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("gpsType") gpsType: Int = 0,
    ): BaseResult<CommonExtraInfoBean, List<CarLoadBean>>

    //停不在汇总列表
    @GET("Company/carNotInPark")
    suspend fun carNotInPark(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("gpsType") gpsType: Int = 0,
    ): BaseResult<Any, List<CarParkOutBean>>

    //快捷指令下发
    @FormUrlEncoded
    @POST("Device/gpsAdd")
    fun gpsAdd(
        @Field("deviceId") deviceId: String,// 设备id
        @Field("productId") productId: Int,// 指令id
        @Field("supplierId") supplierId: Int,
    ): Observable<BaseResult<Any, Any>>

    //指令日志
    @GET("Device/gpsCmdLogList")
    suspend fun gpsCmdLogList(
        @Query("type") type: Int,
        @Query("vkey") vkey: String?,//查历史记录传车辆key
        @Query("dateFrom") dateFrom: String?,//查历史记录 yyyy-MM-dd
        @Query("dateTo") dateTo: String?,// 查历史记录 yyyy-MM-dd
        @Query("status") status: Int?,
        @Query("userKey") userKey: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<CommonExtraInfoBean, List<InstructionLogBean>>

    //指令日志
    @GET("Device/gpsCmdLogDetail")
    suspend fun gpsCmdLogDetail(
        @Query("id") id: Int
    ): BaseResult<Any, InstructionLogBean>

    //指令库
    @GET("Device/carCheck")
    suspend fun carCheck(): BaseResult<Any, VehicleShowBean>


    //功能快捷设置指令下发
    @GET("Link/carQuickSettingsDetailList")
    fun carQuickSettingsDetailList(
        @Query("type") type: Int,
        @Query("isSet") isSet: Int
    ): Observable<BaseResult<Any, List<MessageCarBean>>>




    /**
     * Observable diagnostic query keyed by a required deviceId, parsed into DiagnosisErrorBean.
     */
    @GET("Device/deviceDiagnostics")
    fun deviceDiagnostics(@Query("deviceId") deviceId: String): Observable<BaseResult<Any, DiagnosisErrorBean>>

    /**
     * No parameters; the server works out the reply from the session. The result is a single
     * Renewal2GAlarmMsgBean.
     */
    @GET("Link/getRenewal2GAlarmMsg")
    fun getRenewal2GAlarmMsg(): Observable<BaseResult<Any, Renewal2GAlarmMsgBean>>

    /**
     * No parameters; the result is parsed into PayTipsBean.
     */
    @GET("Device/renewalReminder")
    fun renewalReminder(): Observable<BaseResult<Any, PayTipsBean>>

    /**
     * points and type are required and mainId drops out when null. paramGpsType defaults to 1 and
     * gpsType to 0, so both keys are always present.
     */
    @GET("Shipment/bsAndUnloadOverlapFlush")
    fun bsAndUnloadOverlapFlush(
        @Query("mainId") mainId: Int?,
        @Query("points") points: String,
        @Query("type") type: Int,
        @Query("paramGpsType") paramGpsType: Int = 1,
        @Query("gpsType") gpsType: Int = 0,
    ): Observable<BaseResult<Any, PointOverlapErrorBean>>




    /**
     * id and type are required and gpsType defaults to 0. The result is a TaskPreviewBean.
     */
    @GET("Link/fenceTaskPreview")
    suspend fun fenceTaskPreview(
        @Query("id") id: Int,
        @Query("type") type: Int,
        @Query("gpsType") gpsType: Int = 0,
    ): BaseResult<Any, TaskPreviewBean>

    //电子围栏记录
    @GET("Link/fenceTaskDetail")
    suspend fun fenceTaskDetail(@Query("id") id: Int, @Query("gpsType") gpsType: Int = 0): BaseResult<Any, FenceTaskDetailBean>

    //    电子围栏-任务列表
    @GET("Link/fenceTaskList")
    suspend fun fenceTaskList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("fenceCycleId") fenceCycleId: Int?,
        @Query("fenceId") fenceId: Int?,
        @Query("taskName") taskName: String?,
        @Query("vkey") vkey: String?
    ): BaseResult<CommonExtraInfoBean, List<TaskAllBean>>


    /**
     * Observable list used for selection; it takes no filters.
     */
    @GET("Link/fenceTaskSelectList")
    fun fenceTaskSelectList(): Observable<BaseResult<Any, List<TaskSelectBean>>>


    /**
     * gpsType has a default but comes before id, which has none. fenceTaskEnd(7) does not compile:
     * 7 binds to gpsType and id is missing. Callers write fenceTaskEnd(id = 7), which sends
     * gpsType=0&id=7.
     */
    @FormUrlEncoded
    @PUT("Link/fenceTaskEnd")
    suspend fun fenceTaskEnd(@Field("gpsType") gpsType: Int = 0, @Field("id") id: Int): BaseResult<Any, Any>


    //电子围栏-取消
    @FormUrlEncoded
    @PUT("Link/fenceTaskCarCancel")
    suspend fun fenceTaskCarCancel(
        @Field("id") id: Int,
        @Field("cancelReason") cancelReason: String
    ): BaseResult<Any, Any>

    //电子围栏-任务车辆列表
    @GET("Link/fenceTaskCarList")
    suspend fun fenceTaskCarList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("fenceCycleId") fenceCycleId: Int?,
        @Query("fenceId") fenceId: Int?,
        @Query("fenceTaskId") fenceTaskId: Int?,
        @Query("vkey") vkey: String?,
        @Query("status") status: Int?
    ): BaseResult<CommonExtraInfoBean, List<FenceTaskCarListBean>>

    /**
     * Both fields are required. The form key is exactly the annotation string, whatever the Kotlin
     * parameter is named.
     */
    @POST("System/addErrorLog")
    @FormUrlEncoded
    fun addErrorLog(
        @Field("vkey") vkey: String,
        @Field("errroLog") errroLog: String
    ): Observable<BaseResult<Any, Any>>

    //电子围栏概况
    @GET("Link/fenceManagement")
    suspend fun fenceManagement(): BaseResult<Any, FenceManagerBean>

    /**
     * Observable fetch of the fences attached to one task id, parsed into TaskFenceListBean rows.
     */
    @GET("Link/fenceTaskFenceDetailList")
    fun fenceTaskFenceDetailList(
        @Query("id") id: Int
    ): Observable<BaseResult<Any, List<TaskFenceListBean>>>

    /**
     * type is required. The reply reuses MaintainCarGroupBean, a type from a different module
     * package.
     */
    @GET("Link/batchUpdateTankCarList")
    suspend fun batchUpdateTankCarList(@Query("type") type: Int): BaseResult<Any, List<MaintainCarGroupBean>>

    /**
     * Here paramGpsType and gpsType both default to 1. In getJobLocation gpsType defaults to 0 and
     * paramGpsType has no default, so coordinate-type defaults differ between these neighbouring
     * calls.
     */
    @GET("Shipment/getNearBsAndUnload")
    fun getNearBsAndUnload(
        @Query("lat") lat: Double
        , @Query("lng") lng: Double
        , @Query("paramGpsType") paramGpsType: Int = 1
        , @Query("gpsType") gpsType: Int = 1
    ): Observable<BaseResult<Any, List<NearMapPointBean>>>

    /**
     * paramGpsType and onlyShowNear must be passed; only gpsType has a default (0).
     */
    @GET("Shipment/getJobLocation")
    suspend fun getJobLocation(
        @Query("lat") lat: Double
        , @Query("lng") lng: Double
        , @Query("paramGpsType") paramGpsType: Int
        , @Query("gpsType") gpsType: Int = 0
        , @Query("onlyShowNear") onlyShowNear: Int
    ): BaseResult<Any, List<JobLocation>>

    /**
     * Two bsLocationUpdate overloads exist. This one (points, lat, lng required; isNear,
     * paramGpsType and gpsType all default to 1) goes to Shipment/bsLocationScopUpdate. The
     * three-argument overload further down goes to Shipment/bsLocationStatusUpdate.
     */
    @FormUrlEncoded
    @PUT("Shipment/bsLocationScopUpdate")
    fun bsLocationUpdate(
        @Field("id") id: Int
        , @Field("points") points: String
        , @Field("lat") lat: Double, @Field("lng") lng: Double, @Field("isNear") isNear: Int = 1,
        @Field("paramGpsType") paramGpsType: Int = 1
        , @Field("gpsType") gpsType: Int = 1
    ): Observable<BaseResult<Any, Any>>

    /**
     * status is always sent; isCloseConfirm drops out when null. bsLocationUpdate(id, status,
     * isCloseConfirm) issues the same request.
     */
    @FormUrlEncoded
    @PUT("Shipment/bsLocationStatusUpdate")
    fun bsLocationStatusUpdate(
        @Field("id") id: Int
        , @Field("status") status: Int
        , @Field("isCloseConfirm") isCloseConfirm: Int?
    ): Observable<BaseResult<Any, Any>>

    /**
     * isNear is nullable here with no default, so bsLocationDelete(5, null) sends only id=5. The
     * scope update, by contrast, always sends isNear=1 unless overridden.
     */
    @DELETE("Shipment/bsLocationDelete")
    fun bsLocationDelete(
        @Query("id") id: Int, @Query("isNear") isNear: Int?
    ): Observable<BaseResult<Any, Any>>

    /**
     * Resolves for three arguments: bsLocationUpdate(3, 1, null) sends PUT
     * Shipment/bsLocationStatusUpdate with id=3&status=1 and no isCloseConfirm.
     */
    @FormUrlEncoded
    @PUT("Shipment/bsLocationStatusUpdate")
    fun bsLocationUpdate(
        @Field("id") id: Int
        , @Field("status") status: Int,
        @Field("isCloseConfirm") isCloseConfirm: Int?
    ): Observable<BaseResult<Any, Any>>

    /**
     * Unloading-site counterpart of bsLocationDelete, with the same id and optional isNear.
     */
    @DELETE("Shipment/unloadingLocationDelete")
    fun unloadingLocationDelete(
        @Query("id") id: Int
        , @Query("isNear") isNear: Int?
    ): Observable<BaseResult<Any, Any>>

    /**
     * Mirrors bsLocationStatusUpdate for unloading locations. unloadingLocationUpdate with three
     * arguments sends the same request.
     */
    @FormUrlEncoded
    @PUT("Shipment/unloadingLocationStatusUpdate")
    fun unloadingLocationStatusUpdate(
        @Field("id") id: Int
        , @Field("status") status: Int
        , @Field("isCloseConfirm") isCloseConfirm: Int?
    ): Observable<BaseResult<Any, Any>>

    /**
     * Three-argument unloadingLocationUpdate overload. It goes to the status path, not the scope
     * path used by the seven-parameter overload below.
     */
    @FormUrlEncoded
    @PUT("Shipment/unloadingLocationStatusUpdate")
    fun unloadingLocationUpdate(
        @Field("id") id: Int
        , @Field("status") status: Int,
        @Field("isCloseConfirm") isCloseConfirm: Int?
    ): Observable<BaseResult<Any, Any>>

    /**
     * Scope overload for unloading locations. Its defaults match the bs scope update: isNear,
     * paramGpsType and gpsType each send 1 unless overridden.
     */
    @FormUrlEncoded
    @PUT("Shipment/unloadingLocationScopUpdate")
    fun unloadingLocationUpdate(
        @Field("id") id: Int
        , @Field("points") points: String
        , @Field("lat") lat: Double, @Field("lng") lng: Double, @Field("isNear") isNear: Int = 1,
        @Field("paramGpsType") paramGpsType: Int = 1
        , @Field("gpsType") gpsType: Int = 1
    ): Observable<BaseResult<Any, Any>>

    /**
     * A single form field, id.
     */
    @FormUrlEncoded
    @PUT("User/reSetAuthDefault")
    suspend fun reSetAuthDefault(
        @Field("id") id: Int
    ): BaseResult<Any, Any>

    /**
     * All three filters are optional. Rows parse into ProductBatchEditBean under a
     * CommonExtraInfoBean header.
     */
    @GET("Report/batchUpdateJobLogList")
    suspend fun batchUpdateJobLogList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("vkey") vkey: String?,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?
    ): BaseResult<CommonExtraInfoBean, List<ProductBatchEditBean>>

    /**
     * No parameters. The list is typed with BSMessageListTopModel from a view package.
     */
    @GET("Report/getMsgTypeList")
    suspend fun getMsgTypeList(): BaseResult<CommonExtraInfoBean, List<BSMessageListTopModel>>

    /**
     * Paged route list; gpsType defaults to 0.
     */
    @GET("Link/routeIndentyfyList")
    suspend fun routeIndentyfyList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<CommonExtraInfoBean, List<RouteListBean>>

    /**
     * DELETE with id and a defaulted gpsType, both in the query string.
     */
    @DELETE("Link/routeIndentyfyDelete")
    suspend fun routeIndentyfyDelete(@Query("id") id: Int, @Query("gpsType") gpsType: Int = 0): BaseResult<Any, Any>

    /**
     * gpsType has no default here, unlike the surrounding route calls, so callers must supply it.
     */
    @GET("Link/routeIndentyfyDetail")
    suspend fun routeIndentyfyDetail(@Query("id") id: Int, @Query("gpsType") gpsType: Int): BaseResult<Any, RouteDetailBean>

    /**
     * Suspend list of route lines for the map; gpsType defaults to 0.
     */
    @GET("Link/routeIndentyfyShowMapList")
    suspend fun routeIndentyfyShowMapList(@Query("gpsType") gpsType: Int = 0): BaseResult<Any, List<RouteLineBean>>

    /**
     * Same path, parameter and reply type as routeIndentyfyShowMapList, returned as an Observable
     * instead.
     */
    @GET("Link/routeIndentyfyShowMapList")
    fun routeIdentifyShowMapListDialog(@Query("gpsType") gpsType: Int = 0): Observable<BaseResult<Any, List<RouteLineBean>>>

    /**
     * fenceJson and guides are required strings whose content is built by the caller. distance and
     * isMap are required. The four coordinates drop out when null, and paramGpsType defaults to 1.
     */
    @FormUrlEncoded
    @POST("Link/routeIndentyfyAdd")
    suspend fun routeIndentyfyAdd(
        @Field("color") color: String?,
        @Field("distance") distance: Int,
        @Field("fenceJson") fenceJson: String,
        @Field("guides") guides: String,
        @Field("isMap") isMap: Int,
        @Field("lat") lat: Double?,
        @Field("lng") lng: Double?,
        @Field("latOut") latOut: Double?,
        @Field("lngOut") lngOut: Double?,
        @Field("name") name: String?,
        @Field("paramGpsType") paramGpsType: Int = 1
    ): BaseResult<Any, Any>


    /**
     * Update uses POST, not PUT, and sends the same fields as routeIndentyfyAdd plus id.
     */
    @FormUrlEncoded
    @POST("Link/routeIndentyfyUpdate")
    suspend fun routeIndentyfyUpdate(
        @Field("id") id: Int,
        @Field("color") color: String?,
        @Field("distance") distance: Int,
        @Field("fenceJson") fenceJson: String,
        @Field("guides") guides: String,
        @Field("isMap") isMap: Int,
        @Field("lat") lat: Double?,
        @Field("lng") lng: Double?,
        @Field("latOut") latOut: Double?,
        @Field("lngOut") lngOut: Double?,
        @Field("name") name: String?,
        @Field("paramGpsType") paramGpsType: Int = 1
    ): BaseResult<Any, Any>

    /**
     * id, dateFrom and dateTo are all non-null, so the date range is always on the URL.
     */
    @DELETE("Link/deleteUnload")
    fun deleteUnload(
        @Query("id") id: Int,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String
    ): Observable<BaseResult<Any, Any>>


    /**
     * The only input is a required vkey in the query string.
     */
    @DELETE("Link/deleteBsLoadedJob")
    fun deleteBsLoadedJob(
        @Query("vkey") vkey: String
    ): Observable<BaseResult<Any, Any>>


    /**
     * The Kotlin parameter page supplies the id query value and status supplies isDelete. The
     * annotation strings set the wire names.
     */
    @DELETE("Shipment/unConfirmUnSiteDelete")
    suspend fun unConfirmUnSiteDelete(
        @Query("id") page: Int,
        @Query("isDelete") status: Int,
    ): BaseResult<Any, Any>

    //工地覆盖
    @GET("Link/jobSiteCoveredList")
    suspend fun jobSiteCoveredList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("bsId") bsId: Int?,
        @Query("status") status: Int?
    ): BaseResult<Any, List<LoadPointOverlyBean>>

    //路标规划列表
    @GET("System/liveItemList")
    suspend fun roadMarksList(@Query("pid") pid: Int): BaseResult<Any, List<RoadMarksBean>>

    /**
     * Both ids are required. jobSiteCoveredUpdate sends the same pair plus the record id.
     */
    @FormUrlEncoded
    @POST("Link/jobSiteCoveredAdd")
    suspend fun jobSiteCoveredAdd(
        @Field("bsId") bsId: Int,
        @Field("bsCoveredId") bsCoveredId: Int
    ): BaseResult<Any, Any>

    /**
     * All three fields are required, so an update always restates both bsId and bsCoveredId.
     */
    @FormUrlEncoded
    @PUT("Link/jobSiteCoveredUpdate")
    suspend fun jobSiteCoveredUpdate(
        @Field("id") id: Int,
        @Field("bsId") bsId: Int,
        @Field("bsCoveredId") bsCoveredId: Int
    ): BaseResult<Any, Any>


    /**
     * Deletes by sysUid, which is passed in the query string.
     */
    @DELETE("Report/smsDeleteAll")
    suspend fun smsDeleteAll(@Query("sysUid") sysUid: Int): BaseResult<Any, Any>


    /**
     * type and gpsType are String here, so callers convert numbers themselves. keyword and status
     * drop out when null. The reply puts UnloadPointHeadBean in the header slot.
     */
    @GET("Shipment/getUnloadingSiteList")//路点管理-列表
    suspend fun getUnloadingSiteList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("type") type: String,
        @Query("gpsType") gpsType: String,
        @Query("keyword") keyword: String?,
        @Query("status") status: Int?
    ): BaseResult<UnloadPointHeadBean, List<UnloadPointBean>>


    /**
     * Every parameter is nullable; with all nulls the request is the bare path. The header slot is
     * ShiftReportDetailsHeadBean.
     */
    @GET("Report/getShipmentDetailToApp")
    suspend fun getShipmentDetailToApp(
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("vkey") vkey: String?,
        @Query("bsId") bsId: Int?,
        @Query("unloadingSiteId") unloadingSiteId: Int?,
        @Query("month") month: String?,
        @Query("shiftId") shiftId: Int?
    ): BaseResult<ShiftReportDetailsHeadBean, List<ShiftReportDetails>>

    /**
     * id is sent in the query string.
     */
    @DELETE("Shipment/unloadingSiteDelete")
    suspend fun unloadingSiteDelete(
        @Query("id") id: Int,
    ): BaseResult<Any, Any>

    /**
     * Sends to unloadingSiteUpdateV2. The Kotlin parameter page supplies the id field;
     * isCloseConfirm drops out when null.
     */
    @FormUrlEncoded
    @PUT("Shipment/unloadingSiteUpdateV2")
    suspend fun unloadingSiteUpdate(
        @Field("id") page: Int,
        @Field("status") status: Int,
        @Field("isCloseConfirm") isCloseConfirm: Int?
    ): BaseResult<Any, Any>

    //ip管理
    @FormUrlEncoded
    @PUT("System/ipAddAmdRmBlack")
    fun ipAddAmdRmBlack(
        @Field("ip") ip: String, @Field("type") type: Int?,
        @Field("doType") doType: Int
    ): Observable<BaseResult<Any, Any>>

    /**
     * ip, page and size are required; type is optional.
     */
    @GET("System/getIpInvoingInfoList")
    suspend fun getIpInvoingInfoList(
        @Query("ip") ip: String,
        @Query("type") type: Int?,
        @Query("page") page: Int, @Query("size") size: Int
    ): BaseResult<Any, List<MessageSafeBean>>

    /**
     * inOut is required. userKey and month drop out when null.
     */
    @GET("Report/monthSalaryByUserToAppDetail")
    fun monthSalaryByUserToAppDetail(
        @Query("userKey") userKey: String?,
        @Query("month") month: String?,
        @Query("inOut") inOut: Int
    ): Observable<BaseResult<Any, List<WagesRewardBean>>>

    /**
     * Paged shipment query with a ShipmentQueryHeadBean header. The five filters are optional.
     */
    @GET("Report/getShipmentQuery")
    suspend fun getShipmentQuery(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("bsId") bsId: Int?,
        @Query("unloadingSiteId") unloadingSiteId: Int?,
        @Query("vkey") vkey: String?
    ): BaseResult<ShipmentQueryHeadBean, List<ShipmentQuery>>


    //装卸点进出场记录
    @GET("Report/getShipmentBySite")
    suspend fun getShipmentBySite(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("hideCarNum") hideCarNum: Int = 1,
        @Query("hideDate") hideDate: Int = 1,
        @Query("bsId") bsId: Int?,
        @Query("unloadingSiteId") unloadingSiteId: Int?
    ): BaseResult<ReportFroms, List<ReportFromsList>>


    /**
     * Both vkey and addDate are required, so the fuel readings are always scoped to one vehicle
     * and one date string.
     */
    @GET("Link/gpsTrackCurLitreList")
    suspend fun gpsTrackCurLitreList(@Query("vkey") vkey: String, @Query("addDate") addDate: String): BaseResult<Any, List<RealTimeFuel>>


    //猜你想搜
    @GET("Link/optionalRegionList")
    fun optionalRegionList(): Observable<BaseResult<Any, List<AddressBean>>>


    /**
     * page and size are required. userKey, vkey and isAll drop out when null.
     */
    @GET("User/getPrintList")
    suspend fun getPrintList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("userKey") userKey: String?,
        @Query("vkey") vkey: String?,
        @Query("isAll") isAll: Int?
    ): BaseResult<Any, List<DataTemplates>>

    //预约记录列表
    @GET("Assistant/personnelSchedulingReceiveList")
    suspend fun personnelSchedulingReceiveList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("id") id: Int
    ): BaseResult<CommonExtraInfoBean, List<ScheduleReceiveBean>>

    //详情
    @GET("Shipment/jobPriceDetail")
    suspend fun jobPriceDetail(@Query("id") id: Int): BaseResult<BatchPriceUnitBean, Any>

    /**
     * Path is Shipment/batchUpdatePrice. Every field is required. bonusPercent is a String while
     * the other amounts are Double, which toString() renders, for example 3.0 as "3.0".
     */
    @FormUrlEncoded
    @PUT("Shipment/batchUpdatePrice")
    suspend fun batchUpdateEdit(
        @Field("ids") ids: String, @Field("jobId") jobId: Int,
        @Field("price") price: Double, @Field("bonusPercent") bonusPercent: String,
        @Field("bonus") bonus: Double, @Field("loadingPrice") loadingPrice: Double,
        @Field("unloadingPrice") unloadingPrice: Double, @Field("bonusUnit") bonusUnit: Int,
        @Field("loadingUnit") loadingUnit: Int, @Field("unloadingUnit") unloadingUnit: Int,
        @Field("shipmentUnit") shipmentUnit: Int
    ): BaseResult<Any, Any>


    /**
     * Like batchUpdateEdit, but adds dateFrom, dateTo and isDefault. It also makes loadingPrice,
     * unloadingPrice, loadingUnit and unloadingUnit nullable, and those four drop out when null.
     */
    @FormUrlEncoded
    @PUT("Shipment/batchPriceAdjustment")
    suspend fun batchPriceAdjustment(
        @Field("ids") ids: String,
        @Field("dateFrom") dateFrom: String,
        @Field("dateTo") dateTo: String,
        @Field("jobId") jobId: Int, @Field("price") price: Double,
        @Field("bonusPercent") bonusPercent: String, @Field("bonus") bonus: Double,
        @Field("loadingPrice") loadingPrice: Double?, @Field("unloadingPrice") unloadingPrice: Double?,
        @Field("bonusUnit") bonusUnit: Int, @Field("loadingUnit") loadingUnit: Int?,
        @Field("unloadingUnit") unloadingUnit: Int?, @Field("shipmentUnit") shipmentUnit: Int, @Field("isDefault") isDefault: Int?
    ): BaseResult<Any, Any>

    /**
     * All five fields are nullable. With every argument null the form body has no fields at all.
     */
    @FormUrlEncoded
    @PUT("Report/batchModifyUserByDate")
    suspend fun batchModifyUserByDate(
        @Field("vkey") vkey: String?,
        @Field("dateFrom") dateFrom: String?,
        @Field("dateTo") dateTo: String?,
        @Field("userKey") userKey: String?,
        @Field("shiftId") shiftId: Int?
    ): BaseResult<Any, Any>


    /**
     * bsId is the only required field. The remaining six drop out when null.
     */
    @FormUrlEncoded
    @PUT("Report/sureDelayUnload")
    fun sureDelayUnload(
        @Field("bsId") bsId: Int,
        @Field("bsJobDate") bsJobDate: String?,
        @Field("vkey") vkey: String?,
        @Field("userKey") userKey: String?,
        @Field("jobRemark") jobRemark: String?,
        @Field("billImage") billImage: String?,
        @Field("billNumber") billNumber: String?
    ): Observable<BaseResult<Any, Any>>


    /**
     * ids is one caller-built string; the interface does no joining.
     */
    @DELETE("Report/jobLogBatchDelete")
    fun jobLogBatchDelete(
        @Query("ids") ids: String
    ): Observable<BaseResult<Any, Any>>


    //缺卸货的
    @GET("Report/bsLoadedJobList")
    suspend fun bsLoadedJobList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("bsId") bsId: Int?,
        @Query("carGroupIds") carGroupIds: String?,
        @Query("isDelayUnload") isDelayUnload: Int?,
        @Query("userKey") userKey: String?,
        @Query("bsDateFrom") bsDateFrom: String?,
        @Query("bsDateTo") bsDateTo: String?,
        @Query("vkey") vkey: String?,
    ): BaseResult<CommonExtraInfoBean, List<ProductNotUnloadBean>>

    /**
     * Path is Report/jobLogLeaveMsgList. jobDate, vkey and userKey are optional filters.
     */
    @GET("Report/jobLogLeaveMsgList")
    suspend fun driverLeaveMsg(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("jobDate") jobDate: String?,
        @Query("vkey") vkey: String?,
        @Query("userKey") userKey: String?
    ): BaseResult<Any, List<ProductLeaveMsgBean>>


    /**
     * Every field is nullable, so a call with all nulls posts an empty form body.
     */
    @FormUrlEncoded
    @POST("Report/jobLogLeaveMsgAdd")
    suspend fun jobLogLeaveMsgAdd(
        @Field("jobDate") jobDate: String?,
        @Field("vkey") vkey: String?, @Field("remark") remark: String?,
        @Field("proof") proof: String?
    ): BaseResult<Any, Any>

    /**
     * Takes the message id in the query string; there is a trailing comma after the only
     * parameter.
     */
    @DELETE("Report/jobLogLeaveMsgDelete")
    fun jobLogLeaveMsgDelete(
        @Query("id") id: Int,
    ): Observable<BaseResult<Any, Any>>

    /**
     * vkey, jobId, jobDate, the two receive times, priceId, shiftId, workMinute, remark and status
     * are required. remark is an Int here. ton, unloadingTon, userKey, billImage and billNumber
     * drop out when null.
     */
    @FormUrlEncoded
    @POST("Report/jobLogAdd")
    suspend fun getAddJobLog(
        @Field("vkey") vkey: String, @Field("jobId") jobId: Int, @Field("jobDate") jobDate: String,
        @Field("userKey") userKey: String?, @Field("receiveBsTime") receiveBsTime: String,
        @Field("receiveUnloadingTime") receiveUnloadingTime: String, @Field("ton") ton: Double?,
        @Field("priceId") priceId: Int, @Field("unloadingTon") unloadingTon: Double?,
        @Field("shiftId") shiftId: Int, @Field("workMinute") workMinute: Int,
        @Field("remark") remark: Int, @Field("status") status: Int,
        @Field("billImage") billImage: String?, @Field("billNumber") billNumber: String?
    ): BaseResult<Any,  Any>


    /**
     * Same path as getAddJobLog, but the receive times and bill fields are dropped and qtyNum is
     * added. The methods have different names, so there is no overload ambiguity.
     */
    @FormUrlEncoded
    @POST("Report/jobLogAdd")
    suspend fun getAddJobLogBatch(
        @Field("vkey") vkey: String, @Field("jobId") jobId: Int, @Field("jobDate") jobDate: String,
        @Field("userKey") userKey: String?,
        @Field("ton") ton: Double?,
        @Field("priceId") priceId: Int, @Field("unloadingTon") unloadingTon: Double?,
        @Field("shiftId") shiftId: Int, @Field("workMinute") workMinute: Int,
        @Field("remark") remark: Int, @Field("status") status: Int,
        @Field("qtyNum") qtyNum: Int
    ): BaseResult<Any, Any>


    /**
     * Path is User/approverSeting. authUserGroupId is the only optional field.
     */
    @FormUrlEncoded
    @PUT("User/approverSeting")
    suspend fun approverSetting(
        @Field("approverModelId") approverModelId: Int,
        @Field("authUserGroupId") authUserGroupId: Int?,
        @Field("setType") setType: Int,
        @Field("userKeys") userKeys: String,
        @Field("userKey") userKey: String
    ): BaseResult<Any, Any>

    /**
     * userKey is required. The list parses into ApprovalBatchBean rows.
     */
    @GET("User/approverSetingList")
    suspend fun approverSettingList(
        @Query("userKey") userKey: String
    ): BaseResult<Any, List<ApprovalBatchBean>>


    /**
     * id and bsId are required and the rest drop out when null. Unlike sureDelayUnload, it sends
     * no bsJobDate or vkey.
     */
    @FormUrlEncoded
    @PUT("Report/updateDelayUnload")
    suspend fun updateDelayUnload(
        @Field("id") id: Int,
        @Field("bsId") bsId: Int,
        @Field("userKey") userKey: String?,
        @Field("jobRemark") jobRemark: String?,
        @Field("billImage") billImage: String?,
        @Field("billNumber") billNumber: String?,
    ): BaseResult<Any, Any>


    //停车统计
    @GET("Link/stopAccLogReport")
    suspend fun stopAccLogReport(
        @Query("page") page: Int, @Query("size") size: Int
        , @Query("vkey") vkey: String?, @Query("dateFrom") dateFrom: String?
        , @Query("dateTo") dateTo: String?, @Query("status") status: Int?
        , @Query("gpsType") gpsType: Int, @Query("idleSpeedOver") idleSpeedOver: Int?
    ): BaseResult<Any, List<StayReportBean>>

    /**
     * No parameters; the payload is a single DataManagementBean.
     */
    @GET("Link/dataManagement")
    suspend fun dataManagement(): BaseResult<Any, DataManagementBean>

    /**
     * All three query values are required. The payload is the nested RoleModel.PermissionsDetail
     * type.
     */
    @GET("User/subAuthUserGroupDetail")
    suspend fun subAuthUserGroupDetail(@Query("id") id: Int,
                                       @Query("ugid") ugid: Int, //公司id
                                       @Query("type") type: Int //1 公司权限 2车辆权限 3二级权限
    ): BaseResult<Any, RoleModel.PermissionsDetail>

    /**
     * Suspend list of expenditure types. selectAllList returns the same element type as an
     * Observable from a different path.
     */
    @GET("Expend/allTypeList")
    suspend fun allTypeList(@Query("isSetting") isSetting: Int): BaseResult<Any, List<ExpenditureTypeBean>>

    /**
     * All three fields are nullable. With all nulls the POST body is empty.
     */
    @FormUrlEncoded
    @POST("Device/appCorporateRenewal")
    fun appCorporateRenewal(
        @Field("proof") proof: String?,
        @Field("isShop") isShop: Int?,
        @Field("isSureSubmit") isSureSubmit: Int?
    ): Observable<BaseResult<Any, Any>>

    /**
     * resetType is required; the other three drop out when null.
     */
    @FormUrlEncoded
    @PUT("User/approverReset")
    suspend fun approverReset(
        @Field("authUserGroupId") authUserGroupId: Int?,
        @Field("approverModelId") approverModelId: Int?,
        @Field("resetType") resetType: Int,
        @Field("userKey") userKey: String?
    ): BaseResult<Any, Any>

    /**
     * type and subType are sent only on add; associatedInventoryUpdate does not send them.
     * customerId and remark are the only optional fields.
     */
    @FormUrlEncoded
    @POST("Expend/associatedInventoryAdd")
    suspend fun associatedInventoryAdd(
        @Field("type") type: Int,
        @Field("subType") subType: Int,
        @Field("warehouseId") warehouseId: Int,
        @Field("commodityId") commodityId: Int,
        @Field("customerId") customerId: Int?,
        @Field("noInventoryAllowIn") noInventoryAllowIn: Int,
        @Field("remark") remark: String?,
        @Field("supplierId") supplierId: Int,
        @Field("customerType") customerType: Int
    ): BaseResult<Any, Any>

    @GET("Expend/associatedInventoryDetail")
    suspend fun associatedInventoryDetail(@Query("id") id: Int): BaseResult<Any, AssociatedInventoryDetailBean>

    /**
     * remark acts as an optional query filter next to page and size.
     */
    @GET("Expend/associatedInventoryList")
    suspend fun associatedInventoryList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("remark") remark: String?
    ): BaseResult<CommonExtraInfoBean, List<AssociatedInventoryBean>>

    /**
     * The same inventory fields as the add call minus type and subType, keyed by id.
     */
    @FormUrlEncoded
    @PUT("Expend/associatedInventoryUpdate")
    suspend fun associatedInventoryUpdate(
        @Field("id") id: Int,
        @Field("warehouseId") warehouseId: Int,
        @Field("commodityId") commodityId: Int,
        @Field("customerId") customerId: Int?,
        @Field("noInventoryAllowIn") noInventoryAllowIn: Int,
        @Field("remark") remark: String?,
        @Field("supplierId") supplierId: Int,
        @Field("customerType") customerType: Int
    ): BaseResult<Any, Any>

    /**
     * Both query values are required. The result is an Observable list of SelectRoleBean.
     */
    @GET("User/selectAuthUserGroupSubList")
    fun authUserGroupSubList(
        @Query("subAuthGroupId") subAuthGroupId: Int,
        @Query("type") type: Int
    ): Observable<BaseResult<Any, List<SelectRoleBean>>>

    /**
     * Both fields are nullable. vkeys is a caller-built string.
     */
    @FormUrlEncoded
    @POST("Device/badgeGroupSendMessage")
    suspend fun badgeGroupSendMessage(
        @Field("vkeys") vkeys: String?,
        @Field("msg") msg: String?
    ): BaseResult<Any, Any>

    /**
     * cancelReason drops out when null; id is always sent.
     */
    @FormUrlEncoded
    @PUT("Link/cancelSubTask")
    suspend fun cancelSubTask(
        @Field("id") id: Int,
        @Field("cancelReason") cancelReason: String?
    ): BaseResult<Any, Any>

    @GET("Assistant/carApprovalPurposeSelectList")
    fun carApprovalPurposeSelectList(): Observable<BaseResult<Any, List<PurposeSelect>>>

    /**
     * Same path as carCheck but parsed into CarShowPwdBean instead of VehicleShowBean and returned
     * as an Observable. The two methods read different types from the same reply.
     */
    @GET("Device/carCheck")
    fun carCheck2(): Observable<BaseResult<Any, CarShowPwdBean>>

    /**
     * vkey is optional; gpsType defaults to 0 and triggerType to 4.
     */
    @GET("Link/carFluidLevelDetail")
    suspend fun carFluidLevelDetail(
        @Query("vkey") vkey: String?,
        @Query("gpsType") gpsType: Int = 0,
        @Query("triggerType") triggerType: Int = 4
    ): BaseResult<Any, CompressorBean>

    /**
     * The header slot is FuelConsumptionMonitoringDetailHeadBean and the payload is a list of
     * detail rows. gpsType defaults to 0.
     */
    @GET("Link/carFuelConsumeLineChart")
    suspend fun carFuelConsumeLineChart(
        @Query("vkey") vkey: String?,
        @Query("logDate") logDate: String?,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<FuelConsumptionMonitoringDetailHeadBean, List<FuelConsumptionMonitoringDetailBean>>

    /**
     * vkey and type are optional filters on a paged list.
     */
    @GET("Link/carFuelTankList")
    suspend fun carFuelTankList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("vkey") vkey: String?,
        @Query("type") type: Int?
    ): BaseResult<CommonExtraInfoBean, List<OilSensationBean>>

    /**
     * type is required here, unlike carFuelTankList.
     */
    @GET("Link/carModifyLogList")
    suspend fun carModifyLogList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("vkey") vkey: String?,
        @Query("type") type: Int
    ): BaseResult<CommonExtraInfoBean, List<ModifyLogBean>>

    /**
     * id is the only non-null field; every certificate date and image field drops out when null.
     */
    @FormUrlEncoded
    @PUT("Link/carMoreDataSet")
    suspend fun carMoreDataSet(
        @Field("inspectDueDate") inspectDueDate: String?,
        @Field("carOwner") carOwner: String?,
        @Field("vehicleLicenseImage") vehicleLicenseImage: String?,
        @Field("vehicleLicenseImageBack") vehicleLicenseImageBack: String?,
        @Field("vehicleLicenseViceImage") vehicleLicenseViceImage: String?,
        @Field("vehicleLicenseViceImageBack") vehicleLicenseViceImageBack: String?,
        @Field("insuranceDueDate") insuranceDueDate: String?,
        @Field("vehicleInsuranceImage") vehicleInsuranceImage: String?,
        @Field("commInsuranceDueDate") commInsuranceDueDate: String?,
        @Field("commInsuranceImage") commInsuranceImage: String?,
        @Field("ocDueDate") ocDueDate: String?,
        @Field("ocImage") ocImage: String?,
        @Field("passCheckDueDate") passCheckDueDate: String?,
        @Field("passCheckImage") passCheckImage: String?,
        @Field("otherImage") otherImage: String?,
        @Field("id") id: Int,
        @Field("vkey") vkey: String?
    ): BaseResult<Any, Any>

    /**
     * The Kotlin parameters timeFrom and timeTo supply dateFrom and dateTo. carOilAlarmLogList,
     * with identical Kotlin parameters, sends them as timeFrom and timeTo.
     */
    @GET("Link/carOffLineLogList")
    suspend fun carOffLineLogList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("gpsType") gpsType: Int?,
        @Query("groupId") groupId: String?,
        @Query("vkey") vkey: String?,
        @Query("dateFrom") timeFrom: String?,
        @Query("dateTo") timeTo: String?,
        @Query("isQueryByTime") isQueryByTime: Int,
        @Query("offlineType") offlineType: Int?,
        @Query("userKey") userKey: String?
    ): BaseResult<CommonExtraInfoBean, List<CommonMsg>>

    /**
     * Same parameter list as carOffLineLogList, but the time bounds go out under timeFrom and
     * timeTo.
     */
    @GET("Link/carOilAlarmLogList")
    suspend fun carOilAlarmLogList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("gpsType") gpsType: Int?,
        @Query("groupId") groupId: String?,
        @Query("vkey") vkey: String?,
        @Query("timeFrom") timeFrom: String?,
        @Query("timeTo") timeTo: String?,
        @Query("isQueryByTime") isQueryByTime: Int,
        @Query("offlineType") offlineType: Int?,
        @Query("userKey") userKey: String?
    ): BaseResult<CommonExtraInfoBean, List<CommonMsg>>

    /**
     * Sends its time bounds as dateFrom/dateTo. It adds an overSpeed string and optional fenceId
     * and overSpeedType filters.
     */
    @GET("Link/carOverSpeedLogList")
    suspend fun carOverSpeedLogList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("gpsType") gpsType: Int?,
        @Query("groupId") groupId: String?,
        @Query("vkey") vkey: String?,
        @Query("dateFrom") timeFrom: String?,
        @Query("dateTo") timeTo: String?,
        @Query("isQueryByTime") isQueryByTime: Int,
        @Query("userKey") userKey: String?,
        @Query("overSpeed") overSpeed: String?,
        @Query("fenceId") fenceId: Int?,
        @Query("overSpeedType") overSpeedType: Int?
    ): BaseResult<CommonExtraInfoBean, List<CommonMsg>>

    /**
     * Sends the same company fields as adminUpdate, minus companyKey and isCollect, plus a
     * required accountType. renewalCall and workTask are also always sent.
     */
    @FormUrlEncoded
    @POST("Company/add")
    suspend fun companyAdd(
        @Field("logo") logo: String?,
        @Field("mobile") mobile: String?,
        @Field("company") company: String?,
        @Field("address") address: String?,
        @Field("workMinuteSet") workMinuteSet: String?,
        @Field("loadingTime") loadingTime: String?,
        @Field("unloadingTime") unloadingTime: String?,
        @Field("defaultUnit") defaultUnit: Int?,
        @Field("fenceLimit") fenceLimit: String?,
        @Field("renewalCall") renewalCall: Int,
        @Field("workTask") workTask: Int,
        @Field("accountType") accountType: Int
    ): BaseResult<Any, Any>

    /**
     * Eight-parameter companyAdvancedSettings overload. Every parameter is nullable, so only
     * non-null settings reach the body.
     */
    @FormUrlEncoded
    @PUT("Company/companyAdvancedSettings")
    suspend fun companyAdvancedSettings(
        @Field("companyKey") companyKey: String?,
        @Field("isSignLinkRelay") isSignLinkRelay: Int?,
        @Field("signLinkRelayContent") signLinkRelayContent: String?,
        @Field("limitParkingSign") limitParkingSign: Int?,
        @Field("isMultiStyle") isMultiStyle: Int?,
        @Field("autoCloseDevice") autoCloseDevice: Int?,
        @Field("carRemarkTitle") carRemarkTitle: String?,
        @Field("expenseDeletionTime") expenseDeletionTime: String?
    ): BaseResult<Any, Any>

    /**
     * Reads a CustomerStoriesAdvanceDetailBean for the given companyKey.
     */
    @GET("Company/companyAdvancedSettingsDetails")
    suspend fun companyAdvancedSettingsDetails(@Query("companyKey") companyKey: String?): BaseResult<Any, CustomerStoriesAdvanceDetailBean>

    /**
     * A third writer of Company/companyAdvancedSettings. A separate method name keeps it out of
     * overload resolution.
     */
    @FormUrlEncoded
    @PUT("Company/companyAdvancedSettings")
    suspend fun companyAdvancedSettingsUnit(
        @Field("companyKey") companyKey: String?,
        @Field("monetaryUnit") monetaryUnit: Int?
    ): BaseResult<Any, Any>

    /**
     * accountType and status are required; trialExpirationTime drops out when null.
     */
    @FormUrlEncoded
    @PUT("Company/companyChangeVersion")
    suspend fun companyChangeVersion(
        @Field("companyKey") companyKey: String?,
        @Field("accountType") accountType: Int,
        @Field("status") status: Int,
        @Field("trialExpirationTime") trialExpirationTime: String?
    ): BaseResult<Any, Any>

    @GET("Company/detailWithAdmin")
    suspend fun companyDetail(@Query("companyKey") companyKey: String?): BaseResult<Any, CustomerStoriesDetailBean>

    @GET("Company/companyJobDetail")
    suspend fun companyJobDetail(@Query("companyKey") companyKey: String?): BaseResult<Any, CustomerStoriesProductDetailBean>

    /**
     * Paged company list. accountType, status, keyword and masterInfo are optional filters.
     */
    @GET("Company/companyList")
    suspend fun companyList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("accountType") accountType: Int?,
        @Query("status") status: Int?,
        @Query("keyword") keyword: String?,
        @Query("masterInfo") masterInfo: String?
    ): BaseResult<CommonExtraInfoBean, List<Company>>

    /**
     * Two createShareUrl overloads exist. This seven-parameter form has type default to 4 and
     * requires addDate, timeFrom, timeTo and isQueryByTime. createShareUrl(vkey, 30) matches only
     * the overload below and sends type=2.
     */
    @GET("Common/createShareUrl")
    suspend fun createShareUrl(
        @Query("vkey") vkey: String?,
        @Query("time") time: Int,
        @Query("type") type: Int = 4,
        @Query("addDate") addDate: String?,
        @Query("timeFrom") timeFrom: String?,
        @Query("timeTo") timeTo: String?,
        @Query("isQueryByTime") isQueryByTime: Int
    ): BaseResult<Any, ShareUrlBean>

    /**
     * Three-parameter form; type defaults to 2.
     */
    @GET("Common/createShareUrl")
    suspend fun createShareUrl(
        @Query("vkey") vkey: String?,
        @Query("time") time: Int,
        @Query("type") type: Int = 2
    ): BaseResult<Any, ShareUrlBean>

    /**
     * type is required. ids and deviceId drop out when null.
     */
    @DELETE("Device/deleteShopCart")
    suspend fun deleteShopCart(
        @Query("ids") ids: String?,
        @Query("deviceId") deviceId: String?,
        @Query("type") type: Int
    ): BaseResult<Any, Any>

    /**
     * A single required id field.
     */
    @FormUrlEncoded
    @PUT("Expend/disassociateInventory")
    suspend fun disassociateInventory(@Field("id") id: Int): BaseResult<Any, Any>

    /**
     * DELETE with userKey in the query string. A null userKey sends the bare path.
     */
    @DELETE("User/employeeDelete")
    suspend fun employeeDelete(@Query("userKey") userKey: String?): BaseResult<Any, Any>

    /**
     * Path is Link/carTriggDataDetail, parsed into ExcavatorDetailBean.
     */
    @GET("Link/carTriggDataDetail")
    suspend fun excavatorLogDetail(@Query("vkey") vkey: String?): BaseResult<Any, ExcavatorDetailBean>

    /**
     * The Kotlin parameters timeFrom and timeTo supply dateFrom and dateTo. The header slot is
     * ExcavatorHeadBean.
     */
    @GET("Link/carTriggDailyMilListInfo")
    suspend fun excavatorLogs(
        @Query("vkey") vkey: String?,
        @Query("dateFrom") timeFrom: String?,
        @Query("dateTo") timeTo: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<ExcavatorHeadBean, List<ExcavatorListBean>>

    @GET("Expend/expendAppHomePage")
    suspend fun expendAppHomePage(): BaseResult<Any, RevenueAndExpenditureBean>

    /**
     * The payload slot is a bare Int rather than a bean.
     */
    @GET("Company/expendDelationTimeDetail")
    suspend fun expendDelationTimeDetail(): BaseResult<Any, Int>

    /**
     * Writes the value read by expendDelationTimeDetail, using the same expendDelationTime
     * spelling on Company/expendDelationTimeUpdate.
     */
    @FormUrlEncoded
    @PUT("Company/expendDelationTimeUpdate")
    suspend fun expendDelationTimeUpdate(@Field("expendDelationTime") expendDelationTime: Int): BaseResult<Any, Any>

    /**
     * id is nullable; with null the request is the bare path.
     */
    @GET("Expend/expendDetail")
    fun expendDetail(@Query("id") id: Int?): Observable<BaseResult<Any, ExpendDetailBean>>

    @GET("Expend/expendPriceModifyLogList")
    suspend fun expendPriceModifyLogList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("subType") subType: Int
    ): BaseResult<Any, List<PriceLogBean>>

    /**
     * id, type, unitId and unitPrice are required. The remaining ten drop out when null.
     */
    @FormUrlEncoded
    @PUT("Expend/expendPriceUpdate")
    suspend fun expendPriceUpdate(
        @Field("carGroupCharge") carGroupCharge: String?,
        @Field("id") id: Int,
        @Field("type") type: Int,
        @Field("status") status: Int?,
        @Field("title") title: String?,
        @Field("unitId") unitId: Int,
        @Field("unitPrice") unitPrice: Double,
        @Field("isNumberNull") isNumberNull: Int?,
        @Field("isPriceNull") isPriceNull: Int?,
        @Field("isCountNull") isCountNull: Int?,
        @Field("carGroupIds") carGroupIds: String?,
        @Field("dateFrom") dateFrom: String?,
        @Field("dateTo") dateTo: String?,
        @Field("carGroupId") carGroupId: Int?
    ): BaseResult<Any, Any>

    /**
     * Both type and subType are required.
     */
    @GET("Expend/expendTypeDetail")
    suspend fun expendTypeDetail(
        @Query("type") type: Int,
        @Query("subType") subType: Int
    ): BaseResult<Any, SubCategoryDetailBean>

    /**
     * Both filters drop out when null.
     */
    @GET("Link/extCarGroupSelectList")
    fun extCarGroupSelectList(
        @Query("type") type: Int?,
        @Query("status") status: Int?
    ): Observable<BaseResult<Any, List<ExtCarGroupBean>>>

    /**
     * faultId is required and the rest are optional. images is a single caller-built string.
     */
    @FormUrlEncoded
    @POST("Link/faultCarAdd")
    suspend fun faultCarAdd(
        @Field("faultId") faultId: Int,
        @Field("vkey") vkey: String?,
        @Field("expectFinishTime") expectFinishTime: String?,
        @Field("remark") remark: String?,
        @Field("images") images: String?
    ): BaseResult<Any, Any>

    @GET("Link/faultCarAppHomePage")
    suspend fun faultCarAppHomePage(): BaseResult<Any, ProblemCarHomeBean>

    /**
     * The Kotlin parameter vKey supplies the vkey field. faultCarAzxCancelTask sends the same
     * field to a different path.
     */
    @FormUrlEncoded
    @PUT("Link/faultCarAzxAddTask")
    fun faultCarAzxAddTask(@Field("vkey") vKey: String?): Observable<BaseResult<Any, Any>>

    @FormUrlEncoded
    @PUT("Link/faultCarAzxCancelTask")
    fun faultCarAzxCancelTask(@Field("vkey") vKey: String?): Observable<BaseResult<Any, Any>>

    /**
     * The payload is MutableList, so callers get a list they can change in place. The header slot
     * is RepairSummaryHeadBean.
     */
    @GET("Link/faultCarAzxCollection")
    suspend fun faultCarAzxCollection(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("companyKey") companyKey: String?,
        @Query("distCompanyKey") distCompanyKey: String?,
        @Query("status") status: Int?,
        @Query("faultId") faultId: Int?
    ): BaseResult<RepairSummaryHeadBean, MutableList<RepairSummaryBean>>

    /**
     * Paged, with a RepairSummaryListHeadBean header and optional date bounds.
     */
    @GET("Link/faultCarAzxCollectionList")
    suspend fun faultCarAzxCollectionList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?
    ): BaseResult<RepairSummaryListHeadBean, MutableList<RepairSummaryListBean>>

    /**
     * Also reached by haveRepaired, which adds repairRemark and repairImage to the same DELETE
     * query.
     */
    @DELETE("Link/faultCarAzxDelete")
    suspend fun faultCarAzxDelete(
        @Query("ids") ids: String?,
        @Query("isMainted") isMainted: Int
    ): BaseResult<Any, Any>

    /**
     * status is required; orderNum is nullable.
     */
    @GET("Link/faultCarAzxDetail")
    suspend fun faultCarAzxDetail(
        @Query("orderNum") orderNum: String?,
        @Query("status") status: Int
    ): BaseResult<Any, MutableList<RepairDeviceDetailBean>>

    /**
     * lat and lng are required. companyKey and faultId default to null and are therefore left out
     * unless passed. paramGpsType defaults to 1 and gpsType to 0.
     */
    @GET("Link/faultCarAzxList")
    suspend fun faultCarAzxList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("status") status: Int?,
        @Query("companyKey") companyKey: String? = null,
        @Query("distCompanyKey") distCompanyKey: String?,
        @Query("faultId") faultId: Int? = null,
        @Query("keyWord") keyWord: String?,
        @Query("paramGpsType") paramGpsType: Int = 1,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<CommonExtraInfoBean, MutableList<RepairDeviceBean>>

    /**
     * The Kotlin parameter userKey supplies repairUserKey. gpsType defaults to 0.
     */
    @GET("Link/faultCarAzxLogList")
    suspend fun faultCarAzxRecord(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("repairDateFrom") repairDateFrom: String?,
        @Query("repairDateTo") repairDateTo: String?,
        @Query("companyKey") companyKey: String?,
        @Query("repairUserKey") userKey: String?,
        @Query("keyWord") keyWord: String?,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<CommonExtraInfoBean, MutableList<RepairDeviceRecordBean>>

    /**
     * status is always sent. faultCarAzxJson is a caller-built string.
     */
    @FormUrlEncoded
    @PUT("Link/faultCarAzxUpdate")
    suspend fun faultCarAzxUpdate(
        @Field("orderNum") orderNum: String?,
        @Field("faultCarAzxJson") faultCarAzxJson: String?,
        @Field("status") status: Int
    ): BaseResult<Any, Any>

    /**
     * The Kotlin parameter page supplies the id field.
     */
    @FormUrlEncoded
    @PUT("Link/faultCarCancel")
    suspend fun faultCarCancel(@Field("id") page: Int): BaseResult<Any, Any>

    /**
     * id, warrantyStatus, status and isOutRepair are required; the remaining seven drop out when
     * null.
     */
    @FormUrlEncoded
    @PUT("Link/faultCarClaim")
    suspend fun faultCarClaim(
        @Field("id") id: Int,
        @Field("handleUserKey") handleUserKey: String?,
        @Field("warrantyStatus") warrantyStatus: Int,
        @Field("status") status: Int,
        @Field("expectFinishTime") expectFinishTime: String?,
        @Field("claimRemark") claimRemark: String?,
        @Field("repairImages") repairImages: String?,
        @Field("expendAddJson") expendAddJson: String?,
        @Field("isSureNoInventory") isSureNoInventory: Int?,
        @Field("date") date: String?,
        @Field("isOutRepair") isOutRepair: Int
    ): BaseResult<Any, Any>

    /**
     * Both id and gpsType are required.
     */
    @GET("Link/faultCarClaimDetail")
    suspend fun faultCarClaimDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int
    ): BaseResult<Any, ProblemVehicleClaimDetailBean>

    @GET("Link/faultCarDetail")
    suspend fun faultCarDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int
    ): BaseResult<Any, ProblemVehicleEditBean>

    /**
     * gpsType and isRepair are required. The eight other filters drop out when null.
     */
    @GET("Link/faultCarListV2")
    suspend fun faultCarListV2(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("status") status: Int?,
        @Query("vkey") vkey: String?,
        @Query("createDateFrom") createDateFrom: String?,
        @Query("createDateTo") createDateTo: String?,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("faultId") faultId: Int?,
        @Query("userKey") userKey: String?,
        @Query("gpsType") gpsType: Int,
        @Query("isRepair") isRepair: Int
    ): BaseResult<CommonExtraInfoBean, MutableList<ProblemVehicleListBean>>

    @GET("Link/faultCarLogList")
    suspend fun faultCarLogList(@Query("id") id: Int): BaseResult<Any, ProblemProgressBean>

    /**
     * gpsType and status are required; vkey is optional.
     */
    @GET("Link/faultCarTrackList")
    suspend fun faultCarTrackList(
        @Query("gpsType") gpsType: Int,
        @Query("status") status: Int,
        @Query("vkey") vkey: String?
    ): BaseResult<Any, MutableList<RepairTrackBean>>

    /**
     * Path is Link/faultCarUpdateV2. id and faultId are required.
     */
    @FormUrlEncoded
    @PUT("Link/faultCarUpdateV2")
    suspend fun faultCarUpdate(
        @Field("id") id: Int,
        @Field("faultId") faultId: Int,
        @Field("status") status: Int?,
        @Field("expectFinishTime") expectFinishTime: String?,
        @Field("remark") remark: String?,
        @Field("images") images: String?
    ): BaseResult<Any, Any>

    /**
     * isRepair and status are required; isDefault drops out when null.
     */
    @FormUrlEncoded
    @POST("Link/faultTypeAdd")
    suspend fun faultTypeAdd(
        @Field("title") title: String?,
        @Field("titleEnglish") titleEnglish: String?,
        @Field("isRepair") isRepair: Int,
        @Field("isDefault") isDefault: Int?,
        @Field("status") status: Int
    ): BaseResult<Any, Any>

    @DELETE("Link/faultTypeDelete")
    suspend fun faultTypeDelete(@Query("id") id: Int): BaseResult<Any, Any>

    @GET("Link/faultTypeDetail")
    suspend fun faultTypeDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int
    ): BaseResult<Any, ProblemClassifyDetailBean>

    /**
     * isRepair is required, which splits the list by that flag; keyword is optional.
     */
    @GET("Link/faultTypeListV2")
    suspend fun faultTypeListV2(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("isRepair") isRepair: Int,
        @Query("keyword") keyword: String?
    ): BaseResult<CommonExtraInfoBean, MutableList<ProblemClassifyBean>>

    /**
     * Same fields as faultTypeAdd, plus id.
     */
    @FormUrlEncoded
    @PUT("Link/faultTypeUpdate")
    suspend fun faultTypeUpdate(
        @Field("id") id: Int,
        @Field("title") title: String?,
        @Field("titleEnglish") titleEnglish: String?,
        @Field("isRepair") isRepair: Int,
        @Field("isDefault") isDefault: Int?,
        @Field("status") status: Int
    ): BaseResult<Any, Any>

    @GET("System/feedbackTypeList")
    suspend fun feedbackTypeList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<CommonExtraInfoBean, List<FeedbackListBean>>

    /**
     * fenceId is required. FenceCarGroupBean is also the element type of fenceSetAndNotSetList.
     */
    @GET("Link/fenceCarCarFenceListByGroup")
    suspend fun fenceCarCarFenceListByGroup(@Query("fenceId") fenceId: Int): BaseResult<Any, List<FenceCarGroupBean>>

    /**
     * Paged with optional date, fence, status and vkey filters. Rows parse into ReportFormBean.
     */
    @GET("Link/fenceCarList")
    suspend fun fenceCarList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("fenceId") fenceId: Int?,
        @Query("status") status: Int?,
        @Query("vkey") vkey: String?
    ): BaseResult<CommonExtraInfoBean, List<ReportFormBean>>

    /**
     * A single required id; returns FenceRunInfoListsBean rows.
     */
    @GET(" Link/fenceCarTaskFenceList")
    suspend fun fenceCarTaskFenceList(@Query("id") id: Int): BaseResult<Any, List<FenceRunInfoListsBean>>

    /**
     * cycleType is required. name, remark and repeatDay drop out when null.
     */
    @FormUrlEncoded
    @POST("Link/fenceCycleAdd")
    suspend fun fenceCycleAdd(
        @Field("cycleType") cycleType: Int,
        @Field("name") name: String?,
        @Field("remark") remark: String?,
        @Field("repeatDay") repeatDay: String?
    ): BaseResult<Any, Any>

    @DELETE("Link/fenceCycleDelete")
    suspend fun fenceCycleDelete(@Query("id") id: Int): BaseResult<Any, Any>

    /**
     * gpsType defaults to 0.
     */
    @GET("Link/fenceCycleDetail")
    suspend fun fenceCycleDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<Any, CycleSettingDetailBean>

    @GET("Link/fenceCycleList")
    suspend fun fenceCycleList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<CommonExtraInfoBean, List<CycleSettingBean>>

    /**
     * Observable counterpart for selection. It is unpaged and returns the same CycleSettingBean
     * rows as fenceCycleList.
     */
    @GET("Link/fenceCycleSelectList")
    fun fenceCycleSelectList(): Observable<BaseResult<Any, List<CycleSettingBean>>>

    /**
     * Same fields as fenceCycleAdd, plus id.
     */
    @FormUrlEncoded
    @PUT("Link/fenceCycleUpdate")
    suspend fun fenceCycleUpdate(
        @Field("id") id: Int,
        @Field("cycleType") cycleType: Int,
        @Field("name") name: String?,
        @Field("remark") remark: String?,
        @Field("repeatDay") repeatDay: String?
    ): BaseResult<Any, Any>

    /**
     * gpsType has no default and must be passed; fenceName is optional.
     */
    @GET("Link/fenceMonitoring")
    suspend fun fenceMonitoring(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("fenceName") fenceName: String?,
        @Query("gpsType") gpsType: Int
    ): BaseResult<CommonExtraInfoBean, List<FenceMonitoring>>

    /**
     * The header slot is ReportMapBean. The list uses HomeTrack, the same element type carHome
     * returns.
     */
    @GET("Link/fenceMonitoringDetail")
    suspend fun fenceMonitoringDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<ReportMapBean, List<HomeTrack>>

    /**
     * The Kotlin parameter overspeed supplies the overSpeed field. ids is a caller-built string.
     */
    @FormUrlEncoded
    @PUT("Link/setFenceOverSpeed")
    suspend fun fenceOverspeedEdit(
        @Field("ids") ids: String?,
        @Field("overSpeed") overspeed: Int
    ): BaseResult<Any, Any>

    @GET("Link/fenceSetOverSpeedList")
    suspend fun fenceOverspeedList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<CommonExtraInfoBean, List<EnclosureSpeedSetListBean>>

    @GET("Link/fenceSelectList")
    suspend fun fenceSelectList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<Any, List<FenceSelectBean>>

    /**
     * isSet is always sent; fenceId drops out when null.
     */
    @GET("Link/fenceSetAndNotSetList")
    fun fenceSetAndNotSetList(
        @Query("fenceId") fenceId: Int?,
        @Query("isSet") isSet: Int
    ): Observable<BaseResult<Any, List<FenceCarGroupBean>>>

    /**
     * The Kotlin parameter executeTimes supplies the executTimes field. All six fields are
     * nullable.
     */
    @FormUrlEncoded
    @POST("Link/fenceTaskAdd")
    suspend fun fenceTaskAdd(
        @Field("taskName") taskName: String?,
        @Field("fenceIds") fenceIds: String?,
        @Field("vkeys") vkeys: String?,
        @Field("cycleId") cycleId: Int?,
        @Field("executTimes") executeTimes: String?,
        @Field("remark") remark: String?
    ): BaseResult<Any, Any>

    /**
     * gpsType defaults to 0. The payload reuses FenceTaskCarListBean as a single object.
     */
    @GET("Link/fenceTaskCarDetail")
    suspend fun fenceTaskCarDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<Any, FenceTaskCarListBean>

    @GET("Link/fenceTaskCarDetailList")
    suspend fun fenceTaskCarDetailList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("id") id: Int
    ): BaseResult<CommonExtraInfoBean, List<FenceTaskCarDetailListBean>>

    /**
     * Observable delete. The request goes out once per subscription.
     */
    @DELETE("Link/fenceTaskDelete")
    fun fenceTaskDelete(@Query("id") id: Int): Observable<BaseResult<Any, Any>>

    @GET("Link/fenceTaskModifyLogList")
    suspend fun fenceTaskModifyLogList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("id") id: Int
    ): BaseResult<CommonExtraInfoBean, List<TaskDetailLogBean>>

    /**
     * Both id and type are required.
     */
    @GET("Link/fenceTaskTrackCarList")
    suspend fun fenceTaskTrackCarList(
        @Query("id") id: Int,
        @Query("type") type: Int
    ): BaseResult<Any, List<TaskCarGroupBean>>

    /**
     * id is always sent; fenceIds and vkeys drop out when null.
     */
    @FormUrlEncoded
    @PUT("Link/fenceTaskUpdate")
    suspend fun fenceTaskUpdate(
        @Field("id") id: Int,
        @Field("fenceIds") fenceIds: String?,
        @Field("vkeys") vkeys: String?
    ): BaseResult<Any, Any>

    @GET("Link/fenceTaskUpdateDetail")
    suspend fun fenceTaskUpdateDetail(@Query("id") id: Int): BaseResult<Any, TaskDetailBean>

    /**
     * userCount, sex and authUserGroupId are required. addUserInfo is a caller-built string.
     */
    @FormUrlEncoded
    @POST("User/foreignAddUser")
    suspend fun foreignAddUser(
        @Field("companyKey") companyKey: String?,
        @Field("userCount") userCount: Int,
        @Field("sex") sex: Int,
        @Field("authUserGroupId") authUserGroupId: Int,
        @Field("addUserInfo") addUserInfo: String?
    ): BaseResult<Any, Any>

    @GET("User/generateForeignAccount")
    suspend fun generateForeignAccount(@Query("generateCount") generateCount: Int): BaseResult<Any, List<AccountAddUserBean>>

    /**
     * Same path and parameter as generateForeignAccount, returned as an Observable.
     */
    @GET("User/generateForeignAccount")
    fun generateForeignAccountLogin(@Query("generateCount") generateCount: Int): Observable<BaseResult<Any, List<AccountAddUserBean>>>

    @GET("System/getCustomerService")
    fun getCustomerService(): Observable<BaseResult<Any, ShopCustomerServiceBean>>

    /**
     * Path is Device/badgeGroupessageDetail. The header slot is MassDetailHeadBean.
     */
    @GET("Device/badgeGroupessageDetail")
    suspend fun getMassSendingDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int
    ): BaseResult<MassDetailHeadBean, List<MassDetailBean>>

    @GET("Device/badgeGroupessageList")
    suspend fun getMassSendingList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<CommonExtraInfoBean, List<MassSendingBean>>

    /**
     * Fully qualified type names are used because PayRenewHeadBean and PayRenewBean are already
     * imported from another package for payDevices. The qualified names select the renew package's
     * classes of the same name.
     */
    @GET("Link/getPayListWithApp")
    suspend fun getPayListWithApp(
        @Query("carNum") carNum: String?,
        @Query("listFilter") listFilter: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<brameTra.fix.ui.activity.renew.PayRenewHeadBean, List<brameTra.fix.ui.activity.renew.PayRenewBean>>

    /**
     * Paged list parsed into AddUser rows.
     */
    @GET("User/getUserJoinGroupList")
    suspend fun getUserJoinGroupList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<Any, List<AddUser>>

    @GET("Company/getWorkMinutes")
    suspend fun getWorkMinutes(): BaseResult<Any, WorkTimeBean>

    /**
     * Observable twin of getWorkMinutes on the same path.
     */
    @GET("Company/getWorkMinutes")
    fun getWorkMinutes2(): Observable<BaseResult<Any, WorkTimeBean>>

    /**
     * All six fields are nullable. price is a Double turned into text with toString().
     */
    @FormUrlEncoded
    @PUT("Device/gpsDistUpdateDist")
    fun gpsDistUpdateDist(
        @Field("deviceId") deviceId: String?,
        @Field("companyKey") companyKey: String?,
        @Field("distDate") distDate: String?,
        @Field("dueDate") dueDate: String?,
        @Field("price") price: Double?,
        @Field("remark") remark: String?
    ): Observable<BaseResult<Any, Any>>

    /**
     * isQueryByTime is required and gpsType defaults to 0. The other five filters drop out when
     * null. The header slot is LineHeadBean.
     */
    @GET("Link/gpsTrackList")
    suspend fun gpsTrackList(
        @Query("addDate") addDate: String?,
        @Query("isQueryByTime") isQueryByTime: Int,
        @Query("vkey") vkey: String?,
        @Query("timeFrom") timeFrom: String?,
        @Query("timeTo") timeTo: String?,
        @Query("gpsType") gpsType: Int = 0,
        @Query("deviceId") deviceId: String?
    ): BaseResult<LineHeadBean, List<CarLbsLog>>

    /**
     * Same path as gpsTrackList, as an Observable. It adds isLimit48h, which drops out when null.
     */
    @GET("Link/gpsTrackList")
    fun gpsTrackListDialog(
        @Query("addDate") addDate: String?,
        @Query("isQueryByTime") isQueryByTime: Int,
        @Query("vkey") vkey: String?,
        @Query("timeFrom") timeFrom: String?,
        @Query("timeTo") timeTo: String?,
        @Query("gpsType") gpsType: Int = 0,
        @Query("deviceId") deviceId: String?,
        @Query("isLimit48h") isLimit48h: Int?
    ): Observable<BaseResult<LineHeadBean, List<CarLbsLog>>>

    /**
     * Same DELETE path as faultCarAzxDelete. It adds repairRemark and repairImage, which are sent
     * only when non-null.
     */
    @DELETE("Link/faultCarAzxDelete")
    suspend fun haveRepaired(
        @Query("ids") ids: String?,
        @Query("isMainted") isMainted: Int,
        @Query("repairRemark") repairRemark: String?,
        @Query("repairImage") repairImage: String?
    ): BaseResult<Any, Any>

    /**
     * The Kotlin dateFrom and dateTo supply expectFinishDateFrom and expectFinishDateTo. isRepair
     * is the only required filter.
     */
    @GET("Link/faultCarHistoryList")
    suspend fun historyRecord(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("expectFinishDateFrom") dateFrom: String?,
        @Query("expectFinishDateTo") dateTo: String?,
        @Query("status") status: Int?,
        @Query("createStartTime") createStartTime: String?,
        @Query("createEndTime") createEndTime: String?,
        @Query("faultId") faultId: Int?,
        @Query("handleUserKey") handleUserKey: String?,
        @Query("vkey") vkey: String?,
        @Query("finishStartTime") finishStartTime: String?,
        @Query("finishEndTime") finishEndTime: String?,
        @Query("isRepair") isRepair: Int
    ): BaseResult<CommonExtraInfoBean, MutableList<ProblemVehicleHistoryBean>>

    /**
     * gpsType defaults to 0. LineHeadBean sits in the header slot, as in gpsTrackList.
     */
    @GET("Link/homeFenceList")
    suspend fun homeFenceList(@Query("gpsType") gpsType: Int = 0): BaseResult<LineHeadBean, List<HomeMapFence>>

    @GET("Link/inFenceLogList")
    suspend fun inFenceLogList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("type") type: Int?,
        @Query("id") id: Int?
    ): BaseResult<CommonExtraInfoBean, List<TaskPreviewListBean>>

    /**
     * Vehicle-side counterpart of userDataListInfoApp. Every filter except page and size drops out
     * when null.
     */
    @GET("Link/certificateExpirationList")
    suspend fun inspectCautionList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("types") types: Int?,
        @Query("dueDate") dueDate: String?,
        @Query("vkey") vkey: String?,
        @Query("carGroupId") carGroupId: String?,
        @Query("isOverDue") isOverDue: Int?
    ): BaseResult<CommonExtraInfoBean, List<CertificateExpirationReminderBean>>

    /**
     * Both query values are nullable.
     */
    @GET("Report/jobIsAlarmError")
    fun jobIsAlarmError(
        @Query("vkey") vkey: String?,
        @Query("jobDate") jobDate: String?
    ): Observable<BaseResult<Any, JobIsAlarmErrorBean>>

    /**
     * DELETE with vkey and jobDate in the query string. Both drop out when null.
     */
    @DELETE("Link/jobLogExcludeAllDelete")
    fun jobLogExcludeAllDelete(
        @Query("vkey") vkey: String?,
        @Query("jobDate") jobDate: String?
    ): Observable<BaseResult<Any, Any>>

    /**
     * Paged, with optional vkey and jobDate filters.
     */
    @GET("Link/jobLogExcludeList")
    suspend fun jobLogExcludeList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("vkey") vkey: String?,
        @Query("jobDate") jobDate: String?
    ): BaseResult<CommonExtraInfoBean, List<ProductShowUnloadBean>>

    @DELETE("Link/jobLogExcludeListDelete")
    fun jobLogExcludeListDelete(@Query("id") id: Int): Observable<BaseResult<Any, Any>>

    /**
     * id is always sent; the other four drop out when null.
     */
    @FormUrlEncoded
    @PUT("Report/jobLogUpdate")
    fun jobLogUpdate(
        @Field("id") id: Int,
        @Field("userKey") userKey: String?,
        @Field("jobId") jobId: Int?,
        @Field("billImage") billImage: String?,
        @Field("billNumber") billNumber: String?
    ): Observable<BaseResult<Any, Any>>

    /**
     * Both id and status are required.
     */
    @FormUrlEncoded
    @PUT("Link/jobSiteCoveredStatusUpdate")
    fun jobSiteCoveredStatusUpdate(
        @Field("id") id: Int,
        @Field("status") status: Int
    ): Observable<BaseResult<Any, Any>>

    /**
     * No parameters. The header slot is HomeLiveHeadBean.
     */
    @GET("System/liveListV2")
    suspend fun liveListV2(): BaseResult<HomeLiveHeadBean, List<HomeLiveListBean>>

    @GET("Device/logisticsTracking")
    suspend fun logisticsTracking(@Query("id") id: Int): BaseResult<Any, LogisticsTrackingBean>

    /**
     * gpsType and isQueryByTime are required; the other six filters are optional.
     */
    @GET("Link/carMaintPushList")
    suspend fun maintainNotice(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("groupId") groupId: String?,
        @Query("vkey") vkey: String?,
        @Query("projectId") projectId: Int?,
        @Query("userKey") userKey: String?,
        @Query("timeFrom") timeFrom: String?,
        @Query("timeTo") timeTo: String?,
        @Query("gpsType") gpsType: Int,
        @Query("isQueryByTime") isQueryByTime: Int
    ): BaseResult<CommonExtraInfoBean, List<CommonMsg>>

    @GET("System/mallProductsDetail")
    suspend fun mallProductsDetail(@Query("id") id: Int): BaseResult<Any, LiveGoodsBean>

    /**
     * type is required; the header slot is LiveGoodsHeadBean.
     */
    @GET("System/mallProductsList")
    suspend fun mallProductsList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("type") type: Int
    ): BaseResult<LiveGoodsHeadBean, List<LiveGoodsBean>>

    /**
     * isAddAll is required.
     */
    @GET("System/mallProductsTypeList")
    fun mallProductsTypeList(@Query("isAddAll") isAddAll: Int): Observable<BaseResult<Any, List<LiveGoodsTypeBean>>>

    /**
     * The header slot is Total and the rows are MonthlySalary.
     */
    @GET("Report/monthSalaryByUserToApp")
    suspend fun monthSalaryByUserToApp(
        @Query("month") month: String?,
        @Query("userKey") userKey: String?
    ): BaseResult<Total, List<MonthlySalary>>

    /**
     * Both mainId and subId are required.
     */
    @FormUrlEncoded
    @PUT("Link/moveCarGroup")
    suspend fun moveCarGroup(
        @Field("mainId") mainId: Int,
        @Field("subId") subId: Int
    ): BaseResult<Any, Any>

    /**
     * dateTime is an optional filter on the paged to-do list.
     */
    @GET("Link/myToDoCalendarDetail")
    suspend fun myToDoCalendarDetail(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateTime") dateTime: String?
    ): BaseResult<Any, List<WaitHandleListBean>>

    /**
     * Both bounds drop out when null.
     */
    @GET("Link/myToDoCalendarList")
    suspend fun myToDoCalendarList(
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?
    ): BaseResult<Any, List<DateGroupBean>>

    /**
     * The Kotlin parameter keyword supplies keyWord and defaults to null, so it is left out unless
     * passed. paramGpsType defaults to 1 and gpsType to 0.
     */
    @GET("Link/getNearFaultCarAzx")
    suspend fun nearFaultCarAzx(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("keyWord") keyword: String? = null,
        @Query("paramGpsType") paramGpsType: Int = 1,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<CommonExtraInfoBean, MutableList<RepairDeviceBean>>

    /**
     * fenceId is required. The time, user and task fields drop out when null.
     */
    @FormUrlEncoded
    @POST("Assistant/personnelSchedulingAdd")
    suspend fun personnelSchedulingAdd(
        @Field("fenceId") fenceId: Int,
        @Field("startTime") startTime: String?,
        @Field("endTime") endTime: String?,
        @Field("userKeys") userKeys: String?,
        @Field("taskDetail") taskDetail: String?
    ): BaseResult<Any, Any>

    /**
     * cancelReason drops out when null. personnelSchedulingCancelUser sends the same pair to a
     * different path.
     */
    @FormUrlEncoded
    @PUT("Assistant/personnelSchedulingCancel")
    suspend fun personnelSchedulingCancel(
        @Field("id") id: Int,
        @Field("cancelReason") cancelReason: String?
    ): BaseResult<Any, Any>

    @FormUrlEncoded
    @PUT("Assistant/personnelSchedulingCancelUser")
    suspend fun personnelSchedulingCancelUser(
        @Field("id") id: Int,
        @Field("cancelReason") cancelReason: String?
    ): BaseResult<Any, Any>

    @FormUrlEncoded
    @PUT("Assistant/personnelSchedulingComplete")
    suspend fun personnelSchedulingComplete(@Field("id") id: Int): BaseResult<Any, Any>

    @GET("Assistant/personnelSchedulingDetail")
    suspend fun personnelSchedulingDetail(@Query("id") id: Int): BaseResult<Any, SchedulingBean>

    /**
     * type is required on every page request.
     */
    @GET("Assistant/personnelSchedulingListToApp")
    suspend fun personnelSchedulingListToApp(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("type") type: Int
    ): BaseResult<CommonExtraInfoBean, List<SchedulingBean>>

    /**
     * id is always sent; endTime and userKeys drop out when null.
     */
    @FormUrlEncoded
    @PUT("Assistant/personnelSchedulingUpdate")
    suspend fun personnelSchedulingUpdate(
        @Field("id") id: Int,
        @Field("endTime") endTime: String?,
        @Field("userKeys") userKeys: String?
    ): BaseResult<Any, Any>

    /**
     * templateId is required. companyId, imageKeys and title drop out when null.
     */
    @FormUrlEncoded
    @POST("User/printAdd")
    suspend fun printAdd(
        @Field("companyId") companyId: Int?,
        @Field("imageKeys") imageKeys: String?,
        @Field("templateId") templateId: Int,
        @Field("title") title: String?
    ): BaseResult<Any, Any>

    @DELETE("User/printDelete")
    suspend fun printDelete(@Query("id") id: Int): BaseResult<Any, Any>

    /**
     * id is required. The payload stays untyped (Any), so callers parse it themselves.
     */
    @GET("User/printDetail")
    suspend fun printDetail(
        @Query("id") id: Int,
        @Query("userKey") userKey: String?,
        @Query("vkey") vkey: String?
    ): BaseResult<Any, Any>

    /**
     * id is always sent; imageKeys and title drop out when null.
     */
    @FormUrlEncoded
    @PUT("User/printUpdate")
    suspend fun printUpdate(
        @Field("id") id: Int,
        @Field("imageKeys") imageKeys: String?,
        @Field("title") title: String?
    ): BaseResult<Any, Any>

    /**
     * The Kotlin dateFrom and dateTo supply finishDateFrom and finishDateTo. faultId and isRepair
     * are optional.
     */
    @GET("Link/faultCarSummaryByFaultType")
    suspend fun problemClassify(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("finishDateFrom") dateFrom: String?,
        @Query("finishDateTo") dateTo: String?,
        @Query("faultId") faultId: Int?,
        @Query("isRepair") isRepair: Int?
    ): BaseResult<CommonExtraInfoBean, MutableList<ProblemClassifyToTimesBean>>

    /**
     * Same finish-date mapping as problemClassify, with userKey as the only extra filter.
     */
    @GET("Link/faultCarSummaryByHandleUser")
    suspend fun problemHandlePeople(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("finishDateFrom") dateFrom: String?,
        @Query("finishDateTo") dateTo: String?,
        @Query("userKey") userKey: String?
    ): BaseResult<CommonExtraInfoBean, MutableList<ProblemPeopleToTimesBean>>

    /**
     * Same finish-date mapping, with vkey as the extra filter.
     */
    @GET("Link/faultCarSummaryByCar")
    suspend fun problemVehicleToTime(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("finishDateFrom") dateFrom: String?,
        @Query("finishDateTo") dateTo: String?,
        @Query("vkey") vkey: String?
    ): BaseResult<CommonExtraInfoBean, MutableList<ProblemVehicleToTimesBean>>

    /**
     * Path is Report/stevedoringTicketStatistics, with a ProductToCarHeadBean header. Seven
     * optional filters follow page and size.
     */
    @GET("Report/stevedoringTicketStatistics")
    suspend fun productToCar(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("dateType") dateType: Int?,
        @Query("carGroupIds") carGroupIds: String?,
        @Query("vkey") vkey: String?,
        @Query("bsId") bsId: Int?,
        @Query("unloadId") unloadId: Int?
    ): BaseResult<ProductToCarHeadBean, List<ProductToCarBean>>

    /**
     * Two reCountJob overloads share this path. reCountJob(d, f, v) resolves to this
     * three-parameter form. The six-parameter form must be called with all six arguments, since
     * none of its parameters has a default.
     */
    @FormUrlEncoded
    @POST("Report/reCountJob")
    fun reCountJob(
        @Field("date") date: String?,
        @Field("dateFrom") dateFrom: String?,
        @Field("vkey") vkey: String?
    ): Observable<BaseResult<Any, Any>>

    /**
     * Adds loadingTime, unloadingTime and isDelJobLog. Each drops out when null, so passing nulls
     * for them yields the same body as the three-parameter overload.
     */
    @FormUrlEncoded
    @POST("Report/reCountJob")
    fun reCountJob(
        @Field("date") date: String?,
        @Field("dateFrom") dateFrom: String?,
        @Field("vkey") vkey: String?,
        @Field("loadingTime") loadingTime: Int?,
        @Field("unloadingTime") unloadingTime: Int?,
        @Field("isDelJobLog") isDelJobLog: Int?
    ): Observable<BaseResult<Any, Any>>

    /**
     * Both id and gpsType are required.
     */
    @GET("Link/regionsDetail")
    suspend fun regionsDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int
    ): BaseResult<Any, AreaDetail>

    /**
     * The nested type is fully qualified because Car is already imported from another package for
     * other methods.
     */
    @GET("Link/carRotateDetail")
    suspend fun rotateDetail(@Query("vkey") vkey: String?): BaseResult<Any, quasara.data.model.Car.TurnDetail>

    /**
     * alarmId and the time bounds drop out when null. Pages use page and size.
     */
    @GET("Link/carRotateLogList")
    suspend fun rotateLogs(
        @Query("vkey") vkey: String?,
        @Query("alarmId") alarmId: Int?,
        @Query("timeFrom") timeFrom: String?,
        @Query("timeTo") timeTo: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<CommonExtraInfoBean, List<quasara.data.model.Car.TurnLog>>

    /**
     * Both id and isMap are required.
     */
    @FormUrlEncoded
    @PUT("Link/routeIsMapUpdate")
    suspend fun routeIsMapUpdate(
        @Field("id") id: Int,
        @Field("isMap") isMap: Int
    ): BaseResult<Any, Any>

    /**
     * The header slot is ProductPointReportHeadBean. The filters mirror productToCar but use
     * unloadingSiteId and send no vkey.
     */
    @GET("Report/rptBriefTransitAPP")
    suspend fun rptBriefTransitApp(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("dateType") dateType: Int?,
        @Query("carGroupIds") carGroupIds: String?,
        @Query("bsId") bsId: Int?,
        @Query("unloadingSiteId") unloadingSiteId: Int?
    ): BaseResult<ProductPointReportHeadBean, List<ProductPointReportBean>>

    /**
     * Same parameter names as carOilAlarmLogList, sent to Link/seatBealtRemindList.
     */
    @GET("Link/seatBealtRemindList")
    suspend fun seatBealtRemindList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("gpsType") gpsType: Int?,
        @Query("groupId") groupId: String?,
        @Query("vkey") vkey: String?,
        @Query("timeFrom") timeFrom: String?,
        @Query("timeTo") timeTo: String?,
        @Query("isQueryByTime") isQueryByTime: Int,
        @Query("offlineType") offlineType: Int?,
        @Query("userKey") userKey: String?
    ): BaseResult<CommonExtraInfoBean, List<CommonMsg>>

    /**
     * isSetting is required; inout and isRemoveNoInputNum drop out when null.
     */
    @GET("Expend/selectAllList")
    fun selectAllList(
        @Query("isSetting") isSetting: Int,
        @Query("inout") inout: Int?,
        @Query("isRemoveNoInputNum") isRemoveNoInputNum: Int?
    ): Observable<BaseResult<Any, List<ExpenditureTypeBean>>>

    @GET("Expend/selectExpendTypeList")
    fun selectExpendTypeList(): Observable<BaseResult<Any, List<ExpenditureTypeBean>>>

    /**
     * No parameters. selectPersonnelSchedulingCarList2 uses the same path with type and orderId.
     */
    @GET("Assistant/selectPersonnelSchedulingCarList")
    suspend fun selectPersonnelSchedulingCarList(): BaseResult<CommonExtraInfoBean, List<SchedulePeopleBean>>

    /**
     * type defaults to 1. orderId is required, so the bare path is reached only through the
     * no-argument variant.
     */
    @GET("Assistant/selectPersonnelSchedulingCarList")
    suspend fun selectPersonnelSchedulingCarList2(
        @Query("type") type: Int = 1,
        @Query("orderId") orderId: Int
    ): BaseResult<CommonExtraInfoBean, List<SchedulePeopleBean>>

    /**
     * orderId is required; keyword is optional.
     */
    @GET("Assistant/selectPersonnelSchedulingUserList")
    fun selectPersonnelSchedulingUserList(
        @Query("keyword") keyword: String?,
        @Query("orderId") orderId: Int
    ): Observable<BaseResult<CommonExtraInfoBean, List<ScheduleUserBean>>>

    @GET("Link/setOverSpeedFenceList")
    suspend fun setOverSpeedFenceList(@Query("isSet") isSet: Int): BaseResult<Any, List<EnclosureSpeedSelectBean>>

    /**
     * mapStyle drops out when null, leaving an empty form body.
     */
    @FormUrlEncoded
    @PUT("User/setUserMapStyle")
    fun setUserMapStyle(@Field("mapStyle") mapStyle: String?): Observable<BaseResult<Any, Any>>

    /**
     * deviceId is optional; year is always sent.
     */
    @FormUrlEncoded
    @POST("Device/shopCartAdd")
    suspend fun shopCartAdd(
        @Field("deviceId") deviceId: String?,
        @Field("year") year: Int
    ): BaseResult<Any, Any>

    /**
     * listFilter and isAll are always sent. The other three drop out when null.
     */
    @FormUrlEncoded
    @POST("Device/shopCartBatchAddWithApp")
    suspend fun shopCartBatchAddWithApp(
        @Field("listFilter") listFilter: Int,
        @Field("notDeviceIds") notDeviceIds: String?,
        @Field("renewCars") renewCars: String?,
        @Field("years") years: Int?,
        @Field("isAll") isAll: Int
    ): BaseResult<Any, Any>

    /**
     * All four fields are required.
     */
    @FormUrlEncoded
    @PUT("Device/shopCartUpdate")
    suspend fun shopCartUpdate(
        @Field("id") id: Int,
        @Field("isSelect") isSelect: Int,
        @Field("updateType") updateType: Int,
        @Field("year") year: Int
    ): BaseResult<Any, Any>

    /**
     * The header slot is ShoppingCartHeadBean; keyword is optional.
     */
    @GET("Device/shopCartList")
    suspend fun shoppingCart(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("keyword") keyword: String?
    ): BaseResult<ShoppingCartHeadBean, List<ShoppingCartBean>>

    @GET("Link/signLogList")
    suspend fun signLogList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<Any, List<CommonMsg>>

    @GET("System/simpleLiveList")
    suspend fun simpleLiveList(): BaseResult<Any, List<LiveBean>>

    /**
     * Same parameters as gpsTrackList, but the header slot is untyped.
     */
    @GET("Link/stopLogGetP")
    suspend fun stopLogGetP(
        @Query("addDate") addDate: String?,
        @Query("isQueryByTime") isQueryByTime: Int,
        @Query("vkey") vkey: String?,
        @Query("timeFrom") timeFrom: String?,
        @Query("timeTo") timeTo: String?,
        @Query("gpsType") gpsType: Int = 0,
        @Query("deviceId") deviceId: String?
    ): BaseResult<Any, List<CarLbsLog>>

    /**
     * The Kotlin parameter id supplies the subOrderId field.
     */
    @FormUrlEncoded
    @PUT("Assistant/subPersonnelSchedulingManualComplete")
    suspend fun subPersonnelSchedulingManualComplete(@Field("subOrderId") id: Int): BaseResult<Any, Any>

    @GET("Link/subTaskCarDetailList")
    suspend fun subTaskCarDetailList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("id") id: Int
    ): BaseResult<CommonExtraInfoBean, List<TasksOngoingDetailListBean>>

    @GET("Link/subTaskDetail")
    suspend fun subTaskDetail(@Query("id") id: Int): BaseResult<Any, TasksOngoingBean>

    /**
     * page and size are required. The eight filters drop out when null.
     */
    @GET("Link/subTaskList")
    suspend fun subTaskList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("fenceCycleId") fenceCycleId: Int?,
        @Query("fenceId") fenceId: Int?,
        @Query("taskId") taskId: Int?,
        @Query("type") type: Int?,
        @Query("vkey") vkey: String?,
        @Query("userName") userName: String?
    ): BaseResult<CommonExtraInfoBean, List<TasksOngoingBean>>

    /**
     * Every field is nullable, so only supplied values reach the body. type is the only required
     * field.
     */
    @FormUrlEncoded
    @POST("Expend/subTypeAdd")
    suspend fun subTypeAdd(
        @Field("carGroupCharge") carGroupCharge: String?,
        @Field("type") type: Int,
        @Field("status") status: Int?,
        @Field("title") title: String?,
        @Field("unitId") unitId: Int?,
        @Field("unitPrice") unitPrice: Double?,
        @Field("isNumberNull") isNumberNull: Int?,
        @Field("isPriceNull") isPriceNull: Int?,
        @Field("isCountNull") isCountNull: Int?,
        @Field("isCarNull") isCarNull: Int?,
        @Field("carGroupId") carGroupId: Int?,
        @Field("userGroupIds") userGroupIds: String?,
        @Field("isPrintVotes") isPrintVotes: Int?
    ): BaseResult<Any, Any>

    /**
     * subTypeAdvancedUpdateNormal sends the same two fields to a different path.
     */
    @FormUrlEncoded
    @PUT("Expend/subTypeAdvancedUpdate")
    suspend fun subTypeAdvancedUpdate(
        @Field("carGroupCharge") carGroupCharge: String?,
        @Field("id") id: Int
    ): BaseResult<Any, Any>

    @FormUrlEncoded
    @PUT("Expend/subTypeAdvancedUpdateNormal")
    suspend fun subTypeAdvancedUpdateNormal(
        @Field("carGroupCharge") carGroupCharge: String?,
        @Field("id") id: Int
    ): BaseResult<Any, Any>

    /**
     * id is nullable; a null id sends the bare DELETE path.
     */
    @DELETE("Expend/subTypeDelete")
    suspend fun subTypeDelete(@Query("id") id: Int?): BaseResult<Any, Any>

    /**
     * The Kotlin parameter type supplies the types query key. The reply uses the nested
     * ExpenditureTypeBean.SubList type.
     */
    @GET("Expend/selectSubTypeList")
    fun subTypeSelectList(@Query("types") type: Int?): Observable<BaseResult<Any, List<ExpenditureTypeBean.SubList>>>

    /**
     * id and type are required; the other fifteen drop out when null.
     */
    @FormUrlEncoded
    @PUT("Expend/subTypeUpdate")
    suspend fun subTypeUpdate(
        @Field("carGroupCharge") carGroupCharge: String?,
        @Field("id") id: Int,
        @Field("type") type: Int,
        @Field("status") status: Int?,
        @Field("title") title: String?,
        @Field("unitId") unitId: Int?,
        @Field("unitPrice") unitPrice: Double?,
        @Field("isNumberNull") isNumberNull: Int?,
        @Field("isPriceNull") isPriceNull: Int?,
        @Field("isCountNull") isCountNull: Int?,
        @Field("isCarNull") isCarNull: Int?,
        @Field("carGroupIds") carGroupIds: String?,
        @Field("dateFrom") dateFrom: String?,
        @Field("dateTo") dateTo: String?,
        @Field("carGroupId") carGroupId: Int?,
        @Field("userGroupIds") userGroupIds: String?,
        @Field("isPrintVotes") isPrintVotes: Int?
    ): BaseResult<Any, Any>

    /**
     * msgType is required on every page.
     */
    @GET("Report/sysNoteGetList")
    suspend fun sysNoteGetList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("msgType") msgType: Int
    ): BaseResult<CommonExtraInfoBean, List<AssistantLog>>

    /**
     * isQueryByTime is required and gpsType defaults to 0. The reply is an Observable list of
     * LargeBoxMapDisplayBean.
     */
    @GET("Link/togLargeBoxMapDisplayList")
    fun togLargeBoxMapDisplayList(
        @Query("addDate") addDate: String?,
        @Query("isQueryByTime") isQueryByTime: Int,
        @Query("timeFrom") timeFrom: String?,
        @Query("timeTo") timeTo: String?,
        @Query("vkey") vkey: String?,
        @Query("deviceId") deviceId: String?,
        @Query("gpsType") gpsType: Int = 0
    ): Observable<BaseResult<Any, List<LargeBoxMapDisplayBean>>>

    /**
     * The Kotlin timeFrom and timeTo supply dateFrom and dateTo; gpsType defaults to 0.
     */
    @GET("Link/topLargeBoxDataListInfo")
    suspend fun topLargeBoxDataListInfo(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("vkey") vkey: String?,
        @Query("dateFrom") timeFrom: String?,
        @Query("dateTo") timeTo: String?,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<CommonExtraInfoBean, List<BigBoxListBean>>

    /**
     * gpsType defaults to 0.
     */
    @GET("Link/topLargeBoxExDataDetail")
    suspend fun topLargeBoxExDataDetail(
        @Query("vkey") vkey: String?,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<Any, BigBoxDetailBean>

    /**
     * Observable keyed by an optional vkey, returning StorageDetailBean rows.
     */
    @GET("Link/trackDelayDataDetail")
    fun trackDelayDataDetail(@Query("vkey") vkey: String?): Observable<BaseResult<Any, List<StorageDetailBean>>>

    /**
     * status is required; userKey is optional.
     */
    @FormUrlEncoded
    @PUT("User/update")
    suspend fun update(
        @Field("userKey") userKey: String?,
        @Field("status") status: Int
    ): BaseResult<Any, Any>

    /**
     * A third sender to Link/carInfoUpdate, with a distinct name so it never competes in overload
     * resolution. id, groupId, status and carIconId are required.
     */
    @FormUrlEncoded
    @PUT("Link/carInfoUpdate")
    suspend fun updateWorkCardInfo(
        @Field("id") id: Int,
        @Field("deviceId") deviceId: String?,
        @Field("groupId") groupId: Int,
        @Field("status") status: Int,
        @Field("userKey") userKey: String?,
        @Field("carNum") carNum: String?,
        @Field("carIconId") carIconId: Int
    ): BaseResult<Any, Any>

    /**
     * articleId is required. carBrand, carModel and images drop out when null.
     */
    @FormUrlEncoded
    @POST("System/articleTutorialAdd")
    suspend fun uploadCourse(
        @Field("articleId") articleId: Int,
        @Field("carBrand") carBrand: String?,
        @Field("carModel") carModel: String?,
        @Field("images") images: String?
    ): BaseResult<Any, Any>

    /**
     * keyword is optional; page and size are required.
     */
    @GET("User/userModifyLogList")
    suspend fun userModifyLogList(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResult<Any, List<AccountLogBean>>

    /**
     * mapType is required.
     */
    @FormUrlEncoded
    @PUT("User/userSetMapType")
    fun userSetMapType(@Field("mapType") mapType: Int): Observable<BaseResult<Any, Any>>

    /**
     * Posts to Link/carInfoAdd like carInfoAdd, but sends status and omits carRunType and the
     * other optional fields. The payload is untyped, not Car.
     */
    @FormUrlEncoded
    @POST("Link/carInfoAdd")
    suspend fun workCardAdd(
        @Field("deviceId") deviceId: String?,
        @Field("carNum") carNum: String?,
        @Field("groupId") groupId: Int,
        @Field("userKey") userKey: String?,
        @Field("status") status: Int,
        @Field("carIconId") carIconId: Int
    ): BaseResult<Any, Any>

}
