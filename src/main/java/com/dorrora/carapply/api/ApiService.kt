/*
 * Declares the Retrofit HTTP endpoints behind the car-apply screens: help articles and feedback,
 * approval-process templates, car applications and their approvals, returns, travel calendars,
 * logs and statistics. Suspend methods hand back the decoded BaseResult directly and throw on
 * transport or HTTP errors. Observable methods are cold and send nothing until subscribed. GET and
 * DELETE calls put arguments in the query string, while POST and PUT calls send form-urlencoded
 * bodies. Retrofit leaves out any null @Query or @Field value, so nullable parameters act as
 * optional, and several methods share one path while differing in the fields they send.
 */
package com.dorrora.carapply.api

import com.dorrora.carapply.model.CalendarBean
import com.dorrora.carapply.model.CalendarHeadBean
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.model.CarApplyHeadBean
import com.dorrora.carapply.model.CarApplyHomeBean
import com.dorrora.carapply.model.CarApplyLogBean
import com.dorrora.carapply.model.CarApplyProcessHeadBean
import com.dorrora.carapply.model.CarApplyProcessPreviewBean
import com.dorrora.carapply.model.CarApplyStatisticsBean
import com.dorrora.carapply.model.CarApplyStatisticsHeadBean
import com.dorrora.carapply.model.CarLogBean
import com.dorrora.carapply.model.FeedbackTypeBean
import com.dorrora.carapply.model.HelpBean
import com.dorrora.carapply.model.ResetIdDataBean
import com.dorrora.carapply.model.TravelCalendarBean
import com.dorrora.common.model.CarApplyProcessSetBean
import com.dorrora.common.model.CarApplyProcessSetHeadBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.DefaultPermissionBean
import com.dorrora.common.model.PermissionBean
import com.dorrora.common.net.response.BaseResult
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
     * The type value picks which article list comes back; the items are HelpBean, the same type
     * CommonHelpAdapter binds.
     */
    @GET("System/articleList")
    suspend fun articleList(@Query("type") type: Int): BaseResult<CommonExtraInfoBean, MutableList<HelpBean>>

    /**
     * typeId is a primitive Int, so it is always sent. content, image, mobile and version are left
     * out of the form when null, and both result types are Any, so nothing typed is read back.
     */
    @FormUrlEncoded
    @POST("System/feedbackAdd")
    suspend fun feedbackAdd(@Field("content") content: String?, @Field("image") image: String?, @Field("mobile") mobile: String?, @Field("typeId") typeId: Int, @Field("version") version: String?) : BaseResult<Any, Any>

    @GET("System/feedbackTypeDetail")
    suspend fun feedbackTypeDetail(@Query("id") id: Int): BaseResult<Any , FeedbackTypeBean>

    /**
     * Kotlin callers that omit type send 1. Java callers see no default value and must pass it.
     */
    @GET("User/authUserGroupList")
    suspend fun authUserGroupList(@Query("type") type: Int = 1): BaseResult<Any , MutableList<PermissionBean>>

    /**
     * This path is declared three times: here the head object is ignored, carApplyProcessList2
     * decodes it as CarApplyProcessSetHeadBean, and carApplyProcessListDialog returns an
     * Observable. A null status drops that filter from the query.
     */
    @GET("Assistant/carApprovalProcessList")
    suspend fun carApplyProcessList(@Query("page") page: Int,
                                    @Query("size") size: Int,
                                    @Query("isAll") isAll: Int,
                                    @Query("status") status: Int?): BaseResult<Any , MutableList<CarApplyProcessSetBean>>

    /**
     * Use this variant when the caller needs the head data; paging and the nullable status filter
     * behave as in carApplyProcessList.
     */
    @GET("Assistant/carApprovalProcessList")
    suspend fun carApplyProcessList2(@Query("page") page: Int,
                                     @Query("size") size: Int,
                                     @Query("isAll") isAll: Int,
                                     @Query("status") status: Int?): BaseResult<CarApplyProcessSetHeadBean , MutableList<CarApplyProcessSetBean>>

    /**
     * Not suspend: the request fires on subscribe, and every new subscription sends it again, so
     * resubscribing after an error repeats the call.
     */
    @GET("Assistant/carApprovalProcessList")
    fun carApplyProcessListDialog(@Query("page") page: Int,
                                  @Query("size") size: Int,
                                  @Query("isAll") isAll: Int,
                                  @Query("status") status: Int?): Observable<BaseResult<Any , MutableList<CarApplyProcessSetBean>>>

    /**
     * DELETE carries no form body in Retrofit, so the id travels as a query parameter; a null id
     * drops it and the request goes out without an id.
     */
    @DELETE("Assistant/carApprovalProcessDelete")
    suspend fun carApplyProcessDelete(@Query("id") id: String?) : BaseResult<Any, Any>

    /**
     * gpsType defaults to 0 here, unlike the paramGpsType default of 1 on the application forms; a
     * null id is left out of the query.
     */
    @GET("Assistant/carApprovalProcessDetail")
    suspend fun carApprovalProcessDetail(@Query("id") id: Int?,
                                         @Query("gpsType") gpsType: Int = 0): BaseResult<Any , CarApplyProcessSetBean>

    /**
     * Returned as a cold Observable, so nothing is sent until a subscriber attaches.
     */
    @GET("Assistant/getDefaultUserGroupIds")
    fun getDefaultUserGroupIds(): Observable<BaseResult<Any , DefaultPermissionBean>>

    /**
     * isDefault, status and isFund are Ints and always sent. The name, content, field list,
     * approverJson and the five SMS id strings are dropped when null, and approverJson must
     * already be serialised by the caller.
     */
    @FormUrlEncoded
    @POST("Assistant/carApprovalProcessAdd")
    suspend fun carApprovalProcessAdd(@Field("name") name: String?,
                                      @Field("isDefault") isDefault: Int,
                                      @Field("status") status: Int,
                                      @Field("processContent") processContent: String?,
                                      @Field("isFund") isFund: Int,
                                      @Field("field") field: String?,
                                      @Field("approverJson") approverJson: String?,
                                      @Field("passApproveSmsIds") passApproveSmsIds: String?,
                                      @Field("rejectApproveSmsIds") rejectApproveSmsIds: String?,
                                      @Field("passDelaySmsIds") passDelaySmsIds: String?,
                                      @Field("rejectDelaySmsIds") rejectDelaySmsIds: String?,
                                      @Field("returnSmsIds") returnSmsIds: String?): BaseResult<Any , Any>

    /**
     * Same form as carApprovalProcessAdd plus the required id of the process to overwrite, sent as
     * PUT; keep the two parameter lists in step when a field is added.
     */
    @FormUrlEncoded
    @PUT("Assistant/carApprovalProcessUpdate")
    suspend fun carApprovalProcessUpdate(@Field("id") id: Int,
                                         @Field("name") name: String?,
                                         @Field("isDefault") isDefault: Int,
                                         @Field("status") status: Int,
                                         @Field("processContent") processContent: String?,
                                         @Field("isFund") isFund: Int,
                                         @Field("field") field: String?,
                                         @Field("approverJson") approverJson: String?,
                                         @Field("passApproveSmsIds") passApproveSmsIds: String?,
                                         @Field("rejectApproveSmsIds") rejectApproveSmsIds: String?,
                                         @Field("passDelaySmsIds") passDelaySmsIds: String?,
                                         @Field("rejectDelaySmsIds") rejectDelaySmsIds: String?,
                                         @Field("returnSmsIds") returnSmsIds: String?): BaseResult<Any , Any>

    /**
     * Kotlin callers that omit gpsType send 0.
     */
    @FormUrlEncoded
    @PUT("Assistant/carApprovalProcessToDefault")
    suspend fun carApprovalProcessToDefault(@Field("id") id: Int,
                                            @Field("gpsType") gpsType: Int = 0): BaseResult<Any , Any>

    /**
     * gpsType must always be given, while id, processId and status are dropped when null. The
     * result pairs a CarApplyHeadBean head with one CarApplyBean.
     */
    @GET("Assistant/carApprovalDetail")
    suspend fun carApprovalDetail(@Query("id") id: Int?,
                                  @Query("gpsType") gpsType: Int,
                                  @Query("processId") processId: Int?,
                                  @Query("status") status: Int?): BaseResult<CarApplyHeadBean , CarApplyBean>

    /**
     * The draft processContent, field and isFund go in the query string rather than a body, so a
     * long processContent lengthens the URL; a null isFund is left out.
     */
    @GET("Assistant/carApprovalPreviewData")
    fun carApprovalPreviewData(@Query("processContent") processContent: String?,
                               @Query("field") field: String?,
                               @Query("isFund") isFund: Int?): Observable<BaseResult<CarApplyProcessHeadBean , CarApplyProcessPreviewBean>>

    /**
     * paramGpsType defaults to 1 but comes before isOneWay, which has no default, so a caller that
     * relies on the default must pass isOneWay by name. Null coordinates vanish from the form, and
     * fundJson is sent as a ready-made string.
     */
    @POST("Assistant/carApprovalAdd")
    @FormUrlEncoded
    suspend fun carApprovalAdd(
        @Field("processId") processId: String?,
        @Field("carUserKey") carUserKey: String?,
        @Field("carUserName") carUserName: String?,
        @Field(
            "purposeId"
        ) purposeId: String?,
        @Field("userKey") userKey: String?,
        @Field("driverKey") driverKey: String?,
        @Field("driverName") driverName: String?,
        @Field("vkey") vkey: String?,
        @Field("fundJson") fundJson: String?,
        @Field("departTime") departTime: String?,
        @Field("startTime") startTime: String?,
        @Field("expectTime") expectTime: String?,
        @Field("delayTime") delayTime: String?,
        @Field("delayReson") delayReson: String?,
        @Field("returnTime") returnTime: String?,
        @Field("depLat") depLat: Double?,
        @Field("depLng") depLng: Double?,
        @Field("departure") departure: String?,
        @Field("desLat") desLat: Double?,
        @Field("desLng") desLng: Double?,
        @Field("destination") destination: String?,
        @Field("estimateMil") estimateMil: String?,
        @Field(
            "remark"
        ) remark: String?,
        @Field("paramGpsType") paramGpsType: Int = 1,
        @Field("isOneWay") isOneWay: Int?
    ): BaseResult<Any , Any>

    /**
     * Mirrors carApprovalAdd field for field with a leading id and PUTs to carApprovalUpdate.
     * Unlike carApprovalPass, getCarApprovalUpdate and cancelOrder on the same path, it sends no
     * status field.
     */
    @PUT("Assistant/carApprovalUpdate")
    @FormUrlEncoded
    suspend fun carApprovalUpdate(
        @Field("id") id: Int?,
        @Field("processId") processId: String?,
        @Field("carUserKey") carUserKey: String?,
        @Field("carUserName") carUserName: String?,
        @Field(
            "purposeId"
        ) purposeId: String?,
        @Field("userKey") userKey: String?,
        @Field("driverKey") driverKey: String?,
        @Field("driverName") driverName: String?,
        @Field("vkey") vkey: String?,
        @Field("fundJson") fundJson: String?,
        @Field("departTime") departTime: String?,
        @Field("startTime") startTime: String?,
        @Field("expectTime") expectTime: String?,
        @Field("delayTime") delayTime: String?,
        @Field("delayReson") delayReson: String?,
        @Field("returnTime") returnTime: String?,
        @Field("depLat") depLat: Double?,
        @Field("depLng") depLng: Double?,
        @Field("departure") departure: String?,
        @Field("desLat") desLat: Double?,
        @Field("desLng") desLng: Double?,
        @Field("destination") destination: String?,
        @Field("estimateMil") estimateMil: String?,
        @Field(
            "remark"
        ) remark: String?,
        @Field("paramGpsType") paramGpsType: Int = 1,
        @Field("isOneWay") isOneWay: Int?
    ): BaseResult<Any , Any>

    /**
     * Sends the full carApprovalUpdate form plus a required status to the same path. status
     * follows the defaulted paramGpsType, so callers that skip paramGpsType must name both
     * isOneWay and status.
     */
    @PUT("Assistant/carApprovalUpdate")
    @FormUrlEncoded
    suspend fun carApprovalPass(
        @Field("id") id: Int?,
        @Field("processId") processId: String?,
        @Field("carUserKey") carUserKey: String?,
        @Field("carUserName") carUserName: String?,
        @Field("purposeId") purposeId: String?,
        @Field("userKey") userKey: String?,
        @Field("driverKey") driverKey: String?,
        @Field("driverName") driverName: String?,
        @Field("vkey") vkey: String?,
        @Field("fundJson") fundJson: String?,
        @Field("departTime") departTime: String?,
        @Field("startTime") startTime: String?,
        @Field("expectTime") expectTime: String?,
        @Field("delayTime") delayTime: String?,
        @Field("delayReson") delayReson: String?,
        @Field("returnTime") returnTime: String?,
        @Field("depLat") depLat: Double?,
        @Field("depLng") depLng: Double?,
        @Field("departure") departure: String?,
        @Field("desLat") desLat: Double?,
        @Field("desLng") desLng: Double?,
        @Field("destination") destination: String?,
        @Field("estimateMil") estimateMil: String?,
        @Field("remark") remark: String?,
        @Field("paramGpsType") paramGpsType: Int = 1,
        @Field("isOneWay") isOneWay: Int?,
        @Field("status") status: Int
    ): BaseResult<Any ,Any>

    /**
     * The Int id always goes in the query string, and the delete is sent only when the Observable
     * is subscribed.
     */
    @DELETE("Assistant/carApprovalDelete")
    fun carApprovalDelete(@Query("id") id: Int): Observable<BaseResult<Any , Any>>

    /**
     * carApproverLogList and carApproverLogListDialog hit the same path with the same id; the
     * suspend form suits coroutine callers and the Observable form suits Rx chains.
     */
    @GET("Assistant/carApproverLogList")
    suspend fun carApproverLogList(@Query("id") id: Int): BaseResult<Any , MutableList<CarApplyLogBean>>

    @GET("Assistant/carApproverLogList")
    fun carApproverLogListDialog(@Query("id") id: Int): Observable<BaseResult<Any , MutableList<CarApplyLogBean>>>


    /**
     * travelCalendar and travelCalendarDetail take identical parameters. This one also decodes a
     * CalendarHeadBean head and returns CalendarBean items, while the detail call returns
     * TravelCalendarBean items. dateTime, userKey and vkey are dropped when null, and type is
     * always sent.
     */
    @GET("Assistant/travelCalendar")
    suspend fun travelCalendar(
        @Query("dateTime") dateTime: String?,
        @Query("userKey") userKey: String?,
        @Query("vkey") vkey: String?,
        @Query("type") type: Int
    ): BaseResult<CalendarHeadBean , MutableList<CalendarBean>>

    @GET("Assistant/travelCalendarDetail")
    suspend fun travelCalendarDetail(
        @Query("dateTime") dateTime: String?,
        @Query("userKey") userKey: String?,
        @Query("vkey") vkey: String?,
        @Query("type") type: Int
    ): BaseResult<Any , MutableList<TravelCalendarBean>>

    /**
     * Every filter except page and size is nullable, so only the non-null ones reach the query.
     * For example, page 1, size 20 and vkey "A1" with all else null yields a query carrying just
     * page, size and vkey.
     */
    @GET("Assistant/carRecord")
    suspend fun getCarApprovalRecordList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("vkey") vkey: String?,
        @Query("requestUserKey") requestUserKey: String?,
        @Query(
            "approverUserKey"
        ) approverUserKey: String?,
        @Query("driverUserKey") driverUserKey: String?,
        @Query("status") status: Int?,
        @Query("processId") processId: Int?,
        @Query(
            "departTimeFrom"
        ) departTimeFrom: String?,
        @Query("departTimeTo") departTimeTo: String?,
        @Query("returnTimeFrom") returnTimeFrom: String?,
        @Query("returnTimeTo") returnTimeTo: String?,
        @Query(
            "createTimeFrom"
        ) createTimeFrom: String?,
        @Query("createTimeTo") createTimeTo: String?,
        @Query("orderField") orderField: Int?,
        @Query("carUserAuth") carUserAuth: Int?,
        @Query("carUserKey") carUserKey: String?
    ): BaseResult<CommonExtraInfoBean , MutableList<CarApplyBean>>

    /**
     * isApproval is always sent and status only when non-null; the head decodes as
     * CommonExtraInfoBean, as in getCarApprovalRecordList.
     */
    @GET("Assistant/carApprovalList")
    suspend fun getCarApprovalList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("isApproval") isApproval: Int,
        @Query("status") status: Int?
    ): BaseResult<CommonExtraInfoBean , MutableList<CarApplyBean>>

    /**
     * Sends only id and status to carApprovalUpdate. cancelOrder hits the same path but takes
     * status first and id second; both are Int, so swapping them between the two methods compiles
     * and sends the wrong values.
     */
    @PUT("Assistant/carApprovalUpdate")
    @FormUrlEncoded
    suspend fun getCarApprovalUpdate(
        @Field("id") id: Int,
        @Field("status") status: Int
    ): BaseResult<Any , Any>

    /**
     * status is a String here, not the Int? used by the other list calls, and is sent as given.
     * dateFrom, dateTo and status are dropped when null.
     */
    @GET("Assistant/carApprovalDriverList")
    suspend fun getCarApprovalTaskList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("status") status: String?
    ): BaseResult<CommonExtraInfoBean , MutableList<CarApplyBean>>

    /**
     * Takes no arguments and returns a single CarApplyHomeBean payload.
     */
    @GET("Assistant/carApprovalHome")
    suspend fun carApprovalHome(): BaseResult<Any , CarApplyHomeBean>

    /**
     * 确定上车
     */
    @PUT("Assistant/makeSureGetInCar")
    @FormUrlEncoded
    suspend fun upCar(@Field("id") id: Int, @Field("status") status: Int): BaseResult<Any , Any>

    /**
     *    取消订单
     */
    @PUT("Assistant/carApprovalUpdate")
    @FormUrlEncoded
    suspend fun cancelOrder(@Field("status") status: Int, @Field("id") id: Int): BaseResult<Any , Any>

    /**
     * 还车
     */
    @PUT("Assistant/carApprovalReturnConfirm")
    @FormUrlEncoded
    fun returnCar(
        @Field("status") status: Int,
        @Field("id") id: Int?,
        @Field("estimateMil") estimateMil: Int?,
        @Field("remark") remark: String?,
        @Field("returnTime") returnTime: String?
    ): Observable<BaseResult<Any , Any>>

    /**
     * Sends id, status, remark and returnTime to carApprovalReturn. returnCar goes to
     * carApprovalReturnConfirm instead and also carries estimateMil, an Int? there but a String?
     * on the application forms.
     */
    @PUT("Assistant/carApprovalReturn")
    @FormUrlEncoded
    fun carApprovalReturn(
        @Field("id") id: Int,
        @Field("status") status: Int,
        @Field("remark") remark: String?,
        @Field("returnTime") returnTime: String?
    ): Observable<BaseResult<Any , Any>>


    /**
     * This overload adds keyword. A null keyword is left out of the query, so the request then
     * matches the three-argument overload on the same path.
     */
    @GET("Assistant/carApprovalLogList")
    suspend fun carApprovalLogList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("applicantId") applicantId: Int,
        @Query("keyword") keyword: String?
    ): BaseResult<Any , MutableList<CarLogBean>>

    /***
     * 用车日志
     */
    @GET("Assistant/carApprovalLogList")
    suspend fun carApprovalLogList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("applicantId") applicantId: Int
    ): BaseResult<Any , MutableList<CarLogBean>>

    /**
     * Takes the same kind of optional filters as getCarApprovalRecordList but a single
     * dateFrom/dateTo range; nulls are left out, and the head decodes as
     * CarApplyStatisticsHeadBean.
     */
    @GET("Assistant/carApprovalStatistics")
    suspend fun useCarStatistics(
        @Query(
            "page"
        ) page: Int, @Query("size") size: Int, @Query("vkey") vkey: String?, @Query("requestUserKey") requestUserKey: String?, @Query(
            "processId"
        ) processId: Int?, @Query("approverUserKey") approverUserKey: String?, @Query("status") status: Int?, @Query(
            "dateFrom"
        ) dateFrom: String?, @Query("dateTo") dateTo: String?, @Query("carUserAuth") carUserAuth: Int?, @Query("carUserKey") carUserKey: String?
    ): BaseResult<CarApplyStatisticsHeadBean , MutableList<CarApplyStatisticsBean>>

    /**
     * gpsType defaults to 0. Unlike carApprovalProcessToDefault, this PUT decodes a
     * ResetIdDataBean payload instead of Any.
     */
    @PUT("Assistant/useDefaultCarApprvoalProcess")
    @FormUrlEncoded
    suspend fun useDefaultCarApprvoalProcess(
        @Field("id") id: Int,
        @Field("gpsType") gpsType: Int = 0
    ): BaseResult<Any , ResetIdDataBean>


}
