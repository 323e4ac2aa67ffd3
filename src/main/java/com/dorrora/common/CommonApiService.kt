/*
 * Declares the HTTP endpoints the common module calls, as a Retrofit interface whose annotations
 * give each call's method, relative path and argument names. GET and DELETE methods send their
 * arguments in the query string, and POST and PUT methods marked FormUrlEncoded send their @Field
 * arguments as a form body. Every method except messageSwitch and messageSwitchList returns an
 * RxJava Observable, so no request is made until a caller subscribes. Those two are suspend
 * functions that must run inside a coroutine and return the parsed BaseResult directly. Each
 * response is parsed into BaseResult with two type arguments that change per endpoint, the second
 * usually a bean or a list of beans.
 */
package com.dorrora.common

import com.dorrora.common.model.ApproverBean
import com.dorrora.common.model.BillOutPointCommitBean
import com.dorrora.common.model.Bs
import com.dorrora.common.model.BsHeadBean
import com.dorrora.common.model.CarGroup6Bean
import com.dorrora.common.model.CarGroupBean
import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.model.CarGroupProjectBean
import com.dorrora.common.model.CarNumBean
import com.dorrora.common.model.CarSelect2Bean
import com.dorrora.common.model.CarTypeBean
import com.dorrora.common.model.CheckProjectBean
import com.dorrora.common.model.CheckProjectHeadBean
import com.dorrora.common.model.CloneBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.CompanyListBean
import com.dorrora.common.model.DistListBean
import com.dorrora.common.model.DriverBean
import com.dorrora.common.model.DriverGroupBean
import com.dorrora.common.model.FundType
import com.dorrora.common.model.HelpCourseTypeBean
import com.dorrora.common.model.MessageSwitchBean
import com.dorrora.common.model.MessageSwitchNewBean
import com.dorrora.common.model.NewLocationBean
import com.dorrora.common.model.NowDateBean
import com.dorrora.common.model.PermissionBean
import com.dorrora.common.model.ProjectListBean
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.model.QNTokenBean
import com.dorrora.common.model.RepairDeviceDetailDialogBean
import com.dorrora.common.model.RepairTypeBean
import com.dorrora.common.model.ReturnDetailBean
import com.dorrora.common.model.ReturnDetailHeadBean
import com.dorrora.common.model.SelectAreaBean
import com.dorrora.common.model.SelectDeviceTypeBean
import com.dorrora.common.model.SelectProblemCarClassify2Bean
import com.dorrora.common.model.SelectProblemCarClassifyBean
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.model.SelectUserBean
import com.dorrora.common.model.SelectVersionApi2Bean
import com.dorrora.common.model.SelectVersionApiBean
import com.dorrora.common.model.ShowFuncBean
import com.dorrora.common.model.Status3Bean
import com.dorrora.common.model.TokenCompanyBean
import com.dorrora.common.model.TrackFencePointBean
import com.dorrora.common.model.TrackFencePointHeadBean
import com.dorrora.common.model.UnloadDatePeriodDateBean
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.model.UserWithCarBean
import com.dorrora.common.net.response.BaseResult

import io.reactivex.Observable

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these declarations, so a call changes only
 * through its annotations and signature. Each path is resolved against the base URL of the
 * Retrofit instance that creates the service. With the RxJava call adapter, each subscription to a
 * returned Observable sends a fresh request.
 */
interface CommonApiService {
    /**
     * 添加缓存指令
     *    deviceId	设备编号	String	必填
    cmdKey	指令Key	String	必填
    ucmd		String
    subCmdKey		    String
    cmdParam		String
    commandPassword		String
    isSureprotocol		    String

     */
    @FormUrlEncoded
    @POST("Device/addCacheCmd")
    fun addCacheCmd(
        @Field("deviceId") deviceId: String?,
        @Field("cmdKey") cmdKey: String?,
        @Field("ucmd") ucmd: String?,
        @Field("subCmdKey") subCmdKey: String?,
        @Field("cmdParam") cmdParam: String?,
        @Field("commandPassword") commandPassword: String?,
        @Field("isSureprotocol") isSureprotocol: String
    ): Observable<BaseResult<Any, Any>>

    //获取审核人员列表
    @GET("User/approverSelectList")
    fun approverSelectList(
        @Query("approverModelId") approverModelId: Int,
    ): Observable<BaseResult<Any, List<ApproverBean>>>


    //获取下拉帮助文档列表
    @GET("System/articleTutorialSelectArticleList")
    fun articleTutorialSelectArticleList(
    ): Observable<BaseResult<Any, List<HelpCourseTypeBean>>>

    //资金审批类型列表
    @GET("Assistant/fundApprovalTypeSelectList")
    fun fundApprovalTypeSelectList(
    ): Observable<BaseResult<Any, List<FundType>>>

    //用车审批选择车辆列表
    @GET("Link/carApprovalSelectCarNum")
    fun getCarGroupList(
        @Query("keyword") keyword:String?,//关键字
        @Query("status") status:Int?,
    ): Observable<BaseResult<Any, List<CarSelect2Bean>>>

    //资产标签列表
    @GET("Inventory/assetsExSelectSignList")
    fun assetsExSelectSignList(
    ): Observable<BaseResult<Any, List<DriverGroupBean>>>

    //获取车辆 可改变单位使用
    @GET("Link/carSelectSimpleList")
    fun getCarNumList(
        @Query("binding") binding: Int, //是否绑定
        @Query("carGroupId") carGroupId: String?, //分组id
        @Query("companyKey") companyKey: String?,  //公司key
        @Query("status") status: Int  //车辆状态
    ): Observable<BaseResult<Any?, List<CarNumBean>>>

    //用车审批选择司机列表
    @GET("User/selectCarApprovalDriverList")
    fun getDriverGroupList(
        @Query("keyword") keyword: String?, //关键字搜索
    ): Observable<BaseResult<Any, List<DriverGroupBean>>>

    /**
     * The first type argument is CommonExtraInfoBean rather than Any, so that part of the response
     * is parsed into a bean as well.
     */
    @GET("System/experienceWelcomeList")
    fun experienceWelcomeList(
    ): Observable<BaseResult<CommonExtraInfoBean, List<ShowFuncBean>>>



    /**
     * The Kotlin name differs from the System/mineList path. As a suspend call returning the body,
     * an error HTTP status is thrown as Retrofit's HttpException instead of reaching an onError
     * callback.
     */
    @GET("System/mineList")
    suspend fun messageSwitch(
        @Query("pid") pid: Int,
    ): BaseResult<CommonExtraInfoBean, List<MessageSwitchBean>>

    @PUT("System/appSubmitSwitch")
    @FormUrlEncoded
    fun updateMessageSwitch(
        @Field("id") id: Int,
        @Field("index") messageSwitch: Int,
    ): Observable<BaseResult<Any, Any>>

    /**
     * This is a PUT whose form body carries all points as one string, and the payload comes back
     * as a String. Retrofit leaves a null points value out of the body.
     */
    @FormUrlEncoded
    @PUT("Common/getPolygonArea")
    fun getPolygonArea(
        @Field("points") points: String?
    ): Observable<BaseResult<Any, String>>

    /**
     * Both fields are non-null Strings, so Kotlin callers cannot send the request without userKey
     * and vkey.
     */
    @FormUrlEncoded
    @PUT("Link/carInfoUpdate")
    fun carInfoUpdate(
        @Field("userKey") userKey: String, //用户key
        @Field("vkey") vkey: String,  //车辆key
    ): Observable<BaseResult<Any, Any>>

    /**
     * This shares its path with authUserGroupList1, but it always sends isAddAzxAdmin and needs a
     * non-null companyKey.
     */
    @GET("User/authUserGroupList")
    fun authUserGroupList(
        @Query("companyKey") companyKey: String,
        @Query("isAddAzxAdmin") isAddAzxAdmin: Int,
        @Query("isSelectAll") isSelectAll: Int,
        @Query("type") type: Int
    ): Observable<BaseResult<Any, List<PermissionBean>>>

    /**
     * This variant never sends isAddAzxAdmin, and Retrofit drops companyKey or isSelectAll from
     * the query when either is null.
     */
    @GET("User/authUserGroupList")
    fun authUserGroupList1(
        @Query("companyKey") companyKey: String?,
        @Query("isSelectAll") isSelectAll: Int?,
        @Query("type") type: Int
    ): Observable<BaseResult<Any, List<PermissionBean>>>

    /**
     * This takes the same id and gpsType arguments as bsNameDetail and returns the same
     * NewLocationBean. The two differ only in path.
     */
    @GET("Shipment/bsLocationDetail")
    fun bsLocationDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int
    ): Observable<BaseResult<Any, NewLocationBean>>

    @GET("Shipment/bsNameDetail")
    fun bsNameDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int
    ): Observable<BaseResult<Any, NewLocationBean>>

    /**
     * returnTime is optional and is omitted when null. The payload is a single ReturnDetailBean,
     * not a list.
     */
    @GET("Assistant/carApprovalReturnDetail")
    fun carApprovalReturnDetail(
        @Query("id") id: Int,
        @Query("status") status: Int,
        @Query("returnTime") returnTime: String?
    ): Observable<BaseResult<ReturnDetailHeadBean, ReturnDetailBean>>

    @GET("Link/carMainGroupList")
    fun carMainGroupList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<BaseResult<CommonExtraInfoBean, List<CarGroupProjectBean>>>

    /**
     * The default status of 1 applies only to Kotlin callers. Java callers must pass it, and
     * because it is non-null it is always sent.
     */
    @GET("Company/carModelList")
    fun carModelList(
        @Query("status") status: Int = 1
    ): Observable<BaseResult<CommonExtraInfoBean, List<CarTypeBean>>>

    @GET("Link/carNoTankList")
    fun carNoTankList(
    ): Observable<BaseResult<Any?, List<CarNumBean>>>

    /**
     * size defaults to 20, but status after it has no default, so a caller keeping the default
     * must name the later arguments. For example, checkProjectList(page = 1, status = null, vkey =
     * "v", isSelect = null) sends page=1&size=20&vkey=v.
     */
    @GET("Link/checkProjectList")
    fun checkProjectList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("status") status: Int?,
        @Query("vkey") vkey: String?,
        @Query("isSelect") isSelect: Int?
    ): Observable<BaseResult<CheckProjectHeadBean, List<CheckProjectBean>>>

    /**
     * A null id sends the DELETE with no id parameter at all.
     */
    @DELETE("Report/delayUnloadDelete")
    fun delayUnloadDelete(
        @Query("id") id: Int?
    ): Observable<BaseResult<Any, Any>>

    @GET("Device/distList")
    fun distList(
        @Query("isDefault") isDefault: Int
    ): Observable<BaseResult<CommonExtraInfoBean, List<DistListBean>>>

    @GET("Assistant/driverTaskStatusList")
    fun driverTaskStatusList(
    ): Observable<BaseResult<Any, List<Status3Bean>>>

    @PUT("Company/experienceCompany")
    fun experienceCompany(
    ): Observable<BaseResult<Any, String>>

    /**
     * faultId is the only nullable field and is left out of the form when null. vkey, remark and
     * isTask are always sent.
     */
    @FormUrlEncoded
    @POST("Link/faultCarAzxAdd")
    fun faultCarAzxAdd(
        @Field("vkey") vkey: String,
        @Field("faultId") faultId: Int?,
        @Field("remark") remark: String,
        @Field("isTask") isTask: Int
    ): Observable<BaseResult<Any, Any>>

    @GET("Link/faultCarAzxDetail")
    fun faultCarAzxDetailDialog(
        @Query("orderNum") orderNum: String,
        @Query("status") status: Int
    ): Observable<BaseResult<Any, List<RepairDeviceDetailDialogBean>>>

    @GET("Company/repairCarSelectCompanyList")
    fun faultCarCompanyList(
        @Query("keyword") keyword: String?
    ): Observable<BaseResult<CommonExtraInfoBean, List<CompanyListBean>>>

    /**
     * This uses the same isRepair filter as faultTypeSelectList but parses into
     * SelectProblemCarClassify2Bean.
     */
    @GET("Link/faultTypeGroupList")
    fun faultTypeGroupList(
        @Query("isRepair") isRepair: Int?
    ): Observable<BaseResult<Any, List<SelectProblemCarClassify2Bean>>>

    @GET("Link/faultTypeList")
    fun faultTypeList(
        @Query("leaver") leaver: Int
    ): Observable<BaseResult<CommonExtraInfoBean, List<RepairTypeBean>>>

    @GET("Link/faultTypeSelectList")
    fun faultTypeSelectList(
        @Query("isRepair") isRepair: Int?
    ): Observable<BaseResult<Any, List<SelectProblemCarClassifyBean>>>

    /**
     * This has the same gpsType argument and result type as fenceSimpleList and differs only in
     * path.
     */
    @GET("Link/fenceSelectList")
    fun fenceSelectList(
        @Query("gpsType") gpsType: Int
    ): Observable<BaseResult<CommonExtraInfoBean, List<SelectAreaBean>>>

    @GET("Link/fenceSimpleList")
    fun fenceSimpleList(
        @Query("gpsType") gpsType: Int
    ): Observable<BaseResult<CommonExtraInfoBean, List<SelectAreaBean>>>

    /**
     * gpsType defaults to 0 but comes first, so callers keeping it must name the rest. For
     * example, getBsNameList(page = 1, size = 20, keyword = null) sends gpsType=0&page=1&size=20.
     */
    @GET("Shipment/getBsNameList")
    fun getBsNameList(
        @Query("gpsType") gpsType: Int = 0,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("keyword") keyword: String?
    ): Observable<BaseResult<BsHeadBean, List<Bs>>>

    @GET("Company/getCompanyNowDate")
    fun getCompanyNowDate(
    ): Observable<BaseResult<Any, NowDateBean>>

    @GET("Company/getPresentionToken")
    fun getPresentionToken(
    ): Observable<BaseResult<Any, TokenCompanyBean>>

    @GET("Link/maintProjectSelectList")
    fun getProjectList(
    ): Observable<BaseResult<CommonExtraInfoBean, List<ProjectListBean>>>

    /**
     * This is the V3 path of getProjectList, returning ProjectListV3Bean items instead of
     * ProjectListBean.
     */
    @GET("Link/maintProjectSelectListV3")
    fun getProjectListV3(
    ): Observable<BaseResult<CommonExtraInfoBean, List<ProjectListV3Bean>>>

    /**
     * This posts to the same path as getQNToken2 with a different field set. The Long filesize is
     * written into the form as its decimal text.
     */
    @FormUrlEncoded
    @POST("System/getUploadTokenForQiniu")
    fun getQNToken(
        @Field("md5") md5: String,
        @Field("filesize") filesize: Long,
        @Field("filetype") filetype: String,
        @Field("bucket") bucket: String
    ): Observable<BaseResult<Any, QNTokenBean>>

    /**
     * Only fileName and bucket are sent here, with no md5, size or type.
     */
    @FormUrlEncoded
    @POST("System/getUploadTokenForQiniu")
    fun getQNToken2(
        @Field("fileName") fileName: String,
        @Field("bucket") bucket: String
    ): Observable<BaseResult<Any, QNTokenBean>>

    /**
     * All five parameters are required. timeFrom and timeTo are passed through as given, with no
     * date formatting in this layer.
     */
    @GET("Link/getTrackFencePoint")
    fun getTrackFencePoint(
        @Query("timeFrom") timeFrom: String,
        @Query("timeTo") timeTo: String,
        @Query("mil") mil: Int,
        @Query("vkey") vkey: String,
        @Query("gpsType") gpsType: Int
    ): Observable<BaseResult<TrackFencePointHeadBean, List<TrackFencePointBean>>>

    @GET("Link/getUnloadDatePeriod")
    fun getUnloadDatePeriod(
        @Query("id") id: Int?
    ): Observable<BaseResult<Any, UnloadDatePeriodDateBean>>

    /**
     * This is paged by page and size, with keyword dropped from the query when null.
     */
    @GET("Shipment/getUnloadingSiteList")
    fun getUnloadingSiteList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("keyword") keyword: String?
    ): Observable<BaseResult<CommonExtraInfoBean, List<UnloadingSite>>>

    /**
     * This is a suspend call with no arguments, so like messageSwitch it must run in a coroutine
     * and throws on an error status.
     */
    @GET("System/messageSwitchList")
    suspend fun messageSwitchList(
    ): BaseResult<CommonExtraInfoBean, List<MessageSwitchNewBean>>

    @GET("User/noteSelectDriverList")
    fun noteSelectDriverList(
        @Query("status") status: Int?
    ): Observable<BaseResult<Any, List<UserWithCarBean>>>

    @GET("Expend/noteSelectUnloadList")
    fun noteSelectUnloadList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("keyword") keyword: String?
    ): Observable<BaseResult<CommonExtraInfoBean, List<SelectUnloadBean>>>

    @GET("Expend/noteSendSelectUnloadList")
    fun noteSendSelectUnloadList(
    ): Observable<BaseResult<CommonExtraInfoBean, List<SelectUnloadBean>>>

    @GET("Device/productList")
    fun productList(
    ): Observable<BaseResult<Any, List<SelectDeviceTypeBean>>>

    /**
     * This has the same path and parameters as selectAllUserList3V3, but its list is parsed into
     * SelectUserBean. Every argument is nullable, and each null one is left out of the query.
     */
    @GET("User/selectAllUserListV3")
    fun selectAllUserList2V3(
        @Query("companyKey") companyKey: String?,
        @Query("keyword") keyword: String?,
        @Query("isIncludeRegination") isIncludeRegination: Int?,
        @Query("type") type: Int?,
        @Query("status") status: Int?,
        @Query("authUserGroupId") authUserGroupId: Int?,
        @Query("isAddMyAuth") isAddMyAuth: Int?
    ): Observable<BaseResult<Any, List<SelectUserBean>>>

    /**
     * This is identical on the wire to selectAllUserList2V3, but it parses the same response as
     * DriverGroupBean items.
     */
    @GET("User/selectAllUserListV3")
    fun selectAllUserList3V3(
        @Query("companyKey") companyKey: String?,
        @Query("keyword") keyword: String?,
        @Query("isIncludeRegination") isIncludeRegination: Int?,
        @Query("type") type: Int?,
        @Query("status") status: Int?,
        @Query("authUserGroupId") authUserGroupId: Int?,
        @Query("isAddMyAuth") isAddMyAuth: Int?
    ): Observable<BaseResult<Any, List<DriverGroupBean>>>

    /**
     * This is the same path without isAddMyAuth, so that parameter is never sent from here.
     */
    @GET("User/selectAllUserListV3")
    fun selectAllUserListV3(
        @Query("companyKey") companyKey: String?,
        @Query("keyword") keyword: String?,
        @Query("isIncludeRegination") isIncludeRegination: Int?,
        @Query("type") type: Int?,
        @Query("status") status: Int?,
        @Query("authUserGroupId") authUserGroupId: Int?
    ): Observable<BaseResult<Any, List<SelectUserBean>>>

    /**
     * companyKey, isRemove and status are always sent. keyword is dropped when null.
     */
    @GET("User/selectAssignorUserList")
    fun selectAssignorUserList(
        @Query("keyword") keyword: String?,
        @Query("companyKey") companyKey: String,
        @Query("isRemove") isRemove: Int,
        @Query("status") status: Int
    ): Observable<BaseResult<Any, List<SelectUserBean>>>

    @GET("User/selectAzxAdminList")
    fun selectAzxAdminList(
    ): Observable<BaseResult<Any, List<SelectUserBean>>>

    /**
     * Called with no arguments, this sends only isHide=1, because the null default for
     * isExpendVotes is omitted from the query.
     */
    @GET("Link/selectCarGroupSimple")
    fun selectCarGroupSimple(
        @Query("isHide") isHide: Int = 1,
        @Query("isExpendVotes") isExpendVotes: Int? = null
    ): Observable<BaseResult<Any, List<CarGroupBean>>>

    /**
     * isExpendVotes defaults to null, so it is absent unless the caller supplies a value.
     */
    @GET("Link/selectCarListByGroup")
    fun selectCarListByGroup(
        @Query("companyKey") companyKey: String?,
        @Query("status") status: Int?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("isExpendVotes") isExpendVotes: Int? = null
    ): Observable<BaseResult<Any, List<CarGroupMyBean>>>

    @GET("Link/selectCarListByGroupV3")
    fun selectCarListByGroupV3(
        @Query("status") status: Int?
    ): Observable<BaseResult<Any, List<CarGroup6Bean>>>

    /**
     * type defaults to 3 but is nullable, so an explicit null removes it. For example,
     * selectCarListByType(carGroupId = "7", status = null) sends type=3&carGroupId=7.
     */
    @GET("Link/selectCarListByType")
    fun selectCarListByType(
        @Query("type") type: Int? = 3,
        @Query("carGroupId") carGroupId: String?,
        @Query("status") status: Int?
    ): Observable<BaseResult<Any, List<CarNumBean>>>

    /**
     * The first type argument is Any?, so that part of the result may be null without a parse
     * failure.
     */
    @GET("System/selectCompanyVersionList")
    fun selectCompanyVersionList(
    ): Observable<BaseResult<Any?, List<SelectVersionApi2Bean>>>

    /**
     * keyword is a non-null String here, unlike selectDriverListV2, which accepts null and parses
     * into DriverGroupBean.
     */
    @GET("User/selectDriverList")
    fun selectDriverList(
        @Query("keyword") keyword: String
    ): Observable<BaseResult<CommonExtraInfoBean, List<DriverBean>>>

    @GET("User/selectDriverListV2")
    fun selectDriverListV2(
        @Query("keyword") keyword: String?
    ): Observable<BaseResult<Any, List<DriverGroupBean>>>

    /**
     * The Kotlin parameter authGroupId is sent under the query name ugid, as it is in
     * simpleAuthUserGroupList.
     */
    @GET("User/selectSimpleAuthUserGroupListSameLevel")
    fun selectSimpleAuthUserGroupListSameLevel(
        @Query("ugid") authGroupId: Int
    ): Observable<BaseResult<Any, List<CloneBean>>>

    @GET("User/selectSimpleAuthUserGroupList")
    fun simpleAuthUserGroupList(
        @Query("ugid") authGroupId: Int,
        @Query("type") type: Int
    ): Observable<BaseResult<Any, List<CloneBean>>>

    @GET("System/templateAuthGroupList")
    fun templateAuthGroupList(
    ): Observable<BaseResult<Any, List<SelectVersionApiBean>>>

    @GET("Expend/unloadNoteRemain")
    fun unloadNoteRemain(
        @Query("userKey") userKey: String
    ): Observable<BaseResult<Any, List<BillOutPointCommitBean>>>

    /**
     * This matches unloadingSiteDetail in arguments and result type and differs only in path.
     */
    @GET("Shipment/unloadingLocationDetail")
    fun unloadingLocationDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int
    ): Observable<BaseResult<Any, NewLocationBean>>

    @GET("Shipment/unloadingSiteDetail")
    fun unloadingSiteDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int
    ): Observable<BaseResult<Any, NewLocationBean>>

    /**
     * This PUT form sends both fields, and neither can be null.
     */
    @FormUrlEncoded
    @PUT("Company/userChangeCompanyVersion")
    fun userChangeCompanyVersion(
        @Field("accountType") accountType: Int,
        @Field("companyKey") companyKey: String
    ): Observable<BaseResult<Any, Any>>
}
