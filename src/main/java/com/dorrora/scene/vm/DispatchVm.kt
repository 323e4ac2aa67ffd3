/*
 * Gathers the dispatch screens' server calls behind one ViewModel, in two shapes. One-shot calls
 * build a DispatchApiService proxy from RetrofitManager.retrofit inside a block and pass that
 * block, a target MutableLiveData and a loading flag to BaseViewModel.launch. Several calls share
 * one LiveData, so an observer sees the latest result of whichever of them ran last. List calls
 * instead return a Paging 3 Flow from a new Pager with 20-item pages, cached in viewModelScope,
 * whose paging sources get the filters passed in. Each list method builds a new Pager, so calling
 * it again starts a separate stream.
 */
package com.dorrora.scene.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.DispatchCustomerBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService
import com.dorrora.scene.model.DispatchAddressBean
import com.dorrora.scene.model.DispatchDriverDetailBean
import com.dorrora.scene.model.DispatchDriverOrderBean
import com.dorrora.scene.model.DispatchDriverOrderHeadBean
import com.dorrora.scene.model.DispatchHomeBean
import com.dorrora.scene.model.DispatchOrderBean
import com.dorrora.scene.paging3.DispatchRobPagingSource
import com.dorrora.scene.model.DispatchOrderHead2Bean
import com.dorrora.scene.model.DispatchOrderHeadBean
import com.dorrora.scene.model.DispatchOrderLogBean
import com.dorrora.scene.model.DispatchOrderOperaBean
import com.dorrora.scene.model.DispatchOrderReceiveBean
import com.dorrora.scene.model.DispatchProcessSelectBean
import com.dorrora.scene.model.DispatchProcessSetBean
import com.dorrora.scene.model.DispatchRoutePosBean
import com.dorrora.scene.model.DispatchStatisticsBean
import com.dorrora.scene.model.TransportDocumentHeadBean
import com.dorrora.scene.model.TransportDocumentLogBean

import com.dorrora.scene.paging3.DispatchDriverOrderPagingSource
import com.dorrora.scene.paging3.DispatchOrderDriverPagingSource

import kotlinx.coroutines.flow.Flow

/**
 * Extends BaseViewModel for its launch helper. Every LiveData field is public and mutable, so
 * views can both observe and set them.
 */
class DispatchVm : BaseViewModel() {

    /**
     * Shared by the admin and driver summary calls below, so its value reflects whichever of the
     * two finished last.
     */
    val mDispatchHomeData = MutableLiveData<BaseResult<Any, DispatchHomeBean>>()
    /**
     * No method in this class writes this field or the two after it, so their values come only
     * from code that sets them directly.
     */
    val mRouteAddressData = MutableLiveData<DispatchRoutePosBean>()
    val mDispatchOrderHeadData = MutableLiveData<DispatchOrderHead2Bean>()
    val mOrderNumData = MutableLiveData<String>()


    /**
     * Like mRouteAddressData, no method here writes it.
     */
    val mDispatchDriverOrderHeadData = MutableLiveData<DispatchDriverOrderHeadBean>()

    fun dispatchOfSummaryToAdmin(isShowLoading: Boolean) {
        launch({
            // The proxy is created inside the block, so Retrofit builds a new one each time launch
            // runs the block, not once per ViewModel.
            RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOfSummaryToAdmin()
        }, mDispatchHomeData, isShowLoading)
    }

    fun dispatchOfSummaryToDrive(isShowLoading: Boolean) {
        // Writes to the same LiveData as the admin summary, so a screen should call only one of
        // the two.
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOfSummaryToDrive() }, mDispatchHomeData, isShowLoading)
    }

    /**
     * Paging calls the factory for every new generation after a refresh or invalidation, so it
     * must return a fresh source each time. The factory gets type and this ViewModel.
     */
    fun dispatchOrderListToApp(type: Int): Flow<PagingData<DispatchOrderBean>> {
        // cachedIn keeps loaded pages in viewModelScope, so a collector that restarts, such as
        // after rotation, reuses them instead of reloading. Collect the returned flow once rather
        // than calling this method again.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = DispatchOrderPagingSourceFactory(type, this)
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Two overloads share this name. Kotlin picks this one when the first argument is an Int, and
     * it yields DispatchDriverOrderBean pages.
     */
    fun subDispatchOrderGrabOrderListToApp(
        isDelay: Int,
        status: Int,
        orderDate: String?,
        customerId: Int?,
        queryStatus: Int?
    ): Flow<PagingData<DispatchDriverOrderBean>> {
        // Inside the lambda, this is still the DispatchVm, because a plain lambda has no receiver
        // of its own. The source gets the ViewModel as its last argument.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { DispatchOrderDriverPagingSource(
                isDelay,
                status,
                orderDate,
                customerId,
                queryStatus,
                this
            ) }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Holds one hand-requested grab-order page. Each new page replaces the previous value, so an
     * observer showing several pages must append them itself.
     */
    val mDispatchOrderGrabOrderListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<DispatchOrderBean>>>()

    /**
     * Sends a fixed trailing 0 after page and size and never shows loading.
     */
    fun dispatchOrderGrabOrderList(page: Int, size: Int) {
        launch(
            { RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderGrabOrderList(page, size, 0) },
            mDispatchOrderGrabOrderListData,
            false
        )
    }

    /**
     * Only vehicleMode is required. The other filters pass through unchanged, nulls included, to
     * the factory with this ViewModel.
     */
    fun dispatchOrderListTo2App(
        vehicleMode: Int,
        orderDate: String?,
        finishDate: String?,
        customerId: Int?,
        status: Int?,
        processId: Int?
    ): Flow<PagingData<DispatchOrderBean>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = DispatchOrder2PagingSourceFactory(
                vehicleMode,
                orderDate,
                finishDate,
                customerId,
                status,
                processId,
                this
            )
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * This overload is picked when the first argument is a String?. Here orderDate comes first,
     * but it is third in the other overload. It yields DispatchOrderBean pages from
     * DispatchDriverOrderPagingSource.
     */
    fun subDispatchOrderGrabOrderListToApp(
        orderDate: String?,
        type: Int,
        customerId: Int?,
        orderStatus: Int?,
        processId: Int?
    ): Flow<PagingData<DispatchOrderBean>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { DispatchDriverOrderPagingSource(
                orderDate,
                type,
                customerId,
                orderStatus,
                processId,
                this
            ) }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * The factory is passed as a value with no arguments, so the same object serves every
     * generation and no filters reach it.
     */
    fun dispatchProcessList(): Flow<PagingData<DispatchProcessSetBean>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = DispatchProcessPagingSourceFactory
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Paged counterpart of getProcessList, with the same apply and status filters, but loading
     * continues past the first page.
     */
    fun dispatchProcessSelectList(
        apply: Int,
        status: Int?
    ): Flow<PagingData<DispatchProcessSelectBean>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = DispatchProcessSelectPagingSourceFactory(apply, status)
        ).flow.cachedIn(viewModelScope)
    }

    val mProcessListData =
        MutableLiveData<BaseResult<Any, List<DispatchProcessSelectBean>>>()

    fun getProcessList(apply: Int, status: Int?, isShowLoading: Boolean) {
        // Requests only page 1 with size 20, so only that first page reaches mProcessListData. Use
        // dispatchProcessSelectList for more.
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchProcessSelectList(1, 20, apply, status) }, mProcessListData, isShowLoading)
    }

    /**
     * Shared by process add, update and delete and by dispatchOrderGrabOrder. An observer cannot
     * tell from the value alone which of these calls produced it.
     */
    val mNoResultData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     * startRange, reciveRange and endRange are nullable and forwarded as they are. Every other
     * field is required, and loading is always shown.
     */
    fun dispatchProcessAdd(
        processName: String,
        isDefault: Int,
        processContent: String,
        fieldIds: String,
        fieldName: String,
        isOnlyOnSite: Int,
        apply: Int,
        status: Int,
        isMatchPosition: Int,
        startRange: Double?,
        reciveRange: Double?,
        endRange: Double?
    ) {
        launch(
            { RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchProcessAdd(processName, isDefault, processContent, fieldIds, fieldName, isOnlyOnSite, apply, status, isMatchPosition, startRange, reciveRange, endRange) },
            mNoResultData, true
        )
    }

    /**
     * Takes the same fields as dispatchProcessAdd plus the id, forwarded in the same order. Keep
     * both argument lists in step with DispatchApiService.
     */
    fun dispatchProcessUpdate(
        id: String,
        processName: String,
        isDefault: Int,
        processContent: String,
        fieldIds: String,
        fieldName: String,
        isOnlyOnSite: Int,
        apply: Int,
        status: Int,
        isMatchPosition: Int,
        startRange: Double?,
        reciveRange: Double?,
        endRange: Double?
    ) {
        launch(
            { RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchProcessUpdate(id, processName, isDefault, processContent, fieldIds, fieldName, isOnlyOnSite, apply, status, isMatchPosition, startRange, reciveRange, endRange) }, mNoResultData, true
        )
    }

    fun dispatchProcessDelete(id: String) {
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchProcessDelete(id) }, mNoResultData, true)
    }

    /**
     * Separate from mNoResultData, so a delete result does not reach observers of process or
     * grab-order calls.
     */
    val mDeleteData = MutableLiveData<BaseResult<Any, Any>>()
    fun dispatchOrderDelete(id: Int?) {
        // A null id is passed straight to the service, with no check here.
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderDelete(id) }, mDeleteData, true)
    }

    /**
     * isShowLoading defaults to true. The result lands in mNoResultData alongside process add,
     * update and delete.
     */
    fun dispatchOrderGrabOrder(id: String, isShowLoading: Boolean = true) {
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderGrabOrder(id) }, mNoResultData, isShowLoading)
    }

    /** The grab-order list as pages (the hand-paged form is dispatchOrderGrabOrderList(page, size)). */
    fun dispatchOrderGrabOrderList(): Flow<PagingData<DispatchOrderBean>> {
        // Takes no filters. A new DispatchRobPagingSource with no arguments is built for each
        // generation.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { DispatchRobPagingSource() }
        ).flow.cachedIn(viewModelScope)
    }

    val mDispatchProcessDetailData =
        MutableLiveData<BaseResult<Any, DispatchProcessSetBean>>()


    fun dispatchProcessDetail(id: String, isShowLoading: Boolean) {
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchProcessDetail(id) }, mDispatchProcessDetailData, isShowLoading)
    }

    val mDispatchOrderDetailData =
        MutableLiveData<BaseResult<DispatchOrderHeadBean, DispatchOrderBean>>()

    /**
     * Both dispatchOrderDetail overloads write to mDispatchOrderDetailData, so a screen using both
     * must track which request it made. This one sends only id.
     */
    fun dispatchOrderDetail(id: Int, isShowLoading: Boolean) {
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderDetail(id) }, mDispatchOrderDetailData, isShowLoading)
    }

    /**
     * Adds orderId and a fixed trailing 0 to the request.
     */
    fun dispatchOrderDetail(id: Int, orderId: Int, isShowLoading: Boolean) {
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderDetail(id, orderId, 0) }, mDispatchOrderDetailData, isShowLoading)
    }

    val mDispatchDriverDetailData =
        MutableLiveData<BaseResult<Any, MutableList<DispatchDriverDetailBean>>>()


    /**
     * The reply is a list of driver detail entries for the given id, delivered through
     * mDispatchDriverDetailData.
     */
    fun subDispatchOrderGrabOrderDetail(id: Int, isShowLoading: Boolean) {
        launch(
            { RetrofitManager.retrofit.create(DispatchApiService::class.java).subDispatchOrderGrabOrderDetail(id) },
            mDispatchDriverDetailData,
            isShowLoading
        )
    }

    /**
     * The receive factory is built here around id, so each call brings a new Pager and factory.
     */
    fun dispatchOrderReceiveList(id: Int): Flow<PagingData<DispatchOrderReceiveBean>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = DispatchReceivePagingSourceFactory(id)
        ).flow.cachedIn(viewModelScope)
    }

    fun dispatchOrderLogList(orderId: Int): Flow<PagingData<DispatchOrderLogBean>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = DispatchLogPagingSourceFactory(orderId)
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Shared by dispatchOrderAdd, order cancel and complete, and sub-order signature, receive,
     * empty and cancel. Any of these overwrites the last value, so a screen that issues several
     * must know which one it sent.
     */
    val mDispatchAddData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     * Customer, route and driver data arrive as pre-built strings such as customerJson and
     * driverAndVKey and go straight into the request with a fixed trailing 1. This method checks
     * none of them.
     */
    fun dispatchOrderAdd(
        processId: String?,
        customerJson: String?,
        departureStr: String?,
        passStr: String?,
        destinationStr: String?,
        appointmentTime: String?,
        finishTime: String?,
        shipment: String?,
        shipmentUnitAndNum: String?,
        vehicleMode: Int,
        orderQuantity: String?,
        useCarNum: String,
        driverAndVKey: String,
        remark: String?
    ) {
        launch(
            { RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderAdd(processId, customerJson, departureStr, passStr, destinationStr, appointmentTime, finishTime, shipment, shipmentUnitAndNum, vehicleMode, orderQuantity, useCarNum, driverAndVKey, remark, 1) }, mDispatchAddData, true
        )
    }


    val mCustomerListData = MutableLiveData<BaseResult<Any, List<DispatchCustomerBean>>>()

    fun selectCustomerList(keyword: String?, isShowLoading: Boolean) {
        // keyword may be null and is sent with a fixed trailing 0.
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).selectCustomerList(keyword, 0) }, mCustomerListData, isShowLoading)
    }

    val mCustomerAddressListData = MutableLiveData<BaseResult<Any, List<DispatchAddressBean>>>()

    /**
     * isShowLoading has no default but follows two defaulted parameters. A call that leaves out
     * customerId or keyword must name it, as in selectCustomerAddressList(1, isShowLoading =
     * true).
     */
    fun selectCustomerAddressList(
        type: Int,
        customerId: Int? = null,
        keyword: String? = null,
        isShowLoading: Boolean
    ) {
        launch(
            { RetrofitManager.retrofit.create(DispatchApiService::class.java).selectCustomerAddressList(type, customerId, keyword, 0) },
            mCustomerAddressListData,
            isShowLoading
        )
    }

    val mDispatchGoodsListData = MutableLiveData<BaseResult<Any, List<String>>>()

    /**
     * keyword defaults to null, but isShowLoading follows it, so
     * selectDispatchOrderGoodsList(isShowLoading = false) is the shortest valid call.
     */
    fun selectDispatchOrderGoodsList(keyword: String? = null, isShowLoading: Boolean) {
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).selectDispatchOrderGoodsList(keyword) }, mDispatchGoodsListData, isShowLoading)
    }

    fun dispatchOrderCancel(orderId: String, cancelReason: String) {
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderCancel(orderId, cancelReason) }, mDispatchAddData, true)
    }

    fun dispatchOrderComplete(orderId: String) {
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderComplete(orderId) }, mDispatchAddData, true)
    }

    /**
     * Shared by subDispatchOrderStart, subDispatchOrderReceiveStart and subDispatchOrderComplete,
     * the sub-order steps whose reply carries a DispatchOrderOperaBean.
     */
    val mDispatchOrderOperaBeanData =
        MutableLiveData<BaseResult<Any, DispatchOrderOperaBean>>()

    /**
     * imageUrl may be null and is forwarded as it is. Loading is always shown.
     */
    fun subDispatchOrderStart(subOrderId: String, imageUrl: String?) {
        launch(
            { RetrofitManager.retrofit.create(DispatchApiService::class.java).subDispatchOrderStart(subOrderId, imageUrl) },
            mDispatchOrderOperaBeanData,
            true
        )
    }

    fun subDispatchOrderReceiveStart(subOrderId: String, imageUrl: String?) {
        launch(
            { RetrofitManager.retrofit.create(DispatchApiService::class.java).subDispatchOrderReceiveStart(subOrderId, imageUrl) },
            mDispatchOrderOperaBeanData,
            true
        )
    }

    /**
     * Unlike subDispatchOrderComplete, all three arguments are non-null here, and the reply goes
     * to mDispatchAddData rather than mDispatchOrderOperaBeanData.
     */
    fun subDispatchOrderSignature(subOrderId: String, transportDocument: String, signatureUrl: String) {
        launch(
            { RetrofitManager.retrofit.create(DispatchApiService::class.java).subDispatchOrderSignature(subOrderId, transportDocument, signatureUrl) },
            mDispatchAddData,
            true
        )
    }

    fun subDispatchOrderComplete(
        subOrderId: String,
        transportDocument: String?,
        signatureUrl: String?
    ) {
        // transportDocument and signatureUrl may be null here, so completion can be sent without a
        // signature from this method.
        launch(
            { RetrofitManager.retrofit.create(DispatchApiService::class.java).subDispatchOrderComplete(subOrderId, transportDocument, signatureUrl) },
            mDispatchOrderOperaBeanData,
            true
        )
    }

    fun subDispatchOrderReceive(subOrderId: String) {
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).subDispatchOrderReceive(subOrderId) }, mDispatchAddData, true)
    }

    fun subDispatchOrderEmpty(subOrderId: String) {
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).subDispatchOrderEmpty(subOrderId) }, mDispatchAddData, true)
    }

    fun subDispatchOrderCancel(orderId: String?, subOrderId: String?, cancelReason: String) {
        // Either id may be null. A fixed 2 is sent between the ids and cancelReason.
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).subDispatchOrderCancel(orderId, subOrderId, 2, cancelReason) }, mDispatchAddData, true)
    }

    /**
     * The head bean and the log list arrive in one BaseResult, so the document header and its log
     * entries update together.
     */
    val mTransportDocumentData =
        MutableLiveData<BaseResult<TransportDocumentHeadBean, MutableList<TransportDocumentLogBean>>>()

    fun transportDocumentDetail(subOrderId: String, isShowLoading: Boolean) {
        launch({ RetrofitManager.retrofit.create(DispatchApiService::class.java).transportDocumentDetail(subOrderId) }, mTransportDocumentData, isShowLoading)
    }

    val mDispatchStatisticsData =
        MutableLiveData<BaseResult<Any, MutableList<DispatchStatisticsBean>>>()

    /**
     * The caller drives page and size, and loading is never shown. Each page replaces
     * mDispatchStatisticsData, so a list view must append pages itself. Every filter except page
     * and size is nullable and forwarded as it is.
     */
    fun dispatchStatistics(
        page: Int,
        size: Int,
        customerId: Int?,
        dateFrom: String?,
        dateTo: String?,
        processId: Int?,
        status: Int?,
        vehicleMode: Int?
    ) {
        launch(
            { RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchStatistics(page, size, customerId, dateFrom, dateTo, processId, status, vehicleMode) },
            mDispatchStatisticsData,
            false
        )
    }

}
