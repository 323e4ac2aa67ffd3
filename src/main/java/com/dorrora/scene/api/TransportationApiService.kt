/*
 * Declares the Retrofit endpoints behind the transport screens: a home item list, paged lookup,
 * update and deletion of Bs names and unloading sites, output and job-log analysis, shipment
 * detail and report pages, profit lists and wage reports. Retrofit turns each annotated method
 * into a request built from its path and its query or form parameters. It then decodes the reply
 * into a two-part BaseResult, whose first type argument is a head or extra bean on paged lists and
 * Any elsewhere. The interface keeps no state, and most methods are suspend functions, while two
 * return RxJava Observables.
 */
package com.dorrora.scene.api

import com.dorrora.common.model.Bs
import com.dorrora.common.model.BsHeadBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.PointUpdateBean
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.model.CarWorkingBean
import com.dorrora.scene.model.DriverOutputBean
import com.dorrora.scene.model.DriverOutputHeadBean
import com.dorrora.scene.model.OperationAnalysisCarBean
import com.dorrora.scene.model.OperationalAnalysisBean
import com.dorrora.scene.model.OutputLogBean
import com.dorrora.scene.model.OutputLogHeadBean
import com.dorrora.scene.model.ProfitInfoBean
import com.dorrora.scene.model.ProfitListTitleBean
import com.dorrora.scene.model.TransportByCarBean
import com.dorrora.scene.model.TransportByCarHeadBean
import com.dorrora.scene.model.TransportByDateBean
import com.dorrora.scene.model.TransportByDateHeadBean
import com.dorrora.scene.model.TransportByDriverBean
import com.dorrora.scene.model.TransportByDriverHeadBean
import com.dorrora.scene.model.TransportByWorkShiftBean
import com.dorrora.scene.model.TransportByWorkShiftHeadBean
import com.dorrora.scene.model.TransportDetailListBean
import com.dorrora.scene.model.TransportHomeBean
import com.dorrora.scene.model.TransportationFuncBean
import com.dorrora.scene.model.WagesMonthBean
import com.dorrora.scene.model.WagesMonthHeadBean
import com.dorrora.scene.model.WagesTotalBean

import io.reactivex.Observable

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface TransportationApiService {
    /*****************************************************************************
     **                             运输首页
     ****************************************************************************/
    @GET("System/liveItemList")
    suspend fun liveItemList(@Query("pid") pid: Int): BaseResult<Any, List<TransportHomeBean>>
    /*****************************************************************************
     **                             挂靠单位
     ****************************************************************************/
    @GET("Shipment/getBsNameList")
    suspend fun getBsNameList(
        @Query("gpsType") gpsType: Int = 0,
        @Query("keyword") keyword: String?, @Query("page") page: Int,
        @Query("size") size: Int,@Query("status") status: Int?
    ): BaseResult<BsHeadBean, List<Bs>>
    @FormUrlEncoded
    @PUT("Shipment/bsNameUpdateV2")
    suspend fun bsNameUpdate(
        @Field("id") id: Int,
        @Field("bsName") bsName: String?,@Field("status") status: Int?,@Field("isCloseConfirm") isCloseConfirm: Int?
    ): BaseResult<Any, PointUpdateBean>
    /**
     * The id travels in the query string of a DELETE, not in a body. The payload type is Any, so
     * nothing typed is decoded beyond the result wrapper.
     */
    @DELETE("Shipment/bsNameDelete")
    suspend fun bsNameDelete(@Query("id") id: Int): BaseResult<Any, Any>
    /*****************************************************************************
     **                             卸货点
     ****************************************************************************/
    @GET("Shipment/getUnloadingSiteList")
    suspend fun getUnloadingSiteList(  @Query("gpsType") gpsType: Int = 0,
                                       @Query("keyword") keyword: String?, @Query("page") page: Int,
                                       @Query("size") size: Int,@Query("status") status: Int?
    ): BaseResult<BsHeadBean, List<UnloadingSite>>
    //更新
    @FormUrlEncoded
    @PUT("Shipment/unloadingSiteUpdateV2")
    suspend fun unloadingSiteUpdate(
        @Field("id") id: Int,
        @Field("unloadingSite") unloadingSite: String?,@Field("status") status: Int?,@Field("isCloseConfirm") isCloseConfirm: Int?
    ): BaseResult<Any, PointUpdateBean>
    /**
     * Works like bsNameDelete: the site id goes into the query string and the payload stays
     * untyped.
     */
    @DELETE("Shipment/unloadingSiteDelete")
    suspend fun unloadingSiteDelete(@Query("id") id: Int): BaseResult<Any, Any>
    /**
     * Annotation order does not matter here. Unlike the update methods, both fields are non-null
     * Ints, so id and type always go into the form body.
     */
    @PUT("Shipment/cleanLocationList")
    @FormUrlEncoded
    suspend fun cleanLocationList(@Field("id") id: Int,@Field("type") type: Int): BaseResult<Any,Any>

    //运输函数输出
    @GET("Link/transporOutput")
    suspend fun transporOutput(): BaseResult<Any, TransportationFuncBean>
    /**
     * A null vkey or jobDate is dropped from the URL, so the request then goes out without that
     * filter. The reply pairs an OutputLogHeadBean with OutputLogBean rows.
     */
    @GET("Link/appJobLogAnalyze")
    suspend fun appJobLogAnalyze(@Query("vkey") vkey: String?,@Query("jobDate") jobDate: String?): BaseResult<OutputLogHeadBean,List<OutputLogBean>>

    /**
     * This takes a single nullable String, and when it is null the GET is sent with no query at
     * all.
     */
    @GET("Link/driverOutputValue")
    suspend fun driverOutputValue(@Query("month") jobDate: String?): BaseResult<DriverOutputHeadBean,List<DriverOutputBean>>

    /*****************************************************************************
     **                             出车记录
     ****************************************************************************/
    @GET("Report/shipmentDetailPage")
    suspend fun shipmentDetailPage(@Query("page") page: Int,@Query("size") size: Int,@Query("dateFrom") dateFrom: String?,
                           @Query("dateTo") dateTo: String?, @Query("carGroupId") carGroupId: String?,
                           @Query("vkey") vkey: String?,@Query("userKey") userKey: String?  ,@Query("bsId") bsId: Int?,
                           @Query("unloadingSiteId") unloadingSiteId: Int?,@Query("shiftId") shiftId: Int?, @Query("shipType") shipType: String?,
                           @Query("dateType") dateType: Int):
            BaseResult<CommonExtraInfoBean,List<TransportDetailListBean>>
    //排除运输时间
    @FormUrlEncoded
    @POST("Link/jobLogExcludeAdd")
    fun jobLogExcludeAdd(@Field("dateFrom") dateFrom: String?, @Field("dateTo") dateTo: String?,@Field("vkey") vkey: String?,
                         @Field("siteId") siteId: Int, @Field("type") type: Int,@Field("jobDate") jobDate: String?): Observable<BaseResult<Any, Any>>
    /**
     * page and size are always sent, while dateFrom, dateTo, carGroupIds, vkey and sortType are
     * left out when null. Here carGroupIds is typed as a String, but in operationalAnalysis it is
     * an Int?.
     */
    @GET("Link/carOperationAnalysis")
    suspend fun carOperationAnalysis(@Query("dateFrom") dateFrom: String?,@Query("dateTo") dateTo: String?,
                                     @Query("carGroupIds") carGroupIds: String?,@Query("vkey") vkey: String?,
                                     @Query("sortType") sortType: Int?,@Query("page") page: Int,
                                     @Query("size") size: Int): BaseResult<CommonExtraInfoBean, List<OperationAnalysisCarBean>>
    /**
     * This call is not paged: it takes vkey and a date range and returns one CarWorkingBean rather
     * than a list.
     */
    @GET("Link/carOperationAnalysisDetail")
    suspend fun carOperationAnalysisDetail(@Query("vkey") vkey: String?,@Query("dateFrom") dateFrom: String?
                                           ,@Query("dateTo") dateTo: String?): BaseResult<Any, CarWorkingBean>
    /*****************************************************************************
     **                             运输报表
     ****************************************************************************/
    @GET("Report/getShipmentByDateToApp")
    suspend fun getShipmentByDateToApp(@Query("page") page: Int,@Query("size") size: Int,@Query("dateFrom") dateFrom: String?,
                   @Query("dateTo") dateTo: String?, @Query("bsId") bsId: Int?,
                   @Query("unloadingSiteId") unloadingSiteId: Int?,@Query("carGroupId") carGroupId: String?,
                   @Query("vkey") vkey: String?):
            BaseResult<TransportByDateHeadBean,List<TransportByDateBean>>
    /**
     * It uses the same paging and date parameters as getShipmentByDateToApp and adds shiftId,
     * userKey, carGroupId and vkey filters, each omitted when null.
     */
    @GET("Report/getShipmentByShiftToApp")
    suspend fun getShipmentByShiftToApp(@Query("page") page: Int,@Query("size") size: Int,@Query("dateFrom") dateFrom: String?,
                               @Query("dateTo") dateTo: String?,
                               @Query("shiftId") shiftId: Int?, @Query("userKey") unloadingSiteId: String?,
                               @Query("carGroupId") carGroupId: String?,@Query("vkey") vkey: String?):
            BaseResult<TransportByWorkShiftHeadBean,List<TransportByWorkShiftBean>>
    /**
     * All filters after page and size are optional. Rows come back as TransportByDriverBean under
     * a TransportByDriverHeadBean.
     */
    @GET("Report/rptShipmentByDriverApp")
    suspend fun rptShipmentByDriverApp(@Query("page") page: Int,@Query("size") size: Int,
                               @Query("dateFrom") dateFrom: String?,
                               @Query("dateTo") dateTo: String?,
                               @Query("userKey") userKey: String?, @Query("carGroupId") carGroupId: String?,
                               @Query("vkey") vkey: String?,@Query("bsId") bsId: Int?,
                               @Query("unloadingSiteId") unloadingSiteId: Int?):
            BaseResult<TransportByDriverHeadBean,List<TransportByDriverBean>>
    /**
     * This takes the same eight parameters as getShipmentByDateToApp but in a different order, so
     * positional callers must follow this signature, not that one.
     */
    @GET("Report/rptShipmentByCarApp")
    suspend fun rptShipmentByCarApp(@Query("page") page: Int,@Query("size") size: Int,
                                       @Query("dateFrom") dateFrom: String?,
                                       @Query("dateTo") dateTo: String?,
                                       @Query("carGroupId") carGroupId: String?,
                                       @Query("vkey") vkey: String?,
                                       @Query("bsId") bsId: Int?,
                                       @Query("unloadingSiteId") unloadingSiteId: Int?):
            BaseResult<TransportByCarHeadBean,List<TransportByCarBean>>
    /**
     * Every parameter is nullable and there is no paging, so an all-null call sends a bare GET and
     * still expects one OperationalAnalysisBean.
     */
    @GET("Link/operationalAnalysis")
    suspend fun operationalAnalysis(@Query("carGroupIds") carGroupIds: Int?,
                                    @Query("carModel") carModel: Int?,
                                    @Query("jobId") jobId: Int?,
                                    @Query("dateFrom") dateFrom: String?,
                                    @Query("dateTo") dateTo: String?): BaseResult<Any, OperationalAnalysisBean>
    /*****************************************************************************
     **                             收益列表
     ****************************************************************************/
    @GET("Report/profitList")
    fun profitList(): Observable<BaseResult<Any, List<ProfitListTitleBean>>>
    /**
     * Unlike profitList above, whose Observable issues the request only once subscribed, this
     * suspend call runs when invoked. It shares its parameters and return types with
     * carProfitList, so only the path differs between them.
     */
    @GET("Report/shipProfitList")
    suspend fun shipProfitList(@Query("page") page: Int, @Query("size") size: Int, @Query("carGroupIdStr") carGroupIdStr: String?,
                           @Query("vkey") vkey: String?,
                              @Query("dateFrom") dateFrom: String?
                              , @Query("dateTo") dateTo: String?, @Query("groupType") groupType: Int?):  BaseResult<CommonExtraInfoBean, List<ProfitInfoBean>>
    /**
     * Because its reply type matches shipProfitList, the same handling can consume either result.
     */
    @GET("Report/carProfitList")
    suspend fun carProfitList(@Query("page") page: Int, @Query("size") size: Int, @Query("carGroupIdStr") carGroupIdStr: String?,
                               @Query("vkey") vkey: String?,
                               @Query("dateFrom") dateFrom: String?
                              , @Query("dateTo") dateTo: String?, @Query("groupType") groupType: Int?): BaseResult<CommonExtraInfoBean, List<ProfitInfoBean>>

    /*****************************************************************************
     **                             工资管理
     ****************************************************************************/
    @GET("Report/monthSalaryToApp")
    suspend fun getWagesList(@Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
                       @Query("dateTo") dateTo: String?, @Query("userKey") userKey: String?): BaseResult<WagesMonthHeadBean,List<WagesMonthBean>>
    /**
     * This returns a single WagesTotalBean for the date range rather than a paged list, and with
     * both dates null the GET carries no query.
     */
    @GET("Report/salary")
    suspend fun salaryToApp(@Query("dateFrom") dateFrom: String?,
                        @Query("dateTo") dateTo: String?): BaseResult<Any, WagesTotalBean>
}
