/*
 * Sends the bill screens' requests and hands back their results through LiveData fields. Each
 * public method builds a BillApiService from the shared Retrofit instance and calls one endpoint
 * with its arguments unchanged. It then passes that call, a target LiveData and a loading flag to
 * the inherited launch. Views observe the public fields rather than receiving return values, since
 * every method returns Unit. Some fields are shared: the four write calls all target
 * mNoResultData, and noteList and noteInventoryList both target mNoteRealTimeListData, so results
 * from those calls all reach observers through the same field. No method keeps state between
 * calls, so the class needs no particular call order.
 */
package com.dorrora.scene.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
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
import com.dorrora.scene.model.BillTodayDataBean
import com.dorrora.scene.model.BillTodayOutDataBean

/**
 * Holds nothing but the MutableLiveData fields below; they are public and mutable, so any holder
 * of this view model could also set them, while inside this class only the launch calls write
 * them.
 */
class BillVm : BaseViewModel() {

    /**
     * In every BaseResult type here the second argument is the bean or list the endpoint returns;
     * the first is Any? for single-bean results and a head or CommonExtraInfoBean type for list
     * results.
     */
    val mNoteManageHomePageData = MutableLiveData<BaseResult<Any?, BillHomeBean>>()
    val mNoteBuyTodayDataData = MutableLiveData<BaseResult<Any?, BillTodayDataBean>>()
    /**
     * Shared target of noteBuyAdd, noteBuyRemarkUpdate, noteRepo and noteSend; both type arguments
     * are Any?, so observers get no typed payload and must track which write they issued to
     * interpret a result.
     */
    val mNoResultData = MutableLiveData<BaseResult<Any?, Any?>>()

    val mNoteDetailData = MutableLiveData<BaseResult<Any?, BillInDetailBean>>()
    /**
     * Pairs the record list with a non-null CommonExtraInfoBean; mNoteConsumeDetailData and
     * mReconciliationRecordData below use CommonExtraInfoBean? instead, so their observers must
     * handle a null first value.
     */
    val mNoteBuyRecordData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<BillInBean>>>()

    /**
     * The three purchase summary fields share the non-null BillInStatisticsHeadBean head and
     * differ only in list element, matching noteBuySummaryDate, noteBuySummaryUnload and
     * noteBuySummaryDetail one to one.
     */
    val mNoteBuySummaryDateData =
        MutableLiveData<BaseResult<BillInStatisticsHeadBean, List<BillInStatisticsDateBean>>>()
    val mNoteBuySummaryUnloadData =
        MutableLiveData<BaseResult<BillInStatisticsHeadBean, List<BillInStatisticsUnloadBean>>>()
    val mNoteBuySummaryDetailData =
        MutableLiveData<BaseResult<BillInStatisticsHeadBean, List<BillInStatisticsDetailBean>>>()


    val mNoteSendTodayDataData = MutableLiveData<BaseResult<Any?, BillTodayOutDataBean>>()
    val mNoteSendRecordData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<BillOutBean>>>()

    /**
     * Filled by noteRepoRecord, though its name uses a different word.
     */
    val mNoteRecoveryRecordData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<BillRecoveryBean>>>()

    /**
     * 销售 - 日期
     */
    val mNoteSendSummaryByDateListData =
        MutableLiveData<BaseResult<BillOutStatisticsHeadBean?, List<BillOutStatisticsDateBean>>>()

    /**
     * 销售 - 卸点
     */
    val mNoteSendSummaryByUnloadListData =
        MutableLiveData<BaseResult<BillOutStatisticsHeadBean?, List<BillOutStatisticsUnloadBean>>>()

    /**
     * Third sales summary, grouped by receiving user; like the date and unload variants its head
     * type is nullable.
     */
    val mNoteSendSummaryByReceiveUserIdListData =
        MutableLiveData<BaseResult<BillOutStatisticsHeadBean?, List<BillOutStatisticsUserBean>>>()

    /**
     * The three cost summary fields share the nullable BillConsumeSummaryHeadBean head; each is
     * fed by the noteCostSummaryBy method with the matching suffix.
     */
    val mNoteCostSummaryByUnloadListData =
        MutableLiveData<BaseResult<BillConsumeSummaryHeadBean?, List<BillConsumeSummaryUnloadBean>>>()

    val mNoteCostSummaryByDriverListData =
        MutableLiveData<BaseResult<BillConsumeSummaryHeadBean?, List<BillConsumeSummaryDriverBean>>>()

    val mNoteCostSummaryByCarListData =
        MutableLiveData<BaseResult<BillConsumeSummaryHeadBean?, List<BillConsumeSummaryCarBean>>>()

    val mNoteConsumeDetailData =
        MutableLiveData<BaseResult<CommonExtraInfoBean?, List<BillConsumeBean>>>()

    /**
     * Written by both noteList and noteInventoryList with the same element type, so a screen that
     * issues both cannot tell from this field which request a value came from.
     */
    val mNoteRealTimeListData =
        MutableLiveData<BaseResult<BillInventoryHeadBean?, List<BillRealTimeInventoryBean>>>()

    /**
     * Fed only by noteRecordList.
     */
    val mReconciliationRecordData = MutableLiveData<BaseResult<CommonExtraInfoBean?, List<BillReconciliationBean>>>()

    /**
     * Takes no arguments, so each call repeats the identical home page request.
     */
    fun noteManageHomePage() {
        launch({
            // A new service proxy is created inside the block on every call rather than kept in a
            // field; the API call is the block's last expression and therefore its result.
            val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
            mApiService.noteManageHomePage()
        }, mNoteManageHomePageData, isShowLoading = false)
    }

    fun noteBuyTodayData() {
        launch({
            val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
            mApiService.noteBuyTodayData()
        }, mNoteBuyTodayDataData, isShowLoading = false)
    }

    /**
     * Arguments go to the service in declaration order; buyNums and buyDate are Strings and are
     * neither parsed nor validated here.
     */
    fun noteBuyAdd(
        buyDate: String?,
        unloadId: Int?,
        buyNums: String?,
        remark: String?,
        customerId: Int?
    ) {
        // isShowLoading is true only for the four writes (noteBuyAdd, noteBuyRemarkUpdate,
        // noteRepo and noteSend). Every query passes false, so keep that split when adding a call.
        launch({
            val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
            mApiService.noteBuyAdd(
                buyDate, unloadId, buyNums, remark, customerId
            )
        }, mNoResultData, isShowLoading = true)
    }

    /**
     * Both arguments are nullable and forwarded as-is, so a null id reaches the API call
     * unchecked.
     */
    fun noteBuyRemarkUpdate(id: Int?, remark: String?) {
        launch({
            val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
            mApiService.noteBuyRemarkUpdate(id, remark)
        }, mNoResultData, isShowLoading = true)
    }

    /**
     * Single-record lookup; its result goes to mNoteDetailData, not to one of the list fields.
     */
    fun noteBuyDetail(id: Int?) {
        launch({
            val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
            mApiService.noteBuyDetail(id)
        }, mNoteDetailData, isShowLoading = false)

    }

    /**
     * Paged query; page and size are forwarded without range checks, and each null filter is
     * passed to the service as null.
     */
    fun noteBuyRecord(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        unloadId: Int?,
        customerId: Int?
    ) {
        launch({
            val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
            mApiService.noteBuyRecord(page, size, dateFrom, dateTo, unloadId, customerId)
        }, mNoteBuyRecordData, isShowLoading = false)
    }

    /**
     * Takes exactly the same parameters as noteBuySummaryUnload; the two differ only in endpoint
     * and target field.
     */
    fun noteBuySummaryDate(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        unloadId: Int?,
        customerId: Int?
    ) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteBuySummaryDate(page, size, dateFrom, dateTo, unloadId, customerId)
            },
            mNoteBuySummaryDateData,
            isShowLoading = false
        )
    }

    fun noteBuySummaryUnload(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        unloadId: Int?,
        customerId: Int?
    ) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteBuySummaryUnload(page, size, dateFrom, dateTo, unloadId, customerId)
            },
            mNoteBuySummaryUnloadData,
            isShowLoading = false
        )
    }

    /**
     * Unlike its two siblings it takes a required summaryType in the last position instead of
     * customerId.
     */
    fun noteBuySummaryDetail(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        unloadId: Int?,
        summaryType: Int
    ) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteBuySummaryDetail(page, size, dateFrom, dateTo, unloadId, summaryType)
            },
            mNoteBuySummaryDetailData,
            isShowLoading = false
        )
    }


    fun noteSendTodayData() {
        launch({
            val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
            mApiService.noteSendTodayData()
        }, mNoteSendTodayDataData, isShowLoading = false)
    }

    /**
     * The send, recovery, send summary and reconciliation methods put userKey before unloadId, the
     * reverse of the cost methods below; because the types differ, swapped arguments fail to
     * compile rather than reaching the server.
     */
    fun noteSendRecord(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        userKey: String?,
        unloadId: Int?
    ) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteSendRecord(page, size, dateFrom, dateTo, userKey, unloadId)
            },
            mNoteSendRecordData,
            isShowLoading = false
        )
    }

    fun noteRepoRecord(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        userKey: String?,
        unloadId: Int?
    ) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteRepoRecord(page, size, dateFrom, dateTo, userKey, unloadId)
            },
            mNoteRecoveryRecordData,
            isShowLoading = false
        )
    }

    /**
     * date, userKey and noteJson are non-null, so callers must supply them; noteJson is forwarded
     * as a String and is not built or checked here.
     */
    fun noteRepo(date: String, userKey: String, noteJson: String, remark: String?) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteRepo(date, userKey, noteJson, remark)
            }, mNoResultData, isShowLoading = true
        )
    }

    /**
     * Same signature and flow as noteRepo, differing only in endpoint; both report to
     * mNoResultData with the loading flag on.
     */
    fun noteSend(date: String, userKey: String, noteJson: String, remark: String?) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteSend(date, userKey, noteJson, remark)
            }, mNoResultData, isShowLoading = true
        )
    }

    /**
     * The three send summary methods take identical filters; only the endpoint and target field
     * change.
     */
    fun noteSendSummaryByDateList(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        userKey: String?,
        unloadId: Int?
    ) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteSendSummaryByDateList(page, size, dateFrom, dateTo, userKey, unloadId)
            },
            mNoteSendSummaryByDateListData,
            isShowLoading = false
        )
    }

    fun noteSendSummaryByUnloadList(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        userKey: String?,
        unloadId: Int?
    ) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteSendSummaryByUnloadList(page, size, dateFrom, dateTo, userKey, unloadId)
            },
            mNoteSendSummaryByUnloadListData,
            isShowLoading = false
        )
    }

    fun noteSendSummaryByReceiveUserIdList(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        userKey: String?,
        unloadId: Int?
    ) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteSendSummaryByReceiveUserIdList(page, size, dateFrom, dateTo, userKey, unloadId)
            },
            mNoteSendSummaryByReceiveUserIdListData,
            isShowLoading = false
        )
    }

    /**
     * The cost methods add vkey after userKey and place unloadId before userKey; all four pass
     * their seven arguments to the service in declaration order.
     */
    fun noteCostSummaryByUnloadList(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        unloadId: Int?,
        userKey: String?,
        vkey: String?
    ) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteCostSummaryByUnloadList(page, size, dateFrom, dateTo, unloadId, userKey, vkey)
            },
            mNoteCostSummaryByUnloadListData,
            isShowLoading = false
        )
    }

    fun noteCostSummaryByDriverList(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        unloadId: Int?,
        userKey: String?,
        vkey: String?
    ) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteCostSummaryByDriverList(page, size, dateFrom, dateTo, unloadId, userKey, vkey)
            },
            mNoteCostSummaryByDriverListData,
            isShowLoading = false
        )
    }

    fun noteCostSummaryByCarList(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        unloadId: Int?,
        userKey: String?,
        vkey: String?
    ) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteCostSummaryByCarList(page, size, dateFrom, dateTo, unloadId, userKey, vkey)
            },
            mNoteCostSummaryByCarListData,
            isShowLoading = false
        )
    }

    fun noteConsumeDetail(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        unloadId: Int?,
        userKey: String?,
        vkey: String?
    ) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteConsumeDetail(page, size, dateFrom, dateTo, unloadId, userKey, vkey)
            },
            mNoteConsumeDetailData,
            isShowLoading = false
        )
    }

    /**
     * Not filtered by date: only paging and an optional unloadId reach the service.
     */
    fun noteList(
        page: Int,
        size: Int,
        unloadId: Int?
    ) {
        launch({
            val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
            mApiService.noteList(page, size, unloadId)
        }, mNoteRealTimeListData, isShowLoading = false)
    }

    /**
     * listType is a required Int with no range check here, so the endpoint alone decides what each
     * value selects; results land in the same field as noteList.
     */
    fun noteInventoryList(
        page: Int,
        size: Int,
        listType: Int,
        unloadId: Int?,
        userKey: String?
    ) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteInventoryList(page, size, listType, unloadId, userKey)
            },
            mNoteRealTimeListData,
            isShowLoading = false
        )
    }

    /**
     * Reconciliation records; the parameters follow the send methods' order, userKey then
     * unloadId.
     */
    fun noteRecordList(
        page: Int, size: Int, dateFrom: String?, dateTo: String?, userKey: String?, unloadId: Int?
    ) {
        launch(
            {
                val mApiService = RetrofitManager.retrofit.create(BillApiService::class.java)
                mApiService.noteRecordList(page, size, dateFrom, dateTo, userKey, unloadId)
            },
            mReconciliationRecordData,
            isShowLoading = false
        )
    }

}
