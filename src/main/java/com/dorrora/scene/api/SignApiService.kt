/*
 * Declares the Retrofit endpoints for sign-in and sign-out, vehicle spot checks and their
 * projects, parking-lot sign limits, offline-navigation limits and a few system lookups, each
 * wrapped in the shared BaseResult whose first type argument carries extra or header data and the
 * second the payload. Suspend functions are called from coroutines and return the result directly,
 * while Observable functions send their request only when subscribed. Paged lists take page and
 * size queries, and form-encoded PUT or POST calls send their arguments as fields. Several paths
 * are declared more than once with different parameter sets, including System/getCarNumByImage as
 * form and multipart, so the chosen overload decides what is sent.
 */
package com.dorrora.scene.api

import com.dorrora.common.model.CheckProjectBean
import com.dorrora.common.model.CheckProjectHeadBean
import com.dorrora.common.model.CheckStatisticsHeadBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.model.CompressConfigBean
import com.dorrora.scene.model.GetCarNumBean
import com.dorrora.scene.model.H5TokenBean
import com.dorrora.scene.model.MeNeedAlamBean
import com.dorrora.scene.model.SignDataBean
import com.dorrora.scene.model.SignDetailBean
import com.dorrora.scene.model.SignForceTipsBean
import com.dorrora.scene.model.SignHomeBean
import com.dorrora.scene.model.SignHomeHeadBean
import com.dorrora.scene.model.SignSetBean
import com.dorrora.scene.model.SignSetting2Bean
import com.dorrora.scene.model.SignSettingBean
import com.dorrora.scene.model.SignStepProductBean
import com.dorrora.scene.model.SignStepProductHeadBean
import com.dorrora.scene.model.SignStepPwdTipsBean
import com.dorrora.scene.model.SignYaDataBean
import com.dorrora.scene.model.SpotCheckCarGroupBean
import com.dorrora.scene.model.SpotCheckCarListBean
import com.dorrora.scene.model.SpotCheckDetailBean
import com.dorrora.scene.model.VehicleSpotCheckBean
import com.dorrora.scene.model.VehicleSpotCheckSetBean
import com.dorrora.scene.model.WorkCloseLocationBean
import com.dorrora.scene.model.WorkCloseLocationHaveSetBean
import com.dorrora.scene.model.WorkOffLocationBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface at runtime, and each relative path resolves
 * against the base URL of the Retrofit instance that creates it. Default values such as gpsType =
 * 0 are filled in by Kotlin at the call site before the proxied method runs, so Retrofit always
 * receives and sends them; only nullable arguments passed as null are left out of the query string
 * or form body. Trailing commas in parameter lists are legal Kotlin and change nothing in the
 * request.
 */
interface SignApiService {

    /**
     * 1.车辆抽检列表
     */
    @GET("Link/carCheckList")
    suspend fun carCheckList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("carGroupIds") carGroupIds: String?,
        @Query("vkey") vkey: String?,
        @Query("checkId") checkId: Int?,
        @Query("status") status: Int?,
    ): BaseResult<CommonExtraInfoBean, List<SpotCheckCarListBean>>

    /**
     * 2.抽检详情
     */
    @GET("Link/carCheckDetail")
    fun carCheckDetail(
        @Query("vkey") vkey: String?
    ): Observable<BaseResult<Any, SpotCheckDetailBean>>


    /**
     * 3.分组车辆列表
     */
    @GET("Link/selectCarListByGroup")
    suspend fun selectCarListByGroup(
        @Query("keyword") keyword: String?,
    ): BaseResult<Any, List<SpotCheckCarGroupBean>>

    /**
     * 4.车辆设置抽检
     */
    @FormUrlEncoded
    @PUT("Link/carBatchSet")
    suspend fun carBatchSet(
        @Field("carVKeys") carVKeys: String?,
        @Field("checkIds") checkIds: String?,
    ): BaseResult<Any, Any>

    /**
     *
     * 设置车辆抽检
     */
    @FormUrlEncoded
    @PUT("Link/setCarCheck")
    suspend fun setCarCheck(@Field("checkSwitch") checkSwitch: Int) : BaseResult<Any, Any>


    /**
     *
     * 抽检统计首页
     */
    @GET("Link/checkCollection")
    suspend fun checkCollection(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("carGroupIds") carGroupId: String?,
        @Query("vkey") vkey: String?,
        @Query("userKey") userKey: String?,
        @Query("checkId") checkId: Int?,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("status") status: Int?,
        @Query("listStatus") listStatus: Int?,
    ) : BaseResult<CheckStatisticsHeadBean, List<VehicleSpotCheckBean>>


    /**
     *
     * 抽检明细
     */
    @GET("Link/checkDetail")
    suspend fun checkDetail(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("signId") signId: String?,
        @Query("signType") signType: String?,
        @Query("vkey") vkey: String?,
    ) : BaseResult<CommonExtraInfoBean, List<VehicleSpotCheckSetBean>>


    /**
     *
     * 我的抽检列表
     */
    @GET("Link/myCheckList")
    suspend fun myCheckList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("gpsType") gpsType: Int? = 0,
    ) : BaseResult<CommonExtraInfoBean, List<VehicleSpotCheckBean>>



    /**
     *
     * 车辆抽检设置后去设置高级设置
     */
    @FormUrlEncoded
    @PUT("Link/carInfoAdvancedSet")
    suspend fun carInfoAdvancedSet(
        @Field("vkey") vkey: String?,
        @Field("checkIds") checkIds: String?,
    ): BaseResult<Any, Any>


    /**
     * 新增抽检项目
     */
    @FormUrlEncoded
    @POST("Link/checkProjectAdd")
    suspend fun checkProjectAdd(
        @Field("name") name: String?,
        @Field("apply") apply: Int?,
        @Field("status") status: Int,
        @Field("vkeys") vkeys: String?,
    ): BaseResult<Any, Any>

    /**
     * 删除抽检项目
     */
    @DELETE("Link/checkProjectDelete")
    suspend fun checkProjectDelete(@Query("id") id: Int): BaseResult<Any, Any>

    /**
     * 抽检项目详情
     */
    @GET("Link/checkProjectDetail")
    suspend fun checkProjectDetail(
        @Query("id") id: Int?,
        @Query("gpsType") gpsType: Int = 0,
    ): BaseResult<Any, CheckProjectBean>

    /**
     * 抽检项目列表
     */
    @GET("Link/checkProjectList")
    suspend fun checkProjectList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
        @Query("status") status: Int?,
    ): BaseResult<CheckProjectHeadBean, List<CheckProjectBean>>

    /**
     * 修改抽检项目
     */
    @FormUrlEncoded
    @PUT("Link/checkProjectUpdate")
    suspend fun checkProjectUpdate(
        @Field("id") id: Int,
        @Field("name") name: String?,
        @Field("apply") apply: Int?,
        @Field("status") status: Int,
        @Field("vkeys") vkeys: String?,
    ): BaseResult<Any, Any>


    /**
     * 签到设置
     */
    @GET("User/getSignSetList")
    fun getSignSetList(): Observable<BaseResult<Any, List<SignSetBean>>>

    /**
     *  修改签到设置  重要 正常 不需要
     */
    @FormUrlEncoded
    @PUT("User/signSetUpdate")
    fun signSetUpdate(
        @Field("id") id: Int,
        @Field("status") status: Int
    ): Observable<BaseResult<Any, Any>>


    /**
     * 停车场列表
     */
    @GET("Company/parkLocationList")
    fun parkLocationListNoPage(@Query("gpsType") gpsType: Int = 0,
                       @Query("isLimit") isLimit: Int = 0 ): Observable<BaseResult<CommonExtraInfoBean, List<SignSettingBean>>>

    /**
     * 停车场列表
     */
    @GET("Company/parkLocationList")
    suspend fun parkLocationList(@Query("gpsType") gpsType: Int = 0): BaseResult<CommonExtraInfoBean, List<SignSettingBean>>

    /**
     * Paged overload of the same Company/parkLocationList path as the two declarations above.
     * Unlike them it always sends page and size, with size defaulting to 20, and isLimit
     * defaulting to 1, where parkLocationListNoPage defaults isLimit to 0 and the suspend
     * gpsType-only version sends no isLimit at all. Example: parkLocationList(page = 2) sends
     * page=2, size=20, gpsType=0, isLimit=1. Kotlin prefers the candidate that leaves fewer
     * defaulted parameters unfilled, so parkLocationList(1) binds to the gpsType-only overload;
     * name the page argument to reach this one.
     */
    @GET("Company/parkLocationList")
    suspend fun parkLocationList(@Query("page") page: Int,
                                 @Query("size") size: Int = 20,
                                 @Query("gpsType") gpsType: Int = 0,
                                 @Query("isLimit") isLimit: Int = 1): BaseResult<CommonExtraInfoBean, List<SignSettingBean>>

    /**
     * Sends the parking-sign settings as form fields to Company/saveCompanyInfo. limitParkingSign
     * is a non-null Int and so is always present in the body, while parkSelJson is a string the
     * caller has already serialized; passing null leaves that field out of the request instead of
     * sending an empty value. Placed beside the parking-lot lists, which supply the lots the
     * caller chooses from.
     */
    @FormUrlEncoded
    @POST("Company/saveCompanyInfo")
    suspend fun saveCompanyInfo(@Field("limitParkingSign") limitParkingSign: Int,
                                @Field("parkSelJson") parkSelJson: String?): BaseResult<Any, Any>


    /**
     * 停车场设置停车场签到完成
     */
    @FormUrlEncoded
    @PUT("Link/signSetFence")
    fun signSetFence(
        @Field("signLimit") signLimit: Int,
        @Field("fenceIds") fenceIds: String?,
        @Field("isAll") isAll: Int,
        @Field("keyword") keyword: String?
    ): Observable<BaseResult<Any, Any>>


    /**
     *  设置卡签到 已经设置卡签到列表
     */
    @GET("Link/signSetFenceList")
    suspend fun signSetFenceList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("keyword") keyword: String?,
        @Query("isSet") isSet: Int, // 0:未设置 1:已设置
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<CommonExtraInfoBean, List<SignSetting2Bean>>

    /**
     * 根据车牌identify获取车架号
     */
    @FormUrlEncoded
    @POST("System/getCarNumByImage")
    fun getCarNumByImage(@Field("carNum") carNum: String?): Observable<BaseResult<Any, GetCarNumBean>>

    /**
     * 签到打卡
     */
    @FormUrlEncoded
    @POST("User/userSignSignV2")
    fun userSignSignV2(
        @Field("vkey") vkey: String?,
        @Field("signStatus") signStatus: Int,//1:上班签到 2:下班签退
        @Field("shiftId") shiftId: Int,//班次匹配接口获取
        @Field("lat") lat: Double,//纬度
        @Field("lng") lng: Double,//经度
        @Field("paramGpsType") paramGpsType: Int,//paramGpsType为1,按正常逻辑，取车辆实时定位gpsType，base64转码。其他以后扩展使用
        @Field("fieldSign") fieldSign: Int?,//0:没有触发外作签到；1触发外作比较拍摄时间和签到时间，超过两个间隔才有效
        @Field("fieldRemark") fieldRemark: String?,//base64转码
        @Field("forceSign") forceSign: Int?,//0:未触发强制电子围栏签到；1:触发了强制电子围栏
        @Field("signRemark") signRemark: String?,//base64转码
        @Field("isSureSafeAssociated") isSureSafeAssociated: Int?,//0未触发；1已触发
        @Field("relayPassword") relayPassword: String?,//触发了改参数才传值，base64转码
        @Field("carCheckJson") carCheckJson: String?, //抽检数据json，base64转码
        @Field("bsId") bsId: Int?,
        @Field("userKey") userKey: String?,
        @Field("jobRemark") jobRemark: String?,
        @Field("isConfirmDelayUnload") isConfirmDelayUnload: Int?,
        @Field("isConfirmJob") isConfirmJob: Int?
    ): Observable<BaseResult<Any, Any>>


    /**
     * 获取签到审核配置是否需要强制拍照  默认不强制 触发参数配置返回1
     */
    @GET("User/getMandorySign")
    fun getMandorySign(@Query("vkey") vkey: String?): Observable<BaseResult<Any, SignForceTipsBean>>

    /**
     * 上传图片获取车架号
     */
    @Multipart
    @POST("System/getCarNumByImage")
    fun uploadImg(@Part image: MultipartBody.Part): Observable<BaseResult<Any, GetCarNumBean>>

    /**
     * 获取补签卡签到数据
     */
    @GET("Link/signCollection")
    suspend fun signCollection(): BaseResult<SignHomeHeadBean, List<SignHomeBean>>

    /**
     * 获取补签卡签到数据
     */
    @GET("User/getSignCheckList")
    fun getSignCheckList(
        @Query("vkey") vkey: String?,
        @Query("paramGpsType") paramGpsType: Int,
        @Query("signStatus") signStatus: Int,//1:上班签到 2:下班签退
        @Query("shiftId") shiftId: Int,//班次
        @Query("lat") lat: Double,//传签到点的经纬度
        @Query("lng") lng: Double,//传签到点的经纬度
    ): Observable<BaseResult<Any, SignDataBean>>

    /**
     * 获取补签卡签到数据
     */
    @GET("Company/signDetail")
    suspend fun signDetail(
    ): BaseResult<Any, SignDetailBean>

    /**
     * 获取抽检清单内容和抽检项目
     */
    @GET("User/getSignNoteCheckList")
    fun getSignNoteCheckList(@Query("vkey") vkey: String?): Observable<BaseResult<SignStepProductHeadBean, List<SignStepProductBean>>>


    /**
     * 获取限制离线导航的车辆列表
     */
    @GET("Link/signOutDisableGpsCarList")
    fun signOutDisableGpsCarList(@Query("isSet") isSet: Int): Observable<BaseResult<CommonExtraInfoBean, List<WorkOffLocationBean>>>

    /**
     * 获取限制离线导航的车辆列表 要去设置 或详情的车辆
     */
    @GET("Link/signOutDisableGpsCarList")
    suspend fun signOutDisableGpsCarList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("carGroupIds") carGroupIds: Int?,//车辆分组
        @Query("vkey") vkey: String?,//车辆关键字
        @Query("isSet") isSet: Int,
    ): BaseResult<CommonExtraInfoBean, List<WorkCloseLocationBean>>

    /**
     * 已经设置的车辆
     */
    @GET("Link/signOutDisableGpsSetCarList")
    suspend fun signOutDisableGpsSetCarList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("carGroupIds") carGroupIds: Int?,//车辆分组
        @Query("vkey") vkey: String?,//车辆关键字
    ): BaseResult<CommonExtraInfoBean, List<WorkCloseLocationHaveSetBean>>


    /**
     * 获取限制离线导航的车辆列表 要去设置 或详情的车辆
     */
    @GET("Link/signOutDisableGpsCarDetail")
    suspend fun signOutDisableGpsCarDetail(
        @Query("vkey") vkey: String?,//车辆
    ): BaseResult<Any, WorkCloseLocationBean>

    /**
     * 设置和编辑车辆限制
     */
    @FormUrlEncoded
    @PUT("Link/signOutDisableGpsUpdate")
    suspend fun signOutDisableGpsUpdate(
        @Field("popType") popType: Int,
        @Field("vkeys") vkeys: String?,
        @Field("workFrom") workFrom: String?,
        @Field("workTo") workTo: String?,
        @Field("energyLimit") energyLimit: Int?,
    ): BaseResult<Any, Any>

    /**
     * Second overload of the Link/signOutDisableGpsUpdate PUT. It sends signOutDisableGps where
     * the overload above sends popType, and it has no energyLimit field. The two differ in arity,
     * four arguments here against five above with no defaults on either, so a call such as
     * signOutDisableGpsUpdate(1, keys, from, to) always resolves here and sends
     * signOutDisableGps=1 with vkeys, workFrom and workTo. Any of the three strings passed as null
     * is dropped from the form body.
     */
    @FormUrlEncoded
    @PUT("Link/signOutDisableGpsUpdate")
    suspend fun signOutDisableGpsUpdate(
        @Field("signOutDisableGps") signOutDisableGps: Int,
        @Field("vkeys") vkeys: String?,
        @Field("workFrom") workFrom: String?,
        @Field("workTo") workTo: String?,
    ): BaseResult<Any, Any>


    /**
     * 获取车辆延时卸货和强制签到点
     */
    @GET("User/getDelayJobInfo")
    fun getDelayJobInfo(@Query("vkey") vkey: String?): Observable<BaseResult<Any, SignYaDataBean>>

    /**
     * 验签卡签到接口二次验证参数
     */
    @FormUrlEncoded
    @PUT("User/verifySignLinkRelayPassword")
    fun verifySignLinkRelayPassword(
        @Field("vkey") vkey: String?,
        @Field("relayPassword") relayPassword: String?,
    ): Observable<BaseResult<Any, Any>>

    /**
     * 获取验签卡签到接口二次验证参数
     */
    @GET("User/getSignLinkRelayContent")
    fun getSignLinkRelayContent(): Observable<BaseResult<Any, SignStepPwdTipsBean>>

    /**
     * 获取折返图片压缩数据
     */
    @GET("System/getCompressConfig")
    fun getCompressConfig(@Query("type") type: Int): Observable<BaseResult<Any, CompressConfigBean>>

    /**
     * Fetches the check projects for one vehicle as an Observable list of CheckProjectBean, the
     * same model that checkProjectDetail and checkProjectList return, so a change to that bean
     * affects all three calls. signStatus is non-null and always sent; it takes the same values
     * userSignSignV2 and getSignCheckList document for their signStatus. vkey is nullable, and
     * when null the query carries only signStatus.
     */
    @GET("User/getCarCheckProjectList")
    fun getCarCheckProjectList(@Query("signStatus") signStatus: Int,
                               @Query("vkey") vkey: String?): Observable<BaseResult<Any, List<CheckProjectBean>>>


    /**
     * Parameterless GET returning the count wrapped in MeNeedAlamBean. As with the other
     * Observable calls here, nothing goes over the network until a subscriber attaches, and with
     * the RxJava call adapter each new subscription issues its own request, so a caller that
     * subscribes twice triggers two calls.
     */
    @GET("System/getNeedAlarmDeviceCount")
    fun getNeedAlarmDeviceCount(): Observable<BaseResult<Any, MeNeedAlamBean>>

    @POST("User/getUserFingerprintToken")
    fun getUserFingerprintToken(): Observable<BaseResult<Any, H5TokenBean>>
}
