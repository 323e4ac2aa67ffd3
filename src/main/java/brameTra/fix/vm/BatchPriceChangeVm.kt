/*
 * Drives the batch price and job-log requests for screens that observe its LiveData fields. Each
 * public method wraps an ApiService call, built from the shared Retrofit instance, in a lambda. It
 * hands that lambda, a target LiveData and usually a loading flag to the inherited launch. Nothing
 * is returned directly, so callers must observe the matching field to see the outcome. Several
 * write-style methods report into the same field, so their results arrive through one channel.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.fix.model.BatchPriceUnitBean
import brameTra.fix.model.ProductBatchEditBean
import brameTra.fix.model.WorkTimeBean

/**
 * Keeps no state of its own beyond the five result holders below, and a new ApiService is created
 * inside every request lambda.
 */
class BatchPriceChangeVm : BaseViewModel() {
    var mBatchUnitData: MutableLiveData<BaseResult<BatchPriceUnitBean, @JvmSuppressWildcards Any>> =
        MutableLiveData()
    /**
     * Shared by batchPriceAdjustment, batchModifyUserByDate, getAddJobLog and getAddJobLogBatch,
     * so an observer cannot tell from this field alone which of those calls produced a given
     * result.
     */
    var mNoResultData: MutableLiveData<BaseResult<@JvmSuppressWildcards Any, @JvmSuppressWildcards Any>> =
        MutableLiveData()
    var mBatchUpdateEditData: MutableLiveData<BaseResult<@JvmSuppressWildcards Any, @JvmSuppressWildcards Any>> =
        MutableLiveData()
    /**
     * Typed with CommonExtraInfoBean and a list of ProductBatchEditBean, where most of the other
     * holders use Any in one or both slots.
     */
    var mBatchUpdateJobLogListData: MutableLiveData<BaseResult<CommonExtraInfoBean, List<ProductBatchEditBean>>> =
        MutableLiveData()
    var mGetWorkMinutesData: MutableLiveData<BaseResult<@JvmSuppressWildcards Any, WorkTimeBean>> =
        MutableLiveData()

    /*
         *   批量调价view
         */
    fun getBatchUnit(
        id: Int,
        isShowLoading: Boolean
    ) {
        // The lambda is handed to launch rather than run here, so ApiService is only created when
        // launch invokes it. The id is forwarded unchanged, and the caller decides whether loading
        // is requested.
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java)
                    .jobPriceDetail(id)
            }, mBatchUnitData, isShowLoading
        )
    }

    /*
        *   批量调价
        */
    fun batchPriceAdjustment(
        ids: String,
        dateFrom: String,
        dateTo: String,
        jobId: Int,
        price: Double,
        bonusPercent: String,
        bonus: Double,
        loadingPrice: Double?,
        unloadingPrice: Double?,
        bonusUnit: Int,
        loadingUnit: Int?,
        unloadingUnit: Int?,
        shipmentUnit: Int,
        isDefault: Int?
    ) {
        // Unlike the other calls, this one passes no loading flag, so whatever default the
        // inherited launch declares applies. The nullable loading, unloading and default arguments
        // travel to the API as null when absent.
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java)
                    .batchPriceAdjustment(
                        ids, dateFrom, dateTo, jobId, price, bonusPercent, bonus, loadingPrice,
                        unloadingPrice, bonusUnit, loadingUnit, unloadingUnit, shipmentUnit, isDefault
                    )
            }, mNoResultData
        )
    }

    /*
    *   修改第二页批量编辑
    */
    fun batchUpdateEdit(
        ids: String,
        jobId: Int,
        price: Double,
        bonusPercent: String,
        bonus: Double,
        loadingPrice: Double,
        unloadingPrice: Double,
        bonusUnit: Int,
        loadingUnit: Int,
        unloadingUnit: Int,
        shipmentUnit: Int
    ) {
        // Takes the same values as batchPriceAdjustment minus the date range and isDefault, with
        // non-null loading and unloading values. Its result goes to its own field, with loading
        // requested.
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java)
                    .batchUpdateEdit(
                        ids, jobId, price, bonusPercent, bonus, loadingPrice,
                        unloadingPrice, bonusUnit, loadingUnit, unloadingUnit, shipmentUnit
                    )
            }, mBatchUpdateEditData, true
        )
    }

    //批量审核列表
    fun batchUpdateJobLogList(
        page: Int, size: Int, vkey: String?, dateFrom: String?, dateTo: String?
    ) {
        // vkey, dateFrom and dateTo are passed by name and may be null. page and size are
        // forwarded as given, so paging is driven entirely by the caller.
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).batchUpdateJobLogList(
                    page, size, vkey = vkey, dateFrom = dateFrom, dateTo = dateTo
                )
            }, mBatchUpdateJobLogListData, true
        )
    }

    //批量修改多天
    fun batchModifyUserByDate(
        vkey: String?, dateFrom: String?, dateTo: String?, userKey: String?, shiftId: Int?
    ) {
        // All five filters are nullable and passed by name, so a null simply travels into the API
        // call.
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).batchModifyUserByDate(
                    vkey = vkey, dateFrom = dateFrom, dateTo = dateTo, userKey = userKey, shiftId = shiftId
                )
            }, mNoResultData, true
        )
    }

    //新增作业
    fun getAddJobLog(
        vkey: String,
        jobId: Int,
        jobDate: String,
        userKey: String?,
        receiveBsTime: String,
        receiveUnloadingTime: String,
        ton: Double?,
        priceId: Int,
        unloadingTon: Double?,
        shiftId: Int,
        workMinute: Int,
        billImage: String?,
        billNumber: String?
    ) {
        // The fixed values 4 and 0 are inserted after workMinute, and callers cannot change them.
        // The bill image and number are optional.
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).getAddJobLog(
                    vkey,
                    jobId,
                    jobDate,
                    userKey,
                    receiveBsTime,
                    receiveUnloadingTime,
                    ton,
                    priceId,
                    unloadingTon,
                    shiftId,
                    workMinute,
                    4,
                    0,
                    billImage,
                    billNumber
                )
            }, mNoResultData, true
        )
    }

    //新增作业(批量复制)
    fun getAddJobLogBatch(
        vkey: String,
        jobId: Int,
        jobDate: String,
        userKey: String?,
        ton: Double?,
        priceId: Int,
        unloadingTon: Double?,
        shiftId: Int,
        workMinute: Int,
        qtyNum: Int
    ) {
        // Like getAddJobLog but without receive times or bill data. It uses the same fixed 4 and 0
        // and appends qtyNum as the last argument.
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).getAddJobLogBatch(
                    vkey,
                    jobId,
                    jobDate,
                    userKey,
                    ton,
                    priceId,
                    unloadingTon,
                    shiftId,
                    workMinute,
                    4,
                    0,
                    qtyNum
                )
            }, mNoResultData, true
        )
    }

    // 获取计件时长
    fun getWorkMinutes() {
        // Takes no input, and its WorkTimeBean arrives through the second type slot of
        // mGetWorkMinutesData.
        launch(
            {
                RetrofitManager.getRetrofit().create(ApiService::class.java).getWorkMinutes()
            }, mGetWorkMinutesData, true
        )
    }

}
