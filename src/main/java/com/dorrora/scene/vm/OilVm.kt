/*
 * Each fuel request builds its service and calls one endpoint with the caller's filters. It hands
 * that call to the base class launch, together with the LiveData that receives the answer and, in
 * most methods, the caller's loading flag. mOilIndexData, mOilListData, mCarFuelConsumeSummaryData
 * and mNoResultData are each fed by more than one request, so an observer cannot tell from the
 * value which call produced it. The two Flow methods build Pager streams whose paging sources
 * receive this view model.
 */
package com.dorrora.scene.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.Car
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.OilApiService
import com.dorrora.scene.model.CarFuelConsumeBean
import com.dorrora.scene.model.CarFuelConsumeHeadBean
import com.dorrora.scene.model.FCMListBean
import com.dorrora.scene.model.FuelCarGroupBean
import com.dorrora.scene.model.FuelConsumptionMonitoringBean
import com.dorrora.scene.model.FuelRecalculationCarBean
import com.dorrora.scene.model.IgnitionDetailBean
import com.dorrora.scene.model.IgnitionDetailHeadBean
import com.dorrora.scene.model.OilHeadBean
import com.dorrora.scene.model.OilIndexBean
import com.dorrora.scene.model.OilIndexHeadBean
import com.dorrora.scene.model.OilListBean
import com.dorrora.scene.model.OilTimesHeadBean
import com.dorrora.scene.model.OilTimesListBean
import com.dorrora.scene.model.RemainOilBean
import com.dorrora.scene.model.RemainOilHistoryBean
import com.dorrora.scene.paging3.FuelConsumptionMonitoringListPagingSource
import com.dorrora.scene.paging3.FuelConsumptionRealTimePagingSource
import kotlinx.coroutines.flow.Flow

/**
 * View model of the fuel screens (OilApiService): each request answers in its LiveData; the saves
 * (recalculation, target setting) answer in mNoResultData; the paged lists report their totals in
 * mCarFuelConsumeHeadData and mMonitoringNumData.
 */
class OilVm : BaseViewModel() {

    var mIgnitionDetailData = MutableLiveData<BaseResult<IgnitionDetailHeadBean, List<IgnitionDetailBean>>>()
    var mCarGroup2Data = MutableLiveData<BaseResult<Any, List<FuelCarGroupBean>>>()
    var mRemainingOilListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<RemainOilBean>>>()
    var mRemainingOilLogListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<RemainOilHistoryBean>>>()
    var mCarFuelConsumeListData = MutableLiveData<BaseResult<CarFuelConsumeHeadBean, List<FuelRecalculationCarBean>>>()
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    var mCarFuelConsumeSummaryData = MutableLiveData<BaseResult<CarFuelConsumeHeadBean, List<CarFuelConsumeBean>>>()
    var mCarInfoData = MutableLiveData<BaseResult<Any, Car>>()
    var mCarFuelConsumeHeadData = MutableLiveData<CarFuelConsumeHeadBean>()
    var mOilHomeData = MutableLiveData<BaseResult<Any, FuelConsumptionMonitoringBean>>()
    var mOilIndexData = MutableLiveData<BaseResult<OilIndexHeadBean, List<OilIndexBean>>>()
    var mMonitoringNumData = MutableLiveData<String>()
    var mOilListData = MutableLiveData<BaseResult<OilHeadBean, List<OilListBean>>>()
    var mCarFuelAvgByTimesData = MutableLiveData<BaseResult<OilTimesHeadBean, List<OilTimesListBean>>>()
    var mLeftOilData = MutableLiveData<String>()

    /**
     * A new service proxy is created for every request; nothing is cached in the view model.
     */
    private fun service() = RetrofitManager.getRetrofit().create(OilApiService::class.java)

    fun accLogList(page: Int, size: Int, logDate: String?, vkey: String?, isShowLoading: Boolean) {
        // Answers in mIgnitionDetailData; page and size go to the server unchanged, so the paging
        // arithmetic is the caller's.
        launch({ service().accLogList(page, size, logDate, vkey) }, mIgnitionDetailData, isShowLoading)
    }

    fun selectCarListByGroup(isShowLoading: Boolean) {
        // Both filter arguments are always null here, so the caller cannot narrow the group list.
        launch({ service().selectCarListByGroup(null, null) }, mCarGroup2Data, isShowLoading)
    }

    fun remainingOilList(page: Int, size: Int, carGroupIds: String?, vkey: String?, sortType: Int?) {
        // Always passes false as the loading flag, whatever the caller wants; remainingOilLogList
        // and carInfoDetail do the same.
        launch({ service().remainingOilList(page, size, carGroupIds, vkey, sortType) }, mRemainingOilListData, false)
    }

    fun remainingOilLogList(
        page: Int, size: Int, dateFrom: String?, dateTo: String?, carGroupIds: String?, vkey: String?, sortType: Int?
    ) {
        launch({ service().remainingOilLogList(page, size, dateFrom, dateTo, carGroupIds, vkey, sortType) }, mRemainingOilLogListData, false)
    }

    /** The vehicles of one day to recalculate. */
    fun carFuelConsumeList(logDate: String?, isShowLoading: Boolean) {
        // Only the date is sent, and the answer goes to mCarFuelConsumeListData, apart from the
        // paged overloads below.
        launch({ service().carFuelConsumeList(logDate) }, mCarFuelConsumeListData, isShowLoading)
    }

    fun reCalculateOilConsumption(date: String, vkey: String, isShowLoading: Boolean) {
        // The outcome arrives in mNoResultData, whose value carries no payload to read.
        launch({ service().reCalculateOilConsumption(date, vkey) }, mNoResultData, isShowLoading)
    }

    /** One page of the consumption records (day list and car detail). */
    fun carFuelConsumeList(
        page: Int, size: Int, logDate: String?, dateFrom: String?, dateTo: String?, vkey: String?, carRunType: Int?,
        carGroupIds: String?, orderType: Int?, consumeFrom: Int?, consumeTo: Int?, isShowLoading: Boolean
    ) {
        // Takes the same filters as the Flow overload below but fetches one explicit page per
        // call, so the caller keeps the page number and merges the results itself.
        launch({
            service().carFuelConsumeList(
                page, size, logDate, dateFrom, dateTo, vkey, carRunType, carGroupIds, orderType, consumeFrom, consumeTo
            )
        }, mCarFuelConsumeSummaryData, isShowLoading)
    }

    /** The consumption records as paged data; each page's totals go to mCarFuelConsumeHeadData. */
    fun carFuelConsumeList(
        logDate: String?, dateFrom: String?, dateTo: String?, vkey: String?, carRunType: Int?, carGroupIds: String?,
        orderType: Int?, consumeFrom: Int?, consumeTo: Int?
    ): Flow<PagingData<CarFuelConsumeBean>> {
        // Uses pages of 20; with Paging's default initial size, the first load asks for 60 items.
        // cachedIn keeps the loaded pages in viewModelScope, so a screen that collects again after
        // a configuration change gets them without reloading.
        return Pager(PagingConfig(pageSize = 20)) {
            // Built anew on every refresh or invalidation, always with the filters captured by
            // this call. Changing a filter means calling the method again and collecting the new
            // flow.
            FuelConsumptionRealTimePagingSource(
                logDate, dateFrom, dateTo, vkey, carRunType, carGroupIds, orderType, consumeFrom, consumeTo, this
            )
        }.flow.cachedIn(viewModelScope)
    }

    fun carFuelConsumeSummary(
        page: Int, size: Int, logDate: String?, dateFrom: String?, dateTo: String?, vkey: String?, carRunType: Int?,
        carGroupIds: String?, orderType: Int?, consumeFrom: Int?, consumeTo: Int?, isShowLoading: Boolean
    ) {
        launch({
            // Same parameter list as the page-based carFuelConsumeList, but a different endpoint.
            service().carFuelConsumeSummary(
                page, size, logDate, dateFrom, dateTo, vkey, carRunType, carGroupIds, orderType, consumeFrom, consumeTo
            )
        }, mCarFuelConsumeSummaryData, isShowLoading)
    }

    fun carBatchSet(carVKeys: String?, targetFuelConsume: String?) {
        // Always passes true as the loading flag. carVKeys and the target are both strings, sent
        // exactly as the caller built them.
        launch({ service().carBatchSet(carVKeys, targetFuelConsume) }, mNoResultData, true)
    }

    fun carInfoDetail(vkey: String?) {
        launch({ service().carInfoDetail(vkey) }, mCarInfoData, false)
    }

    fun carFuelConsumeCollection(isShowLoading: Boolean) {
        launch({ service().carFuelConsumeCollection() }, mOilHomeData, isShowLoading)
    }

    fun carFuelConsumeTargetDetail(
        page: Int, size: Int, vkey: String?, dateFrom: String?, dateTo: String?, isShowLoading: Boolean
    ) {
        launch({ service().carFuelConsumeTargetDetail(page, size, vkey, dateFrom, dateTo) }, mOilIndexData, isShowLoading)
    }

    fun carFuelConsumeTargetList(
        page: Int, size: Int, carGroupIds: String?, vkey: String?, dateFrom: String?, dateTo: String?, sortType: Int?,
        isShowLoading: Boolean
    ) {
        launch({
            service().carFuelConsumeTargetList(page, size, carGroupIds, vkey, dateFrom, dateTo, sortType)
        }, mOilIndexData, isShowLoading)
    }

    /** The day's consumption by car as paged data; the count goes to mMonitoringNumData. */
    fun carFuelConsumeByCarList(carGroupIds: String?, vkey: String?, date: String?): Flow<PagingData<FCMListBean>> {
        // Same paging setup as the consumption flow: pages of 20, a fresh source per refresh with
        // the captured filters, and pages cached in viewModelScope.
        return Pager(PagingConfig(pageSize = 20)) {
            FuelConsumptionMonitoringListPagingSource(carGroupIds, vkey, date, this)
        }.flow.cachedIn(viewModelScope)
    }

    /** Per-car consumption over the months of the range; orderType is ASC or DESC. */
    fun monthGasRate(
        dateFrom: String?, dateTo: String?, type: Int?, vkey: String?, orderType: String?, page: Int, size: Int,
        isShowLoading: Boolean
    ) {
        // The fifth argument is always null here, so callers cannot set it; page and size come
        // last in this endpoint's order.
        launch({ service().monthGasRate(dateFrom, dateTo, type, vkey, null, orderType, page, size) }, mOilListData, isShowLoading)
    }

    fun monthGasRateDay(
        dateFrom: String?, dateTo: String?, type: Int?, vkey: String?, orderType: String?, page: Int, size: Int,
        isShowLoading: Boolean
    ) {
        // Same arguments as monthGasRate, including the fixed null, sent to a different endpoint.
        launch({ service().monthGasRateDay(dateFrom, dateTo, type, vkey, null, orderType, page, size) }, mOilListData, isShowLoading)
    }

    fun carFuelAvgByTimes(
        dateFrom: String?, dateTo: String?, type: Int?, vkey: String?, orderType: String?, page: Int, size: Int,
        isShowLoading: Boolean
    ) {
        launch({
            // Same argument order and fixed null as monthGasRate; the answer has its own LiveData.
            service().carFuelAvgByTimes(dateFrom, dateTo, type, vkey, null, orderType, page, size)
        }, mCarFuelAvgByTimesData, isShowLoading)
    }
}
