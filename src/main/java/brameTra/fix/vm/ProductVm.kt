/*
 * Issues network requests for product, shipment, job and leave-message data and exposes each
 * response through a MutableLiveData field. Every public method builds an ApiService from
 * RetrofitManager.retrofit and wraps the matching endpoint call in a lambda. It hands that lambda
 * to the inherited launch, together with the target field and a boolean flag. Screens call a
 * method and observe the field whose generic type matches that endpoint's result. One field,
 * mUpdateDelayUnloadData, is shared by three write methods, so its observers receive results from
 * any of them.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.fix.model.LoadPointOverlyBean
import brameTra.fix.model.ProductLeaveMsgBean
import brameTra.fix.model.ProductNotUnloadBean
import brameTra.fix.model.ProductPointReportBean
import brameTra.fix.model.ProductPointReportHeadBean
import brameTra.fix.model.ProductShowUnloadBean
import brameTra.fix.model.ProductToCarBean
import brameTra.fix.model.ProductToCarHeadBean
import brameTra.reportFroms.model.ReportFroms
import brameTra.reportFroms.model.ReportFromsList
import brameTra.rptManger.model.ShipmentQuery
import brameTra.rptManger.model.ShipmentQueryHeadBean
import brameTra.shiftManagement.model.ShiftReportDetails
import brameTra.shiftManagement.model.ShiftReportDetailsHeadBean

class ProductVm : BaseViewModel() {
    /**
     * Target for updateDelayUnload, jobSiteCoveredAdd and jobSiteCoveredUpdate alike. An observer
     * cannot tell from the value alone which of those three calls produced it, so a screen that
     * issues more than one of them must track which it sent last.
     */
    var mUpdateDelayUnloadData = MutableLiveData<BaseResult<Any, Any>>()
    /**
     * Head is a ReportFroms summary and body a list of ReportFromsList rows; only
     * getShipmentBySite targets this field.
     */
    var mGetShipmentBySiteData =
        MutableLiveData<BaseResult<ReportFroms, List<ReportFromsList>>>()
    var mRptBriefTransitAppData =
        MutableLiveData<BaseResult<ProductPointReportHeadBean, List<ProductPointReportBean>>>()
    var mProductToCarData =
        MutableLiveData<BaseResult<ProductToCarHeadBean, List<ProductToCarBean>>>()
    var mBsLoadedJobListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<ProductNotUnloadBean>>>()
    var mGetShipmentQueryData =
        MutableLiveData<BaseResult<ShipmentQueryHeadBean, List<ShipmentQuery>>>()
    var mGetShipmentDetailToAppData =
        MutableLiveData<BaseResult<ShiftReportDetailsHeadBean, List<ShiftReportDetails>>>()
    var mJobLogExcludeListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<ProductShowUnloadBean>>>()
    /**
     * Head is typed Any because only the LoadPointOverlyBean list is declared; only
     * jobSiteCoveredList targets this field.
     */
    var mJobSiteCoveredListData =
        MutableLiveData<BaseResult<Any, List<LoadPointOverlyBean>>>()
    var mDriverLeaveMsgData =
        MutableLiveData<BaseResult<Any, List<ProductLeaveMsgBean>>>()
    /**
     * Head and body are both Any, so observers of jobLogLeaveMsgAdd receive no typed payload.
     */
    var mJobLogLeaveMsgAddData = MutableLiveData<BaseResult<Any, Any>>()

    fun updateDelayUnload(
        id: Int,
        bsId: Int,
        userKey: String?,
        jobRemark: String?,
        billImage: String?,
        billNumber: String?
    ) {
        // The third argument to launch is true here and false in every other method of this class;
        // its effect is defined by BaseViewModel.
        launch({
            // A new service proxy is created from the shared Retrofit instance on every call
            // rather than being kept in a field.
            RetrofitManager.retrofit.create(ApiService::class.java)
                .updateDelayUnload(
                    id,
                    bsId,
                    userKey,
                    jobRemark,
                    billImage = billImage,
                    billNumber = billNumber
                )
        }, mUpdateDelayUnloadData, true)
    }

    fun getShipmentBySite(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        bsId: Int?,
        unloadingSiteId: Int?
    ) {
        launch({
            // The two literal 1 values fill the endpoint arguments between dateTo and bsId, and
            // callers of this method cannot change them. Example: getShipmentBySite(1, 20, null,
            // null, 3, 5) sends page 1, size 20, both dates null, then 1, 1, bsId 3 and
            // unloadingSiteId 5.
            RetrofitManager.retrofit.create(ApiService::class.java)
                .getShipmentBySite(page, size, dateFrom, dateTo, 1, 1, bsId, unloadingSiteId)
        }, mGetShipmentBySiteData, false)
    }

    fun rptBriefTransitApp(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        dateType: Int?,
        carGroupIds: String?,
        bsId: Int?,
        unloadingSiteId: Int?
    ) {
        launch({
            // Arguments pass through in the same order as this method's own parameters, and
            // nullable filters are forwarded unchanged.
            RetrofitManager.retrofit.create(ApiService::class.java)
                .rptBriefTransitApp(
                    page,
                    size,
                    dateFrom,
                    dateTo,
                    dateType,
                    carGroupIds,
                    bsId,
                    unloadingSiteId
                )
        }, mRptBriefTransitAppData, false)
    }

    fun productToCar(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        dateType: Int?,
        carGroupIds: String?,
        vkey: String?,
        bsId: Int?,
        unloadId: Int?
    ) {
        launch({
            // vkey sits between carGroupIds and bsId, and unloadId is forwarded as the endpoint's
            // last argument.
            RetrofitManager.retrofit.create(ApiService::class.java)
                .productToCar(
                    page,
                    size,
                    dateFrom,
                    dateTo,
                    dateType,
                    carGroupIds,
                    vkey,
                    bsId,
                    unloadId
                )
        }, mProductToCarData, false)
    }

    fun bsLoadedJobList(
        page: Int,
        size: Int,
        bsId: Int?,
        carGroupIds: String?,
        isDelayUnload : Int?,
        userKey: String?,
        bsDateFrom: String?,
        bsDateTo: String?,
        vkey: String?,
    ) {
        launch({
            // isDelayUnload and userKey come between the group filter and the date range, and vkey
            // goes last.
            RetrofitManager.retrofit.create(ApiService::class.java)
                .bsLoadedJobList(
                    page,
                    size,
                    bsId,
                    carGroupIds,
                    isDelayUnload,
                    userKey,
                    bsDateFrom,
                    bsDateTo,
                    vkey
                )
        }, mBsLoadedJobListData, false)
    }

    fun getShipmentQuery(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        bsId: Int?,
        unloadingSiteId: Int?,
        vkey: String?
    ) {
        launch({
            // Unlike getShipmentBySite, only the caller's own arguments are forwarded here, with
            // no fixed values inserted.
            RetrofitManager.retrofit.create(ApiService::class.java)
                .getShipmentQuery(page, size, dateFrom, dateTo, bsId, unloadingSiteId, vkey)
        }, mGetShipmentQueryData, false)
    }

    /**
     * No page or size parameters exist here, so this request carries no paging arguments.
     */
    fun getShipmentDetailToApp(
        dateFrom: String?,
        dateTo: String?,
        vkey: String?,
        bsId: Int?,
        unloadingSiteId: Int?,
        month: String?,
        shiftId: Int?
    ) {
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java)
                .getShipmentDetailToApp(dateFrom, dateTo, vkey, bsId, unloadingSiteId, month, shiftId)
        }, mGetShipmentDetailToAppData, false)
    }

    /**
     * vkey and jobDate are non-null here, unlike the nullable filters of the other query methods.
     */
    fun jobLogExcludeList(page: Int, size: Int, vkey: String, jobDate: String) {
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java)
                .jobLogExcludeList(page, size, vkey, jobDate)
        }, mJobLogExcludeListData, false)
    }

    fun jobSiteCoveredAdd(bsId: Int, bsCoveredId: Int) {
        launch({
            // Writes into mUpdateDelayUnloadData rather than a field of its own, so observers
            // waiting for updateDelayUnload's result also receive this call's result.
            RetrofitManager.retrofit.create(ApiService::class.java)
                .jobSiteCoveredAdd(bsId, bsCoveredId)
        }, mUpdateDelayUnloadData, false)
    }

    fun jobSiteCoveredUpdate(id: Int, bsId: Int, bsCoveredId: Int) {
        launch({
            // Same shared target as jobSiteCoveredAdd. It differs from that call only by the extra
            // id forwarded first.
            RetrofitManager.retrofit.create(ApiService::class.java)
                .jobSiteCoveredUpdate(id, bsId, bsCoveredId)
        }, mUpdateDelayUnloadData, false)
    }

    fun jobSiteCoveredList(page: Int, size: Int, bsId: Int?, status: Int?) {
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java)
                .jobSiteCoveredList(page, size, bsId, status)
        }, mJobSiteCoveredListData, false)
    }

    fun driverLeaveMsg(page: Int, size: Int, date: String?, vkey: String?, userkey: String?) {
        launch({
            // Arguments keep the parameter order, with userkey forwarded as the last endpoint
            // argument.
            RetrofitManager.retrofit.create(ApiService::class.java)
                .driverLeaveMsg(page, size, date, vkey, userkey)
        }, mDriverLeaveMsgData, false)
    }

    fun jobLogLeaveMsgAdd(jobDate: String?, vkey: String?, remark: String?, proof: String?) {
        launch({
            // remark and proof follow jobDate and vkey. The result goes to mJobLogLeaveMsgAddData,
            // which no other method targets.
            RetrofitManager.retrofit.create(ApiService::class.java)
                .jobLogLeaveMsgAdd(jobDate, vkey, remark, proof)
        }, mJobLogLeaveMsgAddData, false)
    }
}
