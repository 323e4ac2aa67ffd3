/*
 * Declares the Retrofit endpoints for bills: buy-in records and their summaries, send-out to
 * drivers and taking bills back, consumption summaries, inventory lists and the on/off switch.
 * Most calls are suspend functions that return BaseResult directly. The switch and customer
 * pickers return RxJava Observables instead, so callers must subscribe to them. Paged lists always
 * send page and size, while Retrofit leaves null filters out of the query and null fields out of
 * the form. Each BaseResult is typed with a head or extra bean first and the rows second.
 */
package com.dorrora.scene.api

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.scene.model.BillConsumeBean
import com.dorrora.scene.model.BillConsumeSummaryCarBean
import com.dorrora.scene.model.BillConsumeSummaryDriverBean
import com.dorrora.scene.model.BillConsumeSummaryHeadBean
import com.dorrora.scene.model.BillConsumeSummaryUnloadBean
import com.dorrora.scene.model.BillHomeBean
import com.dorrora.scene.model.BillInBean
import com.dorrora.scene.model.BillInDetailBean
import com.dorrora.scene.model.BillInStatisticsDateBean
import com.dorrora.scene.model.BillInStatisticsDetailBean
import com.dorrora.scene.model.BillInStatisticsHeadBean
import com.dorrora.scene.model.BillInStatisticsUnloadBean
import com.dorrora.scene.model.BillInventoryHeadBean
import com.dorrora.scene.model.BillOutBean
import com.dorrora.scene.model.BillOutStatisticsDateBean
import com.dorrora.scene.model.BillOutStatisticsHeadBean
import com.dorrora.scene.model.BillOutStatisticsUnloadBean
import com.dorrora.scene.model.BillOutStatisticsUserBean
import com.dorrora.scene.model.BillRealTimeInventoryBean
import com.dorrora.scene.model.BillReconciliationBean
import com.dorrora.scene.model.BillRecoveryBean
import com.dorrora.scene.model.BillSwitchBean
import com.dorrora.scene.model.BillTodayDataBean
import com.dorrora.scene.model.BillTodayOutDataBean
import com.dorrora.scene.model.SelectCustomerBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Bills (notes): buying them in, sending them out to drivers, taking them back, their use and the
 * summaries; under Expend/ like the note pickers of CommonApiService. Writes are form posts.
 */
interface BillApiService {

    /**
     * The home page and today's figures take no parameters.
     */
    @GET("Expend/noteManageHomePage")
    suspend fun noteManageHomePage(): BaseResult<Any?, BillHomeBean>

    @GET("Expend/noteBuyTodayData")
    suspend fun noteBuyTodayData(): BaseResult<Any?, BillTodayDataBean>

    /**
     * buyNums is sent as text, while unloadId and customerId are numbers. A null field is not sent
     * at all, so an add without a customer simply omits customerId.
     */
    @FormUrlEncoded
    @POST("Expend/noteBuyAdd")
    suspend fun noteBuyAdd(
        @Field("buyDate") buyDate: String?,
        @Field("unloadId") unloadId: Int?,
        @Field("buyNums") buyNums: String?,
        @Field("remark") remark: String?,
        @Field("customerId") customerId: Int?
    ): BaseResult<Any?, Any?>

    /**
     * A PUT with a form body that changes only the remark of an existing buy record.
     */
    @FormUrlEncoded
    @PUT("Expend/noteBuyRemarkUpdate")
    suspend fun noteBuyRemarkUpdate(@Field("id") id: Int?, @Field("remark") remark: String?): BaseResult<Any?, Any?>

    @GET("Expend/noteBuyDetail")
    suspend fun noteBuyDetail(@Query("id") id: Int?): BaseResult<Any?, BillInDetailBean>

    /**
     * The buy-in lists share page, size, date range and unload filters. The record list and the
     * date and unload summaries also filter by customer.
     */
    @GET("Expend/noteBuyRecord")
    suspend fun noteBuyRecord(
        @Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("unloadId") unloadId: Int?, @Query("customerId") customerId: Int?
    ): BaseResult<CommonExtraInfoBean, List<BillInBean>>

    @GET("Expend/noteBuySummaryDate")
    suspend fun noteBuySummaryDate(
        @Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("unloadId") unloadId: Int?, @Query("customerId") customerId: Int?
    ): BaseResult<BillInStatisticsHeadBean, List<BillInStatisticsDateBean>>

    @GET("Expend/noteBuySummaryUnload")
    suspend fun noteBuySummaryUnload(
        @Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("unloadId") unloadId: Int?, @Query("customerId") customerId: Int?
    ): BaseResult<BillInStatisticsHeadBean, List<BillInStatisticsUnloadBean>>

    /**
     * summaryType is a non-null Int, so it is always sent, unlike the nullable filters beside it.
     */
    @GET("Expend/noteBuySummaryDetail")
    suspend fun noteBuySummaryDetail(
        @Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("unloadId") unloadId: Int?, @Query("summaryType") summaryType: Int
    ): BaseResult<BillInStatisticsHeadBean, List<BillInStatisticsDetailBean>>

    @GET("Expend/noteSendTodayData")
    suspend fun noteSendTodayData(): BaseResult<Any?, BillTodayOutDataBean>

    /**
     * Send-out and take-back records filter by a userKey string instead of a customer id.
     */
    @GET("Expend/noteSendRecord")
    suspend fun noteSendRecord(
        @Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("userKey") userKey: String?, @Query("unloadId") unloadId: Int?
    ): BaseResult<CommonExtraInfoBean, List<BillOutBean>>

    @GET("Expend/noteRepoRecord")
    suspend fun noteRepoRecord(
        @Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("userKey") userKey: String?, @Query("unloadId") unloadId: Int?
    ): BaseResult<CommonExtraInfoBean, List<BillRecoveryBean>>

    /**
     * date, userKey and noteJson are non-null, so they are always sent; remark is dropped when
     * null. The rows travel as a single string in noteJson.
     */
    @FormUrlEncoded
    @POST("Expend/noteRepo")
    suspend fun noteRepo(
        @Field("date") date: String, @Field("userKey") userKey: String,
        @Field("noteJson") noteJson: String, @Field("remark") remark: String?
    ): BaseResult<Any?, Any?>

    /**
     * Takes the same four form fields as noteRepo, posted to the send endpoint.
     */
    @FormUrlEncoded
    @POST("Expend/noteSend")
    suspend fun noteSend(
        @Field("date") date: String, @Field("userKey") userKey: String,
        @Field("noteJson") noteJson: String, @Field("remark") remark: String?
    ): BaseResult<Any?, Any?>

    /**
     * The three send summaries differ only in grouping and row type. They put userKey before
     * unloadId, the reverse of the cost summaries below, so positional calls must follow each
     * signature.
     */
    @GET("Expend/noteSendSummaryByDateList")
    suspend fun noteSendSummaryByDateList(
        @Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("userKey") userKey: String?, @Query("unloadId") unloadId: Int?
    ): BaseResult<BillOutStatisticsHeadBean?, List<BillOutStatisticsDateBean>>

    @GET("Expend/noteSendSummaryByUnloadList")
    suspend fun noteSendSummaryByUnloadList(
        @Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("userKey") userKey: String?, @Query("unloadId") unloadId: Int?
    ): BaseResult<BillOutStatisticsHeadBean?, List<BillOutStatisticsUnloadBean>>

    @GET("Expend/noteSendSummaryByReceiveUserIdList")
    suspend fun noteSendSummaryByReceiveUserIdList(
        @Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("userKey") userKey: String?, @Query("unloadId") unloadId: Int?
    ): BaseResult<BillOutStatisticsHeadBean?, List<BillOutStatisticsUserBean>>

    /**
     * The cost summaries and noteConsumeDetail add vkey and put unloadId before userKey.
     */
    @GET("Expend/noteCostSummaryByUnloadList")
    suspend fun noteCostSummaryByUnloadList(
        @Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("unloadId") unloadId: Int?, @Query("userKey") userKey: String?,
        @Query("vkey") vkey: String?
    ): BaseResult<BillConsumeSummaryHeadBean?, List<BillConsumeSummaryUnloadBean>>

    @GET("Expend/noteCostSummaryByDriverList")
    suspend fun noteCostSummaryByDriverList(
        @Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("unloadId") unloadId: Int?, @Query("userKey") userKey: String?,
        @Query("vkey") vkey: String?
    ): BaseResult<BillConsumeSummaryHeadBean?, List<BillConsumeSummaryDriverBean>>

    @GET("Expend/noteCostSummaryByCarList")
    suspend fun noteCostSummaryByCarList(
        @Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("unloadId") unloadId: Int?, @Query("userKey") userKey: String?,
        @Query("vkey") vkey: String?
    ): BaseResult<BillConsumeSummaryHeadBean?, List<BillConsumeSummaryCarBean>>

    @GET("Expend/noteConsumeDetail")
    suspend fun noteConsumeDetail(
        @Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("unloadId") unloadId: Int?, @Query("userKey") userKey: String?,
        @Query("vkey") vkey: String?
    ): BaseResult<CommonExtraInfoBean?, List<BillConsumeBean>>

    /**
     * noteList filters only by unload point. noteInventoryList adds a listType that is always sent
     * and an optional userKey, and both share the BillInventoryHeadBean head.
     */
    @GET("Expend/noteList")
    suspend fun noteList(
        @Query("page") page: Int, @Query("size") size: Int, @Query("unloadId") unloadId: Int?
    ): BaseResult<BillInventoryHeadBean?, List<BillRealTimeInventoryBean>>

    @GET("Expend/noteInventoryList")
    suspend fun noteInventoryList(
        @Query("page") page: Int, @Query("size") size: Int, @Query("listType") listType: Int,
        @Query("unloadId") unloadId: Int?, @Query("userKey") userKey: String?
    ): BaseResult<BillInventoryHeadBean?, List<BillRealTimeInventoryBean>>

    @GET("Expend/noteRecordList")
    suspend fun noteRecordList(
        @Query("page") page: Int, @Query("size") size: Int, @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?, @Query("userKey") userKey: String?, @Query("unloadId") unloadId: Int?
    ): BaseResult<CommonExtraInfoBean?, List<BillReconciliationBean>>

    /**
     * Returns an Observable, and the switch bean itself may be null.
     */
    @GET("Expend/getIsNoteOpen")
    fun getIsNoteOpen(): Observable<BaseResult<Any?, BillSwitchBean?>>

    /**
     * isNoteOpen is a non-null Int, so the PUT always carries it.
     */
    @FormUrlEncoded
    @PUT("Expend/updateIsNoteOpen")
    fun updateIsNoteOpen(@Field("isNoteOpen") isNoteOpen: Int): Observable<BaseResult<Any?, Any?>>

    /**
     * A null type is left out of the query.
     */
    @GET("Expend/noteSelectCustomerList")
    fun noteSelectCustomerList(@Query("type") type: Int?): Observable<BaseResult<Any?, List<SelectCustomerBean>?>>

    /**
     * The expense forms' customer picker. No caller names its two arguments: they follow the sibling calls, the
     * customer kind as noteSelectCustomerList's type (null: all) and the Expend lists' isSetting (1 for the list
     * filter, 0 in the forms).
     */
    @GET("Expend/expendSelectCustomerList")
    fun expendSelectCustomerList(@Query("type") type: Int?, @Query("isSetting") isSetting: Int): Observable<BaseResult<Any?, List<SelectCustomerBean>?>>
}
