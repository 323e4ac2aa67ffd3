/*
 * Declares the HTTP endpoints behind printers and their aliases, ticket labels, material yards,
 * fleets and external cars, materials, paper stock, and issuing, reprinting, voiding and listing
 * tickets. Retrofit turns each annotated method into a request on a relative path under the Link
 * or System prefix. @Query arguments go into the URL and @Field arguments into a form-encoded
 * body. Each reply is parsed into BaseResult, whose two type arguments are chosen per endpoint.
 * Observable methods send nothing until subscribed and report failure through onError, while
 * suspend methods send when called from a coroutine and throw on failure. The interface holds no
 * state of its own.
 */
package brameTra.fix.api

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import io.reactivex.Observable
import brameTra.fix.model.AliasByNameBean
import brameTra.fix.model.BluetoothNameBean
import brameTra.fix.model.KeyboardListBean
import brameTra.fix.model.KeyboardListHeadBean
import brameTra.fix.model.KeyboardSelectBean
import brameTra.fix.model.LinkTagTypeBean
import brameTra.fix.model.OutCarHeadBean
import brameTra.fix.model.PinterVinIsExistsBean
import brameTra.fix.model.PrinterListBean
import brameTra.fix.model.PrinterPaperExtBean
import brameTra.fix.model.PrinterPaperListBean
import brameTra.fix.model.TicketAddBean
import brameTra.fix.model.TicketCarGroupMyBean
import brameTra.fix.model.TicketCarGroupProjectBean
import brameTra.fix.model.TicketCarListBean
import brameTra.fix.model.TicketCarListHeadBean
import brameTra.fix.model.TicketCompanyDetailBean
import brameTra.fix.model.TicketCompanySwitchBean
import brameTra.fix.model.TicketEditDetailBean
import brameTra.fix.model.TicketFleetBean
import brameTra.fix.model.TicketGroupCarDetailBean
import brameTra.fix.model.TicketGroupManagementBean
import brameTra.fix.model.TicketGroupManagementHeadBean
import brameTra.fix.model.TicketHeadDataBean
import brameTra.fix.model.TicketHomeBean
import brameTra.fix.model.TicketLabelDetailAdvanceBean
import brameTra.fix.model.TicketLabelDetailBean
import brameTra.fix.model.TicketLabelIdBean
import brameTra.fix.model.TicketLabelListBean
import brameTra.fix.model.TicketMaterialBean
import brameTra.fix.model.TicketModifyLogBean
import brameTra.fix.model.TicketOutCarBean
import brameTra.fix.model.TicketOutCarDetailBean
import brameTra.fix.model.TicketPicListBean
import brameTra.fix.model.TicketPointBean
import brameTra.fix.model.TicketPointHeadBean
import brameTra.fix.model.TicketPrintInfoBean
import brameTra.fix.model.TicketRecordBean
import brameTra.fix.model.TicketRecordDetailBean
import brameTra.fix.model.TicketRecordDetailShiftBean
import brameTra.fix.model.TicketRecordDetailStockyardBean
import brameTra.fix.model.TicketRecordShiftBean
import brameTra.fix.model.TicketRecordStockyardBean
import brameTra.fix.model.TicketRepairHeadBean
import brameTra.fix.model.TicketRepairRecordBean
import brameTra.fix.model.TicketStockyardListBean
import brameTra.fix.model.TicketTotalByCarBean
import brameTra.fix.model.TicketTotalByGroupBean
import brameTra.fix.model.TicketTotalByGroupHeadBean
import brameTra.fix.model.TicketTotalByGroupHeadShiftBean
import brameTra.fix.model.TicketTotalByGroupHeadStockyardBean
import brameTra.fix.model.TicketTotalByGroupShiftBean
import brameTra.fix.model.TicketTotalByGroupStockyardBean
import brameTra.fix.model.TicketTotalByPointBean
import brameTra.fix.model.UserQuickSwitchBean
import brameTra.fix.model.VotesCompanyBean
import brameTra.fix.model.VotesCompanyHeadBean
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit builds a proxy for this interface, and each method carries exactly one HTTP annotation.
 * The paths have no leading slash, so they resolve beneath the path of the Retrofit base URL
 * instead of replacing it. Methods that return Observable need an RxJava call adapter factory on
 * the Retrofit instance.
 */
interface TicketApiService{
    /**
     * This call has no parameters, so the URL is the bare path. As an Observable it issues a fresh
     * request for each subscription and none before one.
     */
    @GET("System/getUserQuickSwitch")
    fun getUserQuickSwitch(): Observable<BaseResult<Any, UserQuickSwitchBean>>

    @GET("Link/getPrintNameAndAlias")
    fun getPrintNameAndAlias(): Observable<BaseResult<Any, MutableList<BluetoothNameBean>>>

    /**
     * The name argument is sent under the query key carAlias. When it is null, Retrofit leaves the
     * key out entirely, so the server gets no carAlias rather than an empty value. Both BaseResult
     * type arguments are Any, so the payload arrives untyped.
     */
    @GET("Link/getInfoByCarAlias")
    fun getInfoByCarAlias(@Query("carAlias") name: String?): Observable<BaseResult<Any, Any>>

    /**
     * This uses the same carAlias key as getInfoByCarAlias, again filled from a parameter called
     * name, but it parses the data as AliasByNameBean.
     */
    @GET("Link/getPrintAliasByName")
    fun getPrintAliasByName(@Query("carAlias") name: String?): Observable<BaseResult<Any, AliasByNameBean>>

    /**
     * BaseResult is parameterised with KeyboardListHeadBean and a mutable list of
     * KeyboardListBean. companyKeyboardSelectList reads a single KeyboardSelectBean from a
     * different path, and companyKeyBoardUpdate writes to a third.
     */
    @GET("Link/getCompanyKeyboardList")
    fun getCompanyKeyboardList(): Observable<BaseResult<KeyboardListHeadBean, MutableList<KeyboardListBean>>>

    @FormUrlEncoded
    @PUT("Link/updateAliasByDeviceId")
    fun updateAliasByDeviceId(@Field("deviceId") deviceId: String?, @Field("carAlias") carAlias: String?): Observable<BaseResult<Any, AliasByNameBean>>

    /**
     * As a suspend method, this sends when invoked from a coroutine and returns BaseResult
     * directly. A non-2xx status is thrown as an exception rather than emitted. page and size are
     * plain Int and always sent, while each nullable filter is dropped when null. For example,
     * page=1, size=20, carGroupId=5 with the rest null gives ?page=1&size=20&carGroupId=5.
     * startTime, endTime and userKey travel as createDateFrom, createDateTo and createUserKey.
     */
    @GET("Link/taiBanVoteSummaryByCarGroup")
    suspend fun taiBanVoteSummaryByCarGroup(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("createDateFrom") startTime: String?,
        @Query("createDateTo") endTime: String?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("vkey") vkey: String?,
        @Query("type") type: Int?,
        @Query("carModelId") carModelId: Int?,
        @Query("createUserKey") userKey: String?,
    ): BaseResult<TicketTotalByGroupHeadShiftBean, List<TicketTotalByGroupShiftBean>>

    /**
     * gpsType defaults to 1, and Kotlin fills that default at the call site, so the query carries
     * gpsType=1 unless the caller passes another value. The parameters and result type match
     * getVotesPrintAgain and getMaterialYardVotesPrintAgain; only the path differs.
     */
    @GET("Link/getTaiBanVotesPrintAgain")
    fun getTaiBanVotesPrintAgain(
        @Query("id") id: Int,
        @Query("deviceId") deviceId: String?,
        @Query("printAgainReason") printAgainReason: String?,
        @Query("gpsType") gpsType: Int = 1,
        ): Observable<BaseResult<TicketRepairHeadBean, List<TicketAddBean>>>

    /**
     * The method name differs from its path. It requests Link/getPinterVinIsExists with the vin
     * query, which is omitted when vin is null, and parses the data as PinterVinIsExistsBean.
     */
    @GET("Link/getPinterVinIsExists")
    fun isNewestPrinter(@Query("vin") vin: String?): Observable<BaseResult<Any, PinterVinIsExistsBean>>

    /**
     * printType is a non-null Int, so it is present on every call. The data is parsed as a list of
     * TicketPrintInfoBean.
     */
    @GET("Link/getAddVotesLinkInfo")
    fun getAddVotesLinkInfo(@Query("printType") printType: Int): Observable<BaseResult<Any, List<TicketPrintInfoBean>>>

    /**
     * id is required. deviceId and printAgainReason are dropped from the URL when null, so a
     * reprint without a reason reaches the server with only id and gpsType.
     */
    @GET("Link/getVotesPrintAgain")
    fun getVotesPrintAgain(
        @Query("id") id: Int,
        @Query("deviceId") deviceId: String?,
        @Query("printAgainReason") printAgainReason: String?,
        @Query("gpsType") gpsType: Int = 1,
        ): Observable<BaseResult<TicketRepairHeadBean, List<TicketAddBean>>>

    /**
     * This is the third reprint call. Like the other two, it returns TicketRepairHeadBean
     * alongside a list of TicketAddBean, so one result handler fits all three.
     */
    @GET("Link/getMaterialYardVotesPrintAgain")
    fun getMaterialYardVotesPrintAgain(
        @Query("id") id: Int,
        @Query("deviceId") deviceId: String?,
        @Query("printAgainReason") printAgainReason: String?,
        @Query("gpsType") gpsType: Int = 1,
        ): Observable<BaseResult<TicketRepairHeadBean, List<TicketAddBean>>>

    /**
     * The argument named type is sent under the query key id, not under type.
     */
    @GET("Link/getLinkTagsItemIsDel")
    fun getLinkTagsItemIsDel(@Query("id") type: Int): Observable<BaseResult<Any, Any>>

    /**
     * Here too the labelType argument goes out as id. The data is a single TicketAddBean, the same
     * bean the reprint and addVotes calls return in lists.
     */
    @GET("Link/getLinkTagPreviewData")
    fun getLinkTagPreviewData(@Query("id") labelType: Int): Observable<BaseResult<Any, TicketAddBean>>

    @GET("Link/getLinkTagTypeList")
    fun getLinkTagTypeList(
        @Query("printType") printType: Int,
        @Query("status") status: Int? = null
    ): Observable<BaseResult<Any, List<LinkTagTypeBean>>>

    /**
     * groupType is always sent, but isMyAdd is dropped when null. For example, (2, null) gives
     * ?groupType=2 and (2, 1) gives ?groupType=2&isMyAdd=1.
     */
    @GET("Link/getVotesHomeHeadData")
    fun getVotesHomeHeadData(
        @Query("groupType") groupType: Int,
        @Query("isMyAdd") isMyAdd: Int?
    ): Observable<BaseResult<Any, List<TicketHeadDataBean>>>

    /**
     * Query keys follow the parameter order, and nullable ones drop out. For example, (null, "A1",
     * 0) gives ?carNum=A1&isExpendVotes=0, because status is null and isExpendVotes is a non-null
     * Int that is always present.
     */
    @GET("Link/votesSelectCarList")
    fun votesSelectCarList(
        @Query("status") status: Int?,
        @Query("carNum") carNum: String?,
        @Query("isExpendVotes") isExpendVotes: Int,
    ): Observable<BaseResult<TicketCarListHeadBean, List<TicketCarListBean>>>

    /**
     * Only status is sent, and it is omitted when null. The list holds the same
     * TicketStockyardListBean that materialYardDetail returns singly and ticketStockyardList
     * returns paged.
     */
    @GET("Link/materialYardSelectList")
    fun materialYardSelectList(@Query("status") status: Int?): Observable<BaseResult<Any, List<TicketStockyardListBean>>>

    /**
     * gpsType defaults to 0 here, not 1 as in the reprint and detail reads, and a defaulted
     * carGroupId of null is omitted. Because the defaulted gpsType comes before lat, lng and
     * listType, a Kotlin caller that skips it must name the later arguments, as in
     * selectCarListByGroupV2(lat = a, lng = b, listType = 1).
     */
    @GET("Link/selectCarListByGroupV2")
    fun selectCarListByGroupV2(
        @Query("gpsType") gpsType: Int = 0,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("listType") listType: Int,
        @Query("carGroupId") carGroupId: Int? = null,
    ): Observable<BaseResult<Any, List<TicketCarGroupMyBean>>>

    /**
     * This call takes no parameters, and its data is one KeyboardSelectBean rather than a list.
     */
    @GET("Link/companyKeyboardSelectList")
    fun companyKeyboardSelectList(): Observable<BaseResult<Any, KeyboardSelectBean>>

    /**
     * Unlike linkTagAdd and linkTagDel, this is a suspend call. It must run inside a coroutine,
     * and a failed request surfaces as a thrown exception.
     */
    @GET("Link/linkTagsInfoList")
    suspend fun linkTagsInfoList(@Query("groupType") groupType: Int): BaseResult<Any, List<TicketLabelListBean>>

    /**
     * title is the only form field. A null title is skipped, which leaves a POST body with no
     * fields.
     */
    @FormUrlEncoded
    @POST("Link/linkTagAdd")
    fun linkTagAdd(@Field("title") title: String?): Observable<BaseResult<Any, Any>>

    /**
     * tagJsonInfo travels as one form value. Form encoding percent-escapes characters such as
     * braces and quotes, so callers pass the raw JSON text, not pre-escaped text.
     */
    @FormUrlEncoded
    @PUT("Link/linkTagsUpdate")
    suspend fun linkTagsUpdate(
        @Field("id") id: Int,
        @Field("tagJsonInfo") tagJsonInfo: String?
    ): BaseResult<Any, Any>

    /**
     * id is always in the body. A null status is skipped, leaving a PUT that carries id alone.
     */
    @FormUrlEncoded
    @PUT("Link/linkTagsStatusUpdate")
    fun linkTagsStatusUpdate(
        @Field("id") id: Int,
        @Field("status") status: Int?
    ): Observable<BaseResult<Any, Any>>

    @DELETE("Link/linkTagDel")
    fun linkTagDel(@Query("id") id: Int): Observable<BaseResult<Any, Any>>

    /**
     * This takes the same single id query as linkTagsAdvanceDetail, but it is suspend and parses
     * the data as TicketLabelDetailBean.
     */
    @GET("Link/linkTagsInfoDetail")
    suspend fun linkTagsInfoDetail(@Query("id") id: Int): BaseResult<Any, TicketLabelDetailBean>

    /**
     * This is an Observable read that parses TicketLabelDetailAdvanceBean. The write under the
     * same path prefix is linkTagsAdvanceUpdate.
     */
    @GET("Link/linkTagsAdvanceDetail")
    fun linkTagsAdvanceDetail(@Query("id") id: Int): Observable<BaseResult<Any, TicketLabelDetailAdvanceBean>>

    /**
     * Only id is non-null, and each other field is omitted when null. A call that sets only title
     * therefore sends just id and title. userGroupIds and openPhotos are single strings, so a
     * caller holding several values must join them first. The reply data is parsed as
     * TicketLabelIdBean.
     */
    @FormUrlEncoded
    @PUT("Link/linkTagsAdvanceUpdate")
    fun linkTagsAdvanceUpdate(
        @Field("id") id: Int,
        @Field("title") title: String?,
        @Field("photo") photo: Int?,
        @Field("status") status: Int?,
        @Field("isBatch") isBatch: Int?,
        @Field("subtitle") subtitle: String?,
        @Field("userGroupIds") userGroupIds: String?,
        @Field("votesInterval") votesInterval: Int?,
        @Field("distanceLimit") distanceLimit: Int?,
        @Field("isMustLocated") isMustLocated: Int?,
        @Field("openPhotos") openPhotos: String?
    ): Observable<BaseResult<Any, TicketLabelIdBean>>

    /**
     * This shares the path Link/materialSelectList with the suspend materialSelectList further
     * down. Here the only query is status, with no page or size, and the result is wrapped in an
     * Observable.
     */
    @GET("Link/materialSelectList")
    fun materialSelectListDialog(@Query("status") status: Int?): Observable<BaseResult<Any, List<TicketMaterialBean>>>

    /**
     * The name argument is sent as the form field title, and points travels as one string.
     * paramGpsType defaults to 1 and, being a non-null Int, is in every body.
     */
    @FormUrlEncoded
    @POST("Link/materialYardAdd")
    fun addStockyard(
        @Field("title") name: String?,
        @Field("lat") lat: Double?,
        @Field("lng") lng: Double?,
        @Field("points") points: String?,
        @Field("paramGpsType") paramGpsType: Int = 1,
        ): Observable<BaseResult<Any, Any>>

    /**
     * id is nullable here, so a null id is left out of the PUT body. status is a required Int, and
     * paramGpsType defaults to 1 as in addStockyard.
     */
    @FormUrlEncoded
    @PUT("Link/materialYardUpdate")
    fun updateStockyard(
        @Field("id") id: Int?,
        @Field("title") name: String?,
        @Field("status") status: Int,
        @Field("lat") lat: Double?,
        @Field("lng") lng: Double?,
        @Field("points") points: String?,
        @Field("paramGpsType") paramGpsType: Int = 1,
        ): Observable<BaseResult<Any, Any>>

    /**
     * The gpsType query defaults to 0, while addStockyard and updateStockyard send paramGpsType 1
     * in their bodies.
     */
    @GET("Link/materialYardDetail")
    fun materialYardDetail(@Query("id") id: Int, @Query("gpsType") gpsType: Int = 0): Observable<BaseResult<Any, TicketStockyardListBean>>

    /**
     * The id goes in the query string of the DELETE. Success or failure is read from the untyped
     * BaseResult.
     */
    @DELETE("Link/materialYardDelete")
    fun materialYardDelete(@Query("id") id: Int): Observable<BaseResult<Any, Any>>

    /**
     * This is a paged suspend list. keyword is dropped when null and gpsType defaults to 0, so (1,
     * 20, null) gives ?page=1&size=20&gpsType=0.
     */
    @GET("Link/materialYardList")
    suspend fun ticketStockyardList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("keyword") keyword: String?,
        @Query("gpsType") gpsType: Int = 0,
    ): BaseResult<Any, List<TicketStockyardListBean>>

    /**
     * vkey and image are both optional form strings. How the image is turned into that string is
     * left entirely to the caller.
     */
    @FormUrlEncoded
    @POST("Link/votesImageAdd")
    fun votesImageAdd(
        @Field("vkey") vkey: String?,
        @Field("image") image: String?
    ): Observable<BaseResult<Any, Any>>

    /**
     * The list argument is sent as the form field setJson, and quickSwitch is a required Int
     * present in every body. setJson is skipped only when list is null.
     */
    @FormUrlEncoded
    @PUT("Link/companyKeyBoardUpdate")
    fun companyKeyBoardUpdate(
        @Field("setJson") list: String?,
        @Field("quickSwitch") quickSwitch: Int
    ): Observable<BaseResult<Any, Any>>

    /**
     * The carNum argument is sent under the key vkey. The thirteen parameters match those of
     * voteSummaryByCar, voteSummaryByUnload, voteSummaryByBs and voteSummaryByBsAndUnload in name
     * and order, so one set of filter values can feed any of the five; only the path and the list
     * bean change.
     */
    @GET("Link/voteSummaryByCarGroup")
    suspend fun ticketTotalByGroup(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("createDateFrom") startTime: String?,
        @Query("createDateTo") endTime: String?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("vkey") carNum: String?,
        @Query("createUserKey") userKey: String?,
        @Query("type") type: Int?,
        @Query("bsId") bsId: Int?,
        @Query("unloadId") unloadId: Int?,
        @Query("driverUserKey") driverUserKey: String?,
        @Query("carModelId") carModelId: Int?,
        @Query("materialId") materialId: Int?,
    ): BaseResult<TicketTotalByGroupHeadBean, List<TicketTotalByGroupBean>>

    /**
     * The filters are the same as ticketTotalByGroup, with the same head bean, but the list is
     * parsed as TicketTotalByCarBean.
     */
    @GET("Link/voteSummaryByCar")
    suspend fun voteSummaryByCar(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("createDateFrom") startTime: String?,
        @Query("createDateTo") endTime: String?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("vkey") carNum: String?,
        @Query("createUserKey") userKey: String?,
        @Query("type") type: Int?,
        @Query("bsId") bsId: Int?,
        @Query("unloadId") unloadId: Int?,
        @Query("driverUserKey") driverUserKey: String?,
        @Query("carModelId") carModelId: Int?,
        @Query("materialId") materialId: Int?,
    ): BaseResult<TicketTotalByGroupHeadBean, List<TicketTotalByCarBean>>

    /**
     * The list is parsed as TicketTotalByPointBean, the same bean voteSummaryByBs and
     * voteSummaryByBsAndUnload use, so one adapter type can show all three.
     */
    @GET("Link/voteSummaryByUnload")
    suspend fun voteSummaryByUnload(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("createDateFrom") startTime: String?,
        @Query("createDateTo") endTime: String?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("vkey") carNum: String?,
        @Query("createUserKey") userKey: String?,
        @Query("type") type: Int?,
        @Query("bsId") bsId: Int?,
        @Query("unloadId") unloadId: Int?,
        @Query("driverUserKey") driverUserKey: String?,
        @Query("carModelId") carModelId: Int?,
        @Query("materialId") materialId: Int?,
    ): BaseResult<TicketTotalByGroupHeadBean, List<TicketTotalByPointBean>>

    /**
     * All five parameters are non-null with no defaults, so every key is always present and
     * callers must supply each one. The gpsType argument is sent under the key paramGpsType.
     */
    @GET("Link/bsAndUnloadSelectList")
    suspend fun bsAndUnloadSelectList(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("paramGpsType") gpsType: Int,
        @Query("status") status: Int,
        @Query("type") type: Int,
    ): BaseResult<TicketPointHeadBean, List<TicketPointBean>>

    /**
     * The filters and result types are the same as voteSummaryByUnload; only the path differs.
     */
    @GET("Link/voteSummaryByBs")
    suspend fun voteSummaryByBs(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("createDateFrom") startTime: String?,
        @Query("createDateTo") endTime: String?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("vkey") carNum: String?,
        @Query("createUserKey") userKey: String?,
        @Query("type") type: Int?,
        @Query("bsId") bsId: Int?,
        @Query("unloadId") unloadId: Int?,
        @Query("driverUserKey") driverUserKey: String?,
        @Query("carModelId") carModelId: Int?,
        @Query("materialId") materialId: Int?,
    ): BaseResult<TicketTotalByGroupHeadBean, List<TicketTotalByPointBean>>

    /**
     * This repeats the same thirteen filters and the TicketTotalByPointBean list on a third path.
     */
    @GET("Link/voteSummaryByBsAndUnload")
    suspend fun voteSummaryByBsAndUnload(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("createDateFrom") startTime: String?,
        @Query("createDateTo") endTime: String?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("vkey") carNum: String?,
        @Query("createUserKey") userKey: String?,
        @Query("type") type: Int?,
        @Query("bsId") bsId: Int?,
        @Query("unloadId") unloadId: Int?,
        @Query("driverUserKey") driverUserKey: String?,
        @Query("carModelId") carModelId: Int?,
        @Query("materialId") materialId: Int?,
    ): BaseResult<TicketTotalByGroupHeadBean, List<TicketTotalByPointBean>>

    /**
     * This takes ten filters. Compared with the voteSummary calls, it drops type, bsId, unloadId
     * and driverUserKey, adds materialYardId, and places createUserKey last.
     */
    @GET("Link/materialYardSummaryByCarGroup")
    suspend fun materialYardSummaryByCarGroup(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("createDateFrom") startTime: String?,
        @Query("createDateTo") endTime: String?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("vkey") carNum: String?,
        @Query("carModelId") carModelId: Int?,
        @Query("materialId") materialId: Int?,
        @Query("materialYardId") materialYardId: Int?,
        @Query("createUserKey") userKey: String?,
    ): BaseResult<TicketTotalByGroupHeadStockyardBean, List<TicketTotalByGroupStockyardBean>>

    /**
     * The parameters and both BaseResult type arguments are identical to
     * materialYardSummaryByCarGroup; only the path differs.
     */
    @GET("Link/materialYardSummaryByCar")
    suspend fun materialYardSummaryByCar(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("createDateFrom") startTime: String?,
        @Query("createDateTo") endTime: String?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("vkey") carNum: String?,
        @Query("carModelId") carModelId: Int?,
        @Query("materialId") materialId: Int?,
        @Query("materialYardId") materialYardId: Int?,
        @Query("createUserKey") userKey: String?,
    ): BaseResult<TicketTotalByGroupHeadStockyardBean, List<TicketTotalByGroupStockyardBean>>

    /**
     * This takes twelve query parameters, with CommonExtraInfoBean as the first BaseResult type
     * argument. votesCompany filters by the id used in the votesCompany calls.
     */
    @GET("Link/taiBanVotesRecordList")
    suspend fun taiBanVotesRecordList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("createDateFrom") createDateFrom: String?,
        @Query("createDateTo") createDateTo: String?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("vkey") vkey: String?,
        @Query("type") type: Int?,
        @Query("votesCompany") votesCompany: Int?,
        @Query("carModelId") carModelId: Int?,
        @Query("createUserKey") createUserKey: String?,
        @Query("bsId") bsId: Int?,
        @Query("unloadId") unloadId: Int?,
    ): BaseResult<CommonExtraInfoBean, List<TicketRecordShiftBean>>

    /**
     * This takes the filters of taiBanVotesRecordList plus voidDateFrom and voidDateTo after the
     * creation range. With both void dates null, its query keys match the record list exactly.
     */
    @GET("Link/taiBanVotesVoidList")
    suspend fun taiBanVotesVoidList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("createDateFrom") createDateFrom: String?,
        @Query("createDateTo") createDateTo: String?,
        @Query("voidDateFrom") voidDateFrom: String?,
        @Query("voidDateTo") voidDateTo: String?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("vkey") vkey: String?,
        @Query("type") type: Int?,
        @Query("votesCompany") votesCompany: Int?,
        @Query("carModelId") carModelId: Int?,
        @Query("createUserKey") createUserKey: String?,
        @Query("bsId") bsId: Int?,
        @Query("unloadId") unloadId: Int?,
    ): BaseResult<CommonExtraInfoBean, List<TicketRecordShiftBean>>

    /**
     * gpsType defaults to 1, the same as the other detail reads in this interface.
     */
    @GET("Link/taiBanVotesDetail")
    suspend fun taiBanVotesDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int = 1,
    ): BaseResult<Any, TicketRecordDetailShiftBean>

    /**
     * Void calls default gpsType to 0, while the matching detail read defaults to 1. Here the
     * value goes in the form body, not the query.
     */
    @FormUrlEncoded
    @PUT("Link/taiBanVotesVoid")
    suspend fun taiBanVotesVoid(
        @Field("id") id: Int,
        @Field("gpsType") gpsType: Int = 0,
    ): BaseResult<Any, Any>

    /**
     * This has the same shape as taiBanVotesVoid, with gpsType 0 sent in the body unless the
     * caller overrides it.
     */
    @FormUrlEncoded
    @PUT("Link/materialYardVoid")
    suspend fun materialYardVoid(
        @Field("id") id: Int,
        @Field("gpsType") gpsType: Int = 0,
    ): BaseResult<Any, Any>

    /**
     * This reads TicketRecordDetailStockyardBean, with the gpsType query defaulting to 1.
     */
    @GET("Link/materialYardVotesDetail")
    suspend fun materialYardVotesDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int = 1,
    ): BaseResult<Any, TicketRecordDetailStockyardBean>

    /**
     * The filters match materialYardSummaryByCar plus votesCompany, which comes last. The result
     * pairs CommonExtraInfoBean with TicketRecordStockyardBean rows.
     */
    @GET("Link/materialYardVotesRecordList")
    suspend fun materialYardVotesRecordList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("createDateFrom") createDateFrom: String?,
        @Query("createDateTo") createDateTo: String?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("vkey") vkey: String?,
        @Query("carModelId") carModelId: Int?,
        @Query("materialId") materialId: Int?,
        @Query("materialYardId") materialYardId: Int?,
        @Query("createUserKey") createUserKey: String?,
        @Query("votesCompany") votesCompany: Int?,
    ): BaseResult<CommonExtraInfoBean, List<TicketRecordStockyardBean>>

    /**
     * This adds the voidDateFrom and voidDateTo range after the creation range; the other filters
     * and the result type are as in materialYardVotesRecordList.
     */
    @GET("Link/materialYardVotesVoidList")
    suspend fun materialYardVotesVoidList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("createDateFrom") createDateFrom: String?,
        @Query("createDateTo") createDateTo: String?,
        @Query("voidDateFrom") voidDateFrom: String?,
        @Query("voidDateTo") voidDateTo: String?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("vkey") vkey: String?,
        @Query("carModelId") carModelId: Int?,
        @Query("materialId") materialId: Int?,
        @Query("materialYardId") materialYardId: Int?,
        @Query("createUserKey") createUserKey: String?,
        @Query("votesCompany") votesCompany: Int?,
    ): BaseResult<CommonExtraInfoBean, List<TicketRecordStockyardBean>>

    /**
     * This call has no parameters. Its method name drops the ext prefix that its path carries.
     */
    @GET("Link/extCarMainGroupSubList")
    suspend fun carMainGroupSubList(): BaseResult<TicketGroupManagementHeadBean, List<TicketGroupManagementBean>>

    /**
     * timeZone is a required Double and paramGpsType a required Int, so both are always in the
     * body. lat, lng and deviceId are omitted when null.
     */
    @FormUrlEncoded
    @PUT("Link/voteDeviceUpdate")
    suspend fun voteDeviceUpdate(
        @Field("lat") lat: Double?,
        @Field("lng") lng: Double?,
        @Field("paramGpsType") paramGpsType: Int,
        @Field("deviceId") deviceId: String?,
        @Field("timeZone") timeZone: Double,
    ): BaseResult<Any, Any>

    /**
     * The switch value is nullable, so passing null sends a PUT whose form body has no fields.
     */
    @FormUrlEncoded
    @PUT("Link/updateVotesCompanySwitch")
    fun updateVotesCompanySwitch(
        @Field("voteCompanySwitch") voteCompanySwitch: Int?,
    ): Observable<BaseResult<Any, Any>>

    /**
     * This reads TicketCompanySwitchBean; updateVotesCompanySwitch writes the value under the
     * field voteCompanySwitch.
     */
    @GET("Link/getVotesCompanySwitch")
    fun getVotesCompanySwitch(): Observable<BaseResult<Any, TicketCompanySwitchBean>>

    /**
     * voteSite is a non-null Int, so it is always present in the body.
     */
    @FormUrlEncoded
    @PUT("Link/updateVoteSite")
    fun updateVoteSite(
        @Field("voteSite") voteSite: Int,
    ): Observable<BaseResult<Any, Any>>

    /**
     * This is a paged suspend list that returns VotesCompanyHeadBean with a mutable list of
     * VotesCompanyBean.
     */
    @GET("Link/votesCompanyList")
    suspend fun votesCompanyList(
    @Query("page") page : Int,
    @Query("size") size : Int,
    ): BaseResult<VotesCompanyHeadBean, MutableList<VotesCompanyBean>>

    /**
     * This has the same VotesCompanyBean rows as votesCompanyList, but it filters by an optional
     * status instead of paging.
     */
    @GET("Link/votesCompanySelectList")
    fun votesCompanySelectList(
        @Query("status") status: Int?
    ): Observable<BaseResult<Any, MutableList<VotesCompanyBean>>>

    /**
     * name and status are both nullable and skipped when null.
     */
    @FormUrlEncoded
    @POST("Link/votesCompanyAdd")
    fun votesCompanyAdd(
        @Field("name") name: String?,
        @Field("status") status: Int?,
    ): Observable<BaseResult<Any, Any>>

    /**
     * This takes fourteen filters. The Int page and size are always sent, and the other twelve
     * appear only when non-null.
     */
    @GET("Link/votesRecordList")
    suspend fun votesRecordList(
        @Query("page") page : Int,
        @Query("size") size : Int,
        @Query("createDateFrom") createDateFrom: String?,
        @Query("createDateTo") createDateTo: String?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("vkey") vkey: String?,
        @Query("createUserKey") createUserKey: String?,
        @Query("driverUserKey") driverUserKey: String?,
        @Query("type") type: Int?,
        @Query("bsId") bsId: Int?,
        @Query("unloadId") unloadId: Int?,
        @Query("votesCompany") votesCompany: Int?,
        @Query("carModelId") carModelId: Int?,
        @Query("materialId") materialId: Int?,
    ): BaseResult<CommonExtraInfoBean, MutableList<TicketRecordBean>>

    /**
     * Compared with votesRecordList, this adds the voidDateFrom and voidDateTo range and has no
     * materialId parameter. The row type is the same TicketRecordBean.
     */
    @GET("Link/votesVoidList")
    suspend fun votesVoidList(
        @Query("page" ) page : Int,
        @Query("size" ) size : Int,
        @Query("createDateFrom") createDateFrom: String?,
        @Query("createDateTo") createDateTo: String?,
        @Query("voidDateFrom") voidDateFrom: String?,
        @Query("voidDateTo") voidDateTo: String?,
        @Query("carGroupId") carGroupId: Int?,
        @Query("vkey") vkey: String?,
        @Query("createUserKey") createUserKey: String?,
        @Query("driverUserKey") driverUserKey: String?,
        @Query("type") type: Int?,
        @Query("bsId") bsId: Int?,
        @Query("unloadId") unloadId: Int?,
        @Query("votesCompany") votesCompany: Int?,
        @Query("carModelId") carModelId: Int?,
    ): BaseResult<CommonExtraInfoBean, MutableList<TicketRecordBean>>

    /**
     * This is a parameterless suspend read that parses a single TicketHomeBean.
     */
    @GET("Link/votesHomePage")
    suspend fun votesHomePage(): BaseResult<Any, TicketHomeBean>

    /**
     * This carries a changeReason field that taiBanVotesVoid and materialYardVoid lack. gpsType
     * defaults to 0.
     */
    @FormUrlEncoded
    @PUT("Link/votesVoid")
    suspend fun votesVoid(
        @Field("id") id: Int,
        @Field("changeReason") changeReason: String?,
        @Field("gpsType") gpsType: Int = 0,
    )  : BaseResult<Any, Any>

    /**
     * type is a required Int with no default, unlike the type defaults on the addVotes variants.
     * deviceId and vkey are skipped when null.
     */
    @FormUrlEncoded
    @PUT("Link/addVotesRedisAddLock")
    suspend fun addVotesRedisAddLock(
        @Field("deviceId") deviceId: String?,
        @Field("vkey") vkey: String?,
        @Field("type") type: Int,
    ): BaseResult<Any, Any>

    /**
     * id is nullable, so a null id requests the bare path with no query.
     */
    @GET("Link/votesCompanyDetail")
    suspend fun votesCompanyDetail(
        @Query("id") id: Int?,
    ): BaseResult<Any, TicketCompanyDetailBean>

    /**
     * userGroupIds travels as one string, so several ids must be joined before the call. id is
     * required, while name and status drop out when null.
     */
    @FormUrlEncoded
    @PUT("Link/votesCompanyUpdate")
    fun votesCompanyUpdate(
        @Field("id") id: Int,
        @Field("name") name: String?,
        @Field("status") status: Int?,
        @Field("userGroupIds") userGroupIds: String?,
    ): Observable<BaseResult<Any, Any>>

    /**
     * This is an Observable DELETE with id in the query string.
     */
    @DELETE("Link/votesCompanyDel")
    fun votesCompanyDel(
        @Query("id") id: Int,
    ): Observable<BaseResult<Any, Any>>

    /**
     * status is nullable and skipped when null, leaving only id in the body.
     */
    @FormUrlEncoded
    @PUT("Link/votesCompanyClose")
    fun votesCompanyClose(
        @Field("id") id: Int,
        @Field("status") status: Int?,
    ): Observable<BaseResult<Any, Any>>

    /**
     * carMainGroupId is a String while carGroupId is an Int. Each is omitted when null, as are
     * carModel and keyword.
     */
    @GET("Link/extCarInfoList")
    suspend fun extCarInfoList(
        @Query("page") page : Int,
        @Query("size") size : Int,
        @Query("carGroupId") carGroupId: Int?,
        @Query("carMainGroupId") carMainGroupId: String?,
        @Query("carModel") carModel: Int?,
        @Query("keyword") keyword: String?,
    ): BaseResult<OutCarHeadBean, MutableList<TicketOutCarBean>>

    /**
     * The vKey argument is sent under the lowercase query key vkey.
     */
    @GET("Link/extCarInfoDetail")
    suspend fun extCarInfoDetail(
        @Query("vkey") vKey: String?,
    ): BaseResult<Any, TicketOutCarDetailBean>

    /**
     * This is a suspend DELETE keyed by vkey in the query string, and it is omitted if vKey is
     * null.
     */
    @DELETE("Link/extCarInfoDelete")
    suspend fun extCarInfoDelete(
        @Query("vkey") vKey: String?,
    ): BaseResult<Any, Any>

    /**
     * groupId and status are required. carModel and tareWeight are omitted when null. Non-string
     * values are written with toString, so a tareWeight of 12.5 goes out as 12.5 but 10000000.0
     * goes out as 1.0E7.
     */
    @FormUrlEncoded
    @POST("Link/extCarInfoAdd")
    suspend fun extCarInfoAdd(
        @Field("carNum") carNum: String?,
        @Field("groupId") groupId: Int,
        @Field("carModel") carModel: Int?,
        @Field("status") status: Int,
        @Field("tareWeight") tareWeight: Double?,
    ): BaseResult<Any, Any>

    /**
     * This sends the same fields as extCarInfoAdd, with vKey added first under the key vkey.
     */
    @FormUrlEncoded
    @PUT("Link/extCarInfoUpdate")
    suspend fun extCarInfoUpdate(
        @Field("vkey") vKey: String?,
        @Field("carNum") carNum: String?,
        @Field("groupId") groupId: Int,
        @Field("carModel") carModel: Int?,
        @Field("status") status: Int,
        @Field("tareWeight") tareWeight: Double?,
    ): BaseResult<Any, Any>

    /**
     * vKeys is sent as the single field carVKeys, so several cars share one string. Each other
     * field is nullable and absent from the body when null.
     */
    @FormUrlEncoded
    @PUT("Link/extCarBatchSet")
    suspend fun extCarBatchSet(
        @Field("carVKeys") vKeys: String?,
        @Field("carGroupId") carGroupId: Int?,
        @Field("carModel") carModel: Int?,
        @Field("status") status: Int?,
        @Field("tareWeight") tareWeight: Double?,
    ): BaseResult<Any, Any>

    /**
     * This is paged like the other ext list calls, but it returns an Observable rather than
     * suspending.
     */
    @GET("Link/extCarMainGroupList")
    fun extCarMainGroupList(
        @Query("page") page : Int,
        @Query("size") size : Int,
    ): Observable<BaseResult<CommonExtraInfoBean, MutableList<TicketCarGroupProjectBean>>>

    /**
     * This is a suspend DELETE with id in the query string.
     */
    @DELETE("Link/extCarMainGroupDelete")
    suspend fun extCarMainGroupDelete(@Query("id") id: Int): BaseResult<Any, Any>

    /**
     * id is always sent. groupName is skipped when null.
     */
    @FormUrlEncoded
    @PUT("Link/extCarMainGroupUpdate")
    suspend fun extCarMainGroupUpdate(
        @Field("id") id: Int,
        @Field("groupName") groupName: String?,
    ): BaseResult<Any, Any>

    /**
     * The time argument is sent under the query key date. Both date and vkey drop out when null.
     */
    @GET("Link/votesImageList")
    suspend fun votesImageList(
        @Query("page") page : Int,
        @Query("size") size : Int,
        @Query("date") time: String?,
        @Query("vkey") vkey: String?,
    ): BaseResult<Any, MutableList<TicketPicListBean>>

    /**
     * id is nullable here, unlike the other void calls, and gpsType defaults to 0.
     */
    @FormUrlEncoded
    @PUT("Link/votesQrCodeVoid")
    suspend fun votesQrCodeVoid(
        @Field("id") id: Int?,
        @Field("gpsType") gpsType: Int = 0,
    )  : BaseResult<Any, Any>

    /**
     * keyword is dropped when null, so (1, 20, null) gives ?page=1&size=20.
     */
    @GET("Link/extCarGroupList")
    suspend fun extCarGroupList(
        @Query("page") page : Int,
        @Query("size") size : Int,
        @Query("keyword") keyword : String?,
    ): BaseResult<Any, MutableList<TicketFleetBean>>

    /**
     * This is a suspend DELETE keyed by id.
     */
    @DELETE("Link/extCarGroupDelete")
    suspend fun extCarGroupDelete(@Query("id") id: Int): BaseResult<Any, Any>

    /**
     * ids and authIds each travel as one string. Each of the four fields is nullable, so an
     * all-null call sends a PUT with an empty form body.
     */
    @FormUrlEncoded
    @PUT("Link/extCarGroupUpdate")
    suspend fun extCarGroupUpdate(
        @Field("groupName") groupName: String?,
        @Field("status") status: Int?,
        @Field("ids") ids: String?,
        @Field("authIds") authIds: String?,
    ): BaseResult<Any, Any>

    /**
     * status is a required Int. authIds and groupName are skipped when null.
     */
    @FormUrlEncoded
    @POST("Link/extCarGroupAdd")
    suspend fun extCarGroupAdd(
        @Field("authIds") authIds: String?,
        @Field("groupName") groupName: String?,
        @Field("status") status: Int,
    ): BaseResult<Any, Any>

    /**
     * id is nullable and omitted when null. The data is parsed as TicketGroupCarDetailBean.
     */
    @GET("Link/extCarGroupDetail")
    suspend fun extCarGroupDetail(
        @Query("id") id: Int?,
    ): BaseResult<Any, TicketGroupCarDetailBean>

    /**
     * Both mainId and subId are non-null Ints, so the body always contains both.
     */
    @FormUrlEncoded
    @PUT("Link/moveCarGroup")
    suspend fun moveCarGroup(
        @Field("mainId") mainId: Int,
        @Field("subId") subId: Int,
    ): BaseResult<Any, Any>

    /**
     * This reads TicketEditDetailBean, and gpsType defaults to 1. Its counterpart write is
     * votesUpdate.
     */
    @GET("Link/votesUpdateDetail")
    suspend fun votesUpdateDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int = 1,
    ): BaseResult<Any, TicketEditDetailBean>

    /**
     * Only id is required, and the other ten fields are omitted when null. A call that changes
     * only remark therefore sends id and remark.
     */
    @FormUrlEncoded
    @PUT("Link/votesUpdate")
    suspend fun votesUpdate(
        @Field("id") id: Int,
        @Field("type") type: Int?,
        @Field("bsId") bsId: Int?,
        @Field("unloadId") unloadId: Int?,
        @Field("materialId") materialId: Int?,
        @Field("dateType") dateType: Int?,
        @Field("dateFrom") dateFrom: String?,
        @Field("dateTo") dateTo: String?,
        @Field("duration") duration: Int?,
        @Field("remark") remark: String?,
        @Field("reason") reason: String?,
    ): BaseResult<Any, Any>

    /**
     * gpsType defaults to 1. The data is parsed as TicketRecordDetailBean.
     */
    @GET("Link/votesDetail")
    suspend fun votesDetail(
        @Query("id") id: Int,
        @Query("gpsType") gpsType: Int = 1,
    ): BaseResult<Any, TicketRecordDetailBean>

    /**
     * printType is a required Int and always sent. The date range uses dateFrom and dateTo, not
     * the createDateFrom and createDateTo keys used by the record lists.
     */
    @GET("Link/votesModifyLogList")
    suspend fun votesModifyLogList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("vkey") vkey: String?,
        @Query("type") type: Int?,
        @Query("serialNumber") serialNumber: String?,
        @Query("printType") printType: Int,
    ): BaseResult<CommonExtraInfoBean, MutableList<TicketModifyLogBean>>

    /**
     * volume is a required Int. date and remark are skipped when null.
     */
    @FormUrlEncoded
    @POST("Link/votesPaperAdd")
    suspend fun votesPaperAdd(
        @Field("date") date: String?,
        @Field("volume") volume: Int,
        @Field("remark") remark: String?,
    ): BaseResult<Any, Any>

    /**
     * This sends the fields of votesPaperAdd with the required id added first.
     */
    @FormUrlEncoded
    @PUT("Link/votesPaperUpdate")
    suspend fun votesPaperUpdate(
        @Field("id") id: Int,
        @Field("date") date: String?,
        @Field("volume") volume: Int,
        @Field("remark") remark: String?,
    ): BaseResult<Any, Any>

    /**
     * This parses one PrinterPaperListBean, the row type that votesPaperList returns in its list.
     */
    @GET("Link/votesPaperDetail")
    suspend fun votesPaperDetail(
        @Query("id") id: Int,
    ): BaseResult<Any, PrinterPaperListBean>

    /**
     * This is paged, with PrinterPaperExtBean as the first BaseResult type argument.
     */
    @GET("Link/votesPaperList")
    suspend fun votesPaperList(
        @Query("page" ) page : Int,
        @Query("size" ) size : Int,
    ): BaseResult<PrinterPaperExtBean, MutableList<PrinterPaperListBean>>

    /**
     * The query parameters are identical to votesModifyLogList, and the rows are parsed as
     * TicketRepairRecordBean.
     */
    @GET("Link/votesPrintAgainRecord")
    suspend fun votesPrintAgainRecord(
        @Query("page" ) page : Int,
        @Query("size" ) size : Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("vkey") vkey: String?,
        @Query("type") type: Int?,
        @Query("serialNumber") serialNumber: String?,
        @Query("printType") printType: Int,
    ): BaseResult<CommonExtraInfoBean, MutableList<TicketRepairRecordBean>>

    /**
     * The vKey argument is sent as deviceId and vendor is sent as type. vendor is the only
     * required field.
     */
    @FormUrlEncoded
    @POST("Link/printerAdd")
    suspend fun printerAdd(
        @Field("deviceId") vKey: String?,
        @Field("carNum") carNum: String?,
        @Field("remark") remark: String?,
        @Field("type") vendor: Int,
        @Field("vin") vin: String?,
        @Field("userKey") userKey: String?,
    ): BaseResult<Any, Any>

    /**
     * deviceId is sent as deviceIds, one string for several devices. vendor goes out as the
     * required field type.
     */
    @FormUrlEncoded
    @POST("Link/printerBatchAdd")
    suspend fun printerBatchAdd(
        @Field("deviceIds") deviceId: String?,
        @Field("remark") remark: String?,
        @Field("type") vendor: Int,
    ): BaseResult<Any, Any>

    /**
     * Each field is nullable, so only the non-null ones reach the body. vkey and deviceId are
     * distinct fields here.
     */
    @FormUrlEncoded
    @PUT("Link/printerUpdate")
    suspend fun printerUpdate(
        @Field("vkey") vKey: String?,
        @Field("deviceId") deviceId: String?,
        @Field("carNum") carNum: String?,
        @Field("remark") remark: String?,
        @Field("vin") vin: String?,
        @Field("userKey") userKey: String?,
    ): BaseResult<Any, Any>

    /**
     * This is a paged suspend list. keyword is omitted when null.
     */
    @GET("Link/printerList")
    suspend fun printerList(
        @Query("page" ) page : Int,
        @Query("size" ) size : Int,
        @Query("keyword") keyword: String?,
    ): BaseResult<Any, MutableList<PrinterListBean>>

    /**
     * vKey goes out as the query key vkey. The result is a single PrinterListBean.
     */
    @GET("Link/printerDetail")
    suspend fun printerDetail(
        @Query("vkey") vKey: String?,
    ): BaseResult<Any, PrinterListBean>

    /**
     * This is paged, with an optional keyword, and returns TicketMaterialBean rows.
     */
    @GET("Link/materialList")
    suspend fun materialList(
        @Query("page") page : Int,
        @Query("size") size : Int,
        @Query("keyword") keyword : String?,
    ): BaseResult<Any, MutableList<TicketMaterialBean>>

    /**
     * This is a suspend DELETE with id in the query string.
     */
    @DELETE("Link/materialDelete")
    suspend fun materialDelete(@Query("id") id: Int): BaseResult<Any, Any>

    /**
     * name is skipped when null, which leaves the POST body with no fields.
     */
    @FormUrlEncoded
    @POST("Link/materialAdd")
    suspend fun materialAdd(
        @Field("name") name: String?,
    ): BaseResult<Any, Any>

    /**
     * This reads one TicketMaterialBean, the same type the material lists return.
     */
    @GET("Link/materialDetail")
    suspend fun materialDetail(
        @Query("id") id: Int,
    ): BaseResult<Any, TicketMaterialBean>

    /**
     * id and status are required Ints. name is skipped when null.
     */
    @FormUrlEncoded
    @PUT("Link/materialUpdate")
    suspend fun materialUpdate(
        @Field("id") id: Int,
        @Field("name") name: String?,
        @Field("status") status: Int,
    ): BaseResult<Any, Any>

    /**
     * This has the same path as materialSelectListDialog, but it sends page and size instead of
     * status.
     */
    @GET("Link/materialSelectList")
    suspend fun materialSelectList(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): BaseResult<Any, MutableList<TicketMaterialBean>>

    /**
     * This is the first of eight methods that post to Link/addVotes; they differ in which form
     * fields they send. Here groupType goes out as isShortBarge and there is no type field. bsId,
     * printNum and isAgain are required, and paramGpsType and gpsType both default to 1.
     */
    @FormUrlEncoded
    @POST("Link/addVotes")
    suspend fun addVotes(
        @Field("bsId") bsId: Int,
        @Field("isShortBarge") groupType: Int,
        @Field("unloadId") unloadId: Int?,
        @Field("vkey") carNum: String?,
        @Field("driverKey") driverKey: String?,
        @Field("bsTime") bsTime: String?,
        @Field("unloadTime") unloadTime: String?,
        @Field("materialId") materialId: Int?,
        @Field("price") price: Double?,
        @Field("distanceKm") distanceKm: Double?,
        @Field("remark") remark: String?,
        @Field("images") images: String?,
        @Field("printNum") printNum: Int,
        @Field("isAgain") isAgain: Int,
        @Field("lat") lat: Double?,
        @Field("lng") lng: Double?,
        @Field("paramGpsType") paramGpsType: Int = 1,
        @Field("gpsType") gpsType: Int = 1,
    ): BaseResult<Any, MutableList<TicketAddBean>>

    /**
     * The path is shared, so the type default of 3 and this field set are what set the body apart
     * from the other variants. tripNumber, addVotesNums and isBatch are required Ints.
     */
    @FormUrlEncoded
    @POST("Link/addVotes")
    suspend fun addUnloadVotes(
        @Field("votesCompany") votesCompany: Int?,
        @Field("bsId") bsId: Int?,
        @Field("unloadId") unloadId: Int?,
        @Field("vkey") carNum: String?,
        @Field("materialId") materialId: Int?,
        @Field("unloadPrice") unloadPrice: Double?,
        @Field("remark") remark: String?,
        @Field("images") images: String?,
        @Field("carFrontPhoto") carFrontPhoto: String?,
        @Field("otherPhoto") otherPhoto: String?,
        @Field("tripNumber") tripNumber: Int,
        @Field("addVotesNums") addVotesNums: Int,
        @Field("lat") lat: Double?,
        @Field("lng") lng: Double?,
        @Field("linkNums") linkNums: String?,
        @Field("carGroupId") carGroupId: Int?,
        @Field("isBatch") isBatch: Int,
        @Field("deviceId") deviceId: String?,
        @Field("paramGpsType") paramGpsType: Int = 1,
        @Field("gpsType") gpsType: Int = 1,
        @Field("type") type: Int = 3,
    ): BaseResult<Any, MutableList<TicketAddBean>>

    /**
     * This variant has no default type. The caller's groupType is sent as type, and dateType
     * through duration carry the time range.
     */
    @FormUrlEncoded
    @POST("Link/addVotes")
    suspend fun addShiftVotes(
        @Field("votesCompany") votesCompany: Int?,
        @Field("type") groupType: Int,
        @Field("vkey") carNum: String?,
        @Field("bsId") bsId: Int?,
        @Field("unloadId") unloadId: Int?,
        @Field("dateType") dateType: Int?,
        @Field("dateFrom") dateFrom: String?,
        @Field("dateTo") dateTo: String?,
        @Field("duration") duration: Int?,
        @Field("unitPrice") unitPrice: Double?,
        @Field("totalPrice") totalPrice: Double?,
        @Field("remark") remark: String?,
        @Field("images") images: String?,
        @Field("carFrontPhoto") carFrontPhoto: String?,
        @Field("otherPhoto") otherPhoto: String?,
        @Field("lat") lat: Double?,
        @Field("lng") lng: Double?,
        @Field("linkNums") linkNums: String?,
        @Field("deviceId") deviceId: String?,
        @Field("paramGpsType") paramGpsType: Int = 1,
        @Field("gpsType") gpsType: Int = 1,
    ): BaseResult<Any, MutableList<TicketAddBean>>

    /**
     * The type default is 6. This is the only addVotes variant with a separate date field
     * alongside dateFrom and dateTo.
     */
    @FormUrlEncoded
    @POST("Link/addVotes")
    suspend fun addHourVotes(
        @Field("votesCompany") votesCompany: Int?,
        @Field("vkey") carNum: String?,
        @Field("bsId") bsId: Int?,
        @Field("unloadId") unloadId: Int?,
        @Field("date") date: String?,
        @Field("dateFrom") dateFrom: String?,
        @Field("dateTo") dateTo: String?,
        @Field("duration") duration: Int?,
        @Field("unitPrice") unitPrice: Double?,
        @Field("totalPrice") totalPrice: Double?,
        @Field("remark") remark: String?,
        @Field("images") images: String?,
        @Field("lat") lat: Double?,
        @Field("lng") lng: Double?,
        @Field("linkNums") linkNums: String?,
        @Field("deviceId") deviceId: String?,
        @Field("paramGpsType") paramGpsType: Int = 1,
        @Field("gpsType") gpsType: Int = 1,
        @Field("type") type: Int = 6,
    ): BaseResult<Any, MutableList<TicketAddBean>>

    /**
     * The type default is 7. The fields match addHourVotes without date.
     */
    @FormUrlEncoded
    @POST("Link/addVotes")
    suspend fun addDaysVotes(
        @Field("votesCompany") votesCompany: Int?,
        @Field("vkey") carNum: String?,
        @Field("bsId") bsId: Int?,
        @Field("unloadId") unloadId: Int?,
        @Field("dateFrom") dateFrom: String?,
        @Field("dateTo") dateTo: String?,
        @Field("duration") duration: Int?,
        @Field("unitPrice") unitPrice: Double?,
        @Field("totalPrice") totalPrice: Double?,
        @Field("remark") remark: String?,
        @Field("images") images: String?,
        @Field("lat") lat: Double?,
        @Field("lng") lng: Double?,
        @Field("linkNums") linkNums: String?,
        @Field("deviceId") deviceId: String?,
        @Field("paramGpsType") paramGpsType: Int = 1,
        @Field("gpsType") gpsType: Int = 1,
        @Field("type") type: Int = 7,
    ): BaseResult<Any, MutableList<TicketAddBean>>

    /**
     * The type default is 8. It sends materialYardId, grossWeight and tareWeight instead of bsId
     * and unloadId, with unitPrice and totalPrice alongside.
     */
    @FormUrlEncoded
    @POST("Link/addVotes")
    suspend fun addStockyardVotes(
        @Field("votesCompany") votesCompany: Int?,
        @Field("materialYardId") materialYardId: Int?,
        @Field("vkey") carNum: String?,
        @Field("materialId") materialId: Int?,
        @Field("grossWeight") grossWeight: Double?,
        @Field("tareWeight") tareWeight: Double?,
        @Field("unitPrice") unitPrice: Double?,
        @Field("totalPrice") totalPrice: Double?,
        @Field("remark") remark: String?,
        @Field("images") images: String?,
        @Field("carFrontPhoto") carFrontPhoto: String?,
        @Field("otherPhoto") otherPhoto: String?,
        @Field("lat") lat: Double?,
        @Field("lng") lng: Double?,
        @Field("linkNums") linkNums: String?,
        @Field("deviceId") deviceId: String?,
        @Field("paramGpsType") paramGpsType: Int = 1,
        @Field("gpsType") gpsType: Int = 1,
        @Field("type") type: Int = 8,
    ): BaseResult<Any, MutableList<TicketAddBean>>

    /**
     * The type default is 2. It prices with bsPrice, sends no unloadId, and tripNumber is
     * required.
     */
    @FormUrlEncoded
    @POST("Link/addVotes")
    suspend fun addDumpingVotes(
        @Field("votesCompany") votesCompany: Int?,
        @Field("bsId") bsId: Int?,
        @Field("vkey") carNum: String?,
        @Field("materialId") materialId: Int?,
        @Field("bsPrice") bsPrice: Double?,
        @Field("remark") remark: String?,
        @Field("images") images: String?,
        @Field("carFrontPhoto") carFrontPhoto: String?,
        @Field("otherPhoto") otherPhoto: String?,
        @Field("tripNumber") tripNumber: Int,
        @Field("lat") lat: Double?,
        @Field("lng") lng: Double?,
        @Field("linkNums") linkNums: String?,
        @Field("deviceId") deviceId: String?,
        @Field("paramGpsType") paramGpsType: Int = 1,
        @Field("gpsType") gpsType: Int = 1,
        @Field("type") type: Int = 2,
    ): BaseResult<Any, MutableList<TicketAddBean>>

    /**
     * The type default is 1. This variant sends both price and unloadPrice as well as driverKey
     * and distanceKm, and tripNumber is required.
     */
    @FormUrlEncoded
    @POST("Link/addVotes")
    suspend fun addFreightVotes(
        @Field("votesCompany") votesCompany: Int?,
        @Field("bsId") bsId: Int?,
        @Field("vkey") carNum: String?,
        @Field("driverKey") driverKey: String?,
        @Field("unloadId") unloadId: Int?,
        @Field("materialId") materialId: Int?,
        @Field("price") price: Double?,
        @Field("unloadPrice") unloadPrice: Double?,
        @Field("distanceKm") distanceKm: Double?,
        @Field("remark") remark: String?,
        @Field("images") images: String?,
        @Field("carFrontPhoto") carFrontPhoto: String?,
        @Field("otherPhoto") otherPhoto: String?,
        @Field("tripNumber") tripNumber: Int,
        @Field("lat") lat: Double?,
        @Field("lng") lng: Double?,
        @Field("linkNums") linkNums: String?,
        @Field("deviceId") deviceId: String?,
        @Field("paramGpsType") paramGpsType: Int = 1,
        @Field("gpsType") gpsType: Int = 1,
        @Field("type") type: Int = 1,
    ): BaseResult<Any, MutableList<TicketAddBean>>
}
