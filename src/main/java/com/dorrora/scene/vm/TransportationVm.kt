/*
 * Gives a transportation screen one view model that sends every backend request through a single
 * pattern and exposes each reply as its own observable holder. Each public method builds a
 * TransportationApiService from RetrofitManager.retrofit. It then passes three things to the
 * inherited launch: a block calling one service method with the caller's arguments, the
 * MutableLiveData paired with that request, and a loading flag. Screens observe the holder fields
 * and call the matching method to trigger a load. Only the two keyword update methods share a
 * holder; every other request has a holder of its own.
 */
package com.dorrora.scene.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.Bs
import com.dorrora.common.model.BsHeadBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.PointUpdateBean
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.TransportationApiService
import com.dorrora.scene.model.CarWorkingBean
import com.dorrora.scene.model.DriverOutputBean
import com.dorrora.scene.model.DriverOutputHeadBean
import com.dorrora.scene.model.OperationAnalysisCarBean
import com.dorrora.scene.model.OperationalAnalysisBean
import com.dorrora.scene.model.OutputLogBean
import com.dorrora.scene.model.OutputLogHeadBean
import com.dorrora.scene.model.ProfitInfoBean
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

/**
 * Keeps no state besides the LiveData holders, so repeated calls to one method all target the same
 * holder and observers see whichever reply arrives through it.
 */
class TransportationVm : BaseViewModel() {

    /**
     * Target of transporOutput; the next three are targets of operationalAnalysis,
     * carOperationAnalysis and carOperationAnalysisDetail in that order.
     */
    val mTransportationHomeData = MutableLiveData<BaseResult<Any, TransportationFuncBean>>()
    val mOperationalAnalysisData = MutableLiveData<BaseResult<Any, OperationalAnalysisBean>>()
    val mOperationalAnalysisListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<OperationAnalysisCarBean>>>()
    val mCarRunningDetailData = MutableLiveData<BaseResult<Any, CarWorkingBean>>()

    /**
     * 司机产值
     */
    val mDriverOutputValueData = MutableLiveData<BaseResult<DriverOutputHeadBean, List<DriverOutputBean>>>()

    /**
     * 装车点关键字模糊查询
     */
    val mBsNameListData = MutableLiveData<BaseResult<BsHeadBean, List<Bs>>>()
    /**
     * Shared by bsNameUpdate and unloadingSiteUpdate, so an observer cannot tell from the holder
     * alone which of the two requests produced a value.
     */
    val mNoResultData = MutableLiveData<BaseResult<Any, PointUpdateBean>>()
    /**
     * Deletes get separate holders, unlike updates, so loading-point and unloading-site removals
     * can be observed independently.
     */
    val mBsNameDeleteData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     * 卸货点关键字查询
     */
    val mUnloadingSiteListData = MutableLiveData<BaseResult<BsHeadBean, List<UnloadingSite>>>()
    val mUnloadingSiteDeleteData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     * Target of cleanLocationList.
     */
    val mCleanLocationListData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     * Targets, in order: appJobLogAnalyze, getWagesList, carProfitList, shipProfitList,
     * salaryToApp.
     */
    val mAppJobLogAnalyzeData = MutableLiveData<BaseResult<OutputLogHeadBean, List<OutputLogBean>>>()
    val mWagesListData = MutableLiveData<BaseResult<WagesMonthHeadBean, List<WagesMonthBean>>>()
    /**
     * Car and shipment profit share a type but not a holder, so both lists can be loaded side by
     * side.
     */
    val mCarProfitListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<ProfitInfoBean>>>()
    val mShipProfitListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<ProfitInfoBean>>>()
    val mSalaryToAppData = MutableLiveData<BaseResult<Any, WagesTotalBean>>()

    /**
     * Declared var, unlike the fields above; assigning a new instance would leave observers
     * attached to the old one.
     */
    var mLiveItemListData = MutableLiveData<BaseResult<Any, List<TransportHomeBean>>>()

    /**
     * Targets of rptShipmentByCarApp and rptShipmentByDriverApp.
     */
    var mRptShipmentByCarAppData = MutableLiveData<BaseResult<TransportByCarHeadBean, List<TransportByCarBean>>>()
    var mRptShipmentByDriverAppData = MutableLiveData<BaseResult<TransportByDriverHeadBean, List<TransportByDriverBean>>>()

    /**
     * Targets of getShipmentByShiftToApp, getShipmentByDateToApp and shipmentDetailPage.
     */
    var mShipmentByShiftToAppData = MutableLiveData<BaseResult<TransportByWorkShiftHeadBean, List<TransportByWorkShiftBean>>>()
    var mShipmentByDateToAppData = MutableLiveData<BaseResult<TransportByDateHeadBean, List<TransportByDateBean>>>()
    var mShipmentDetailPageData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<TransportDetailListBean>>>()

    /**
     * 运输功能列表
     */
    fun transporOutput(isShowLoading: Boolean) {
        // The caller chooses whether the loading indicator flag is set, so a silent refresh can
        // pass false.
        launch({
            // A new service proxy is created on every call rather than cached in a field.
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .transporOutput()
        }, mTransportationHomeData, isShowLoading)
    }

    /**
     * 运营分析指标
     */
    fun operationalAnalysis(carGroupIds: Int?, carModel: Int?, jobId: Int?, dateFrom: String?, dateTo: String?, isShowLoading: Boolean) {
        // The five filters reach the service unchanged, nulls included, in the same order as the
        // parameters.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .operationalAnalysis(carGroupIds, carModel, jobId, dateFrom, dateTo)
        }, mOperationalAnalysisData, isShowLoading)
    }

    /**
     * 车辆分析
     */
    fun carOperationAnalysis(
        dateFrom: String?, dateTo: String?, carGroupIds: String?,
        vkey: String?, sortType: Int?, page: Int, size: Int, isShowLoading: Boolean
    ) {
        // page and size are non-null and pass straight through; this method does no paging
        // bookkeeping, so the caller tracks the page number.
        launch(
            {
                RetrofitManager.retrofit.create(TransportationApiService::class.java)
                    .carOperationAnalysis(dateFrom, dateTo, carGroupIds, vkey, sortType, page, size)
            },
            mOperationalAnalysisListData,
            isShowLoading
        )
    }

    /**
     * 车辆分析详情
     */
    fun carOperationAnalysisDetail(vkey: String?, dateFrom: String?, dateTo: String?, isShowLoading: Boolean) {
        // Reuses vkey and the date range from the list screen to request one vehicle's detail.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .carOperationAnalysisDetail(vkey, dateFrom, dateTo)
        }, mCarRunningDetailData, isShowLoading)
    }

    /**
     * 司机产值
     */
    fun driverOutputValue(month: String, isShowLoading: Boolean) {
        // month is the only non-null filter among these requests and is forwarded as given.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .driverOutputValue(month)
        }, mDriverOutputValueData, isShowLoading)
    }

    /**
     * 装车点关键字模糊查询
     */
    fun getBsNameList(keyword: String?, page: Int, size: Int, status: Int?, isShowLoading: Boolean) {
        // The first service argument is fixed at 0, so callers cannot supply it; the remaining
        // values follow in parameter order.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .getBsNameList(0, keyword, page, size, status)
        }, mBsNameListData, isShowLoading)
    }

    /**
     * 装车点关键字新增/修改
     */
    fun bsNameUpdate(id: Int, bsName: String?, status: Int?, isCloseConfirm: Int?) {
        // The id is forwarded as given, since this one request serves both create and edit; the
        // loading flag is always true for this write.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .bsNameUpdate(id, bsName, status, isCloseConfirm)
        }, mNoResultData, true)
    }

    /**
     * 装车点关键字删除
     */
    fun bsNameDelete(id: Int) {
        // The reply goes to mBsNameDeleteData, not the shared update holder.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .bsNameDelete(id)
        }, mBsNameDeleteData, true)
    }

    /**
     * 卸货点关键字查询
     */
    fun getUnloadingSiteList(keyword: String?, page: Int, size: Int, status: Int?, isShowLoading: Boolean) {
        // Mirrors getBsNameList, including the fixed 0 first argument, but writes to
        // mUnloadingSiteListData.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .getUnloadingSiteList(0, keyword, page, size, status)
        }, mUnloadingSiteListData, isShowLoading)
    }

    /**
     * 卸货点关键字新增/修改
     */
    fun unloadingSiteUpdate(id: Int, unloadingSite: String?, status: Int?, isCloseConfirm: Int?) {
        // Sends its reply to mNoResultData, the same holder bsNameUpdate uses, so an observer of
        // one sees replies from both.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .unloadingSiteUpdate(id, unloadingSite, status, isCloseConfirm)
        }, mNoResultData, true)
    }

    /**
     * 卸货点关键字删除
     */
    fun unloadingSiteDelete(id: Int) {
        // Always passes true for the loading flag, like the other write requests.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .unloadingSiteDelete(id)
        }, mUnloadingSiteDeleteData, true)
    }

    /**
     * 清理点位
     */
    fun cleanLocationList(id: Int, type: Int) {
        // id and type are forwarded unchanged; their interpretation is left to the service.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .cleanLocationList(id, type)
        }, mCleanLocationListData, true)
    }

    /**
     * 作业日志分析
     */
    fun appJobLogAnalyze(vkey: String, jobDate: String, isShowLoading: Boolean) {
        // Both vkey and jobDate are non-null here, so a caller must have a vehicle and a date
        // before requesting the log.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .appJobLogAnalyze(vkey, jobDate)
        }, mAppJobLogAnalyzeData, isShowLoading)
    }

    /**
     * 我的工资
     */
    fun getWagesList(page: Int, size: Int, dateFrom: String?, dateTo: String?, userKey: String?) {
        // The loading flag is hard-coded false, as in every method from here to the end; callers
        // cannot request the indicator.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .getWagesList(page, size, dateFrom, dateTo, userKey)
        }, mWagesListData, false)
    }

    /**
     * 车辆利润
     */
    fun carProfitList(page: Int, size: Int, carGroupIdStr: String?, vkey: String?, dateFrom: String?, dateTo: String?, groupType: Int?) {
        // Takes the same arguments as shipProfitList but calls a different service method and
        // fills mCarProfitListData.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .carProfitList(page, size, carGroupIdStr, vkey, dateFrom, dateTo, groupType)
        }, mCarProfitListData, false)
    }

    /**
     * 发车利润
     */
    fun shipProfitList(page: Int, size: Int, carGroupIdStr: String?, vkey: String?, dateFrom: String?, dateTo: String?, groupType: Int?) {
        // Argument order is identical to carProfitList, so one filter set can drive both requests.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .shipProfitList(page, size, carGroupIdStr, vkey, dateFrom, dateTo, groupType)
        }, mShipProfitListData, false)
    }

    /**
     * 工资汇总
     */
    fun salaryToApp(dateFrom: String?, dateTo: String?) {
        // Only a date range is sent; both bounds may be null.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .salaryToApp(dateFrom, dateTo)
        }, mSalaryToAppData, false)
    }

    /**
     * 首页条目列表
     */
    fun liveItemList(pid: Int) {
        // pid is forwarded as the sole argument.
        launch({
            RetrofitManager.retrofit.create(TransportationApiService::class.java)
                .liveItemList(pid)
        }, mLiveItemListData, false)
    }

    /**
     * 按车统计
     */
    fun rptShipmentByCarApp(
        page: Int, size: Int, dateFrom: String?, dateTo: String?,
        carGroupId: String?, vkey: String?, bsId: Int?, unloadingSiteId: Int?
    ) {
        // The eight parameters are passed in declaration order to the service method.
        launch(
            {
                RetrofitManager.retrofit.create(TransportationApiService::class.java)
                    .rptShipmentByCarApp(page, size, dateFrom, dateTo, carGroupId, vkey, bsId, unloadingSiteId)
            },
            mRptShipmentByCarAppData, false
        )
    }

    /**
     * 按司机统计
     */
    fun rptShipmentByDriverApp(
        page: Int, size: Int, dateFrom: String?, dateTo: String?,
        userKey: String?, carGroupId: String?, vkey: String?, bsId: Int?, unloadingSiteId: Int?
    ) {
        // Adds userKey after the date range compared with rptShipmentByCarApp; the remaining
        // filters keep the same order.
        launch(
            {
                RetrofitManager.retrofit.create(TransportationApiService::class.java)
                    .rptShipmentByDriverApp(page, size, dateFrom, dateTo, userKey, carGroupId, vkey, bsId, unloadingSiteId)
            },
            mRptShipmentByDriverAppData, false
        )
    }

    /**
     * 按班别统计
     */
    fun getShipmentByShiftToApp(
        page: Int, size: Int, dateFrom: String?, dateTo: String?,
        shiftId: Int?, userKey: String?, carGroupId: String?, vkey: String?
    ) {
        // shiftId and userKey precede the car group and vkey filters in the forwarded call.
        launch(
            {
                RetrofitManager.retrofit.create(TransportationApiService::class.java)
                    .getShipmentByShiftToApp(page, size, dateFrom, dateTo, shiftId, userKey, carGroupId, vkey)
            },
            mShipmentByShiftToAppData, false
        )
    }

    /**
     * 按日期统计
     */
    fun getShipmentByDateToApp(
        page: Int, size: Int, dateFrom: String?, dateTo: String?,
        bsId: Int?, unloadingSiteId: Int?, carGroupId: String?, vkey: String?
    ) {
        // bsId and unloadingSiteId come before carGroupId and vkey here, an order that differs
        // from rptShipmentByCarApp.
        launch(
            {
                RetrofitManager.retrofit.create(TransportationApiService::class.java)
                    .getShipmentByDateToApp(page, size, dateFrom, dateTo, bsId, unloadingSiteId, carGroupId, vkey)
            },
            mShipmentByDateToAppData, false
        )
    }

    /**
     * 发车详情
     */
    fun shipmentDetailPage(
        page: Int, size: Int, dateFrom: String?, dateTo: String?,
        carGroupId: String?, vkey: String?, userKey: String?,
        bsId: Int?, unloadingSiteId: Int?, shiftId: Int?, shipType: String?, dateType: Int
    ) {
        // The widest filter set of these requests; dateType is non-null while every other filter
        // may be null, and all twelve values reach the service in parameter order.
        launch(
            {
                RetrofitManager.retrofit.create(TransportationApiService::class.java)
                    .shipmentDetailPage(
                        page, size, dateFrom, dateTo,
                        carGroupId, vkey, userKey, bsId, unloadingSiteId, shiftId, shipType, dateType
                    )
            },
            mShipmentDetailPageData, false
        )
    }

}
