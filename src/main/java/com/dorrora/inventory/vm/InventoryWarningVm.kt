/*
 * Backs the inventory screens with two kinds of data access. Paged lists come from Paging 3
 * Pagers: each call builds a fresh Pager whose source factory captures the caller's filters, and
 * its flow is cached in viewModelScope. One-shot requests create the ApiService from
 * RetrofitManager inside a block. That block goes to BaseViewModel's launch along with the target
 * LiveData field and a boolean flag. Some LiveData fields are shared by several methods, so an
 * observer of a shared field cannot tell which request produced the latest BaseResult.
 */
package com.dorrora.inventory.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.DeliveryDetailBean
import com.dorrora.inventory.model.InventoryDetailBean
import com.dorrora.inventory.model.InventoryFlowBean
import com.dorrora.inventory.model.ReportBean
import com.dorrora.inventory.model.SerialDetailBean
import com.dorrora.inventory.model.SerialListBean
import com.dorrora.inventory.model.WareHousingDetailBean
import com.dorrora.inventory.model.WarningGoodsBean
import com.dorrora.inventory.paging3.DeliveryDetailSource
import com.dorrora.inventory.paging3.InventoryFlowPagingSource
import com.dorrora.inventory.paging3.ReportPagingSource
import com.dorrora.inventory.paging3.WarehousingDetailSource
import com.dorrora.inventory.paging3.WarningPagingSource
import kotlinx.coroutines.flow.Flow

class InventoryWarningVm : BaseViewModel() {
    /**
     * Target for inventoryListDetail only; the BaseResult pairs a CommonExtraInfoBean with the
     * list of InventoryDetailBean rows.
     */
    var mInventoryListDetail = MutableLiveData<BaseResult<CommonExtraInfoBean, List<InventoryDetailBean>>>()
    /**
     * Shared by exWarehouseCommodityDetail, exReturnCommodityDetailList and
     * storeInListCommodityDetail, so a screen that triggers more than one of them cannot tell
     * which response it is observing.
     */
    var mExWarehouseCommodityDetail = MutableLiveData<BaseResult<CommonExtraInfoBean, List<SerialListBean>>>()
    /**
     * Shared target for the two invalidation calls and the two commodity update calls, typed with
     * Any on both sides because their results are not read as structured data here.
     */
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    /**
     * Target for getInOrOutCommodityDetailInfo only.
     */
    var mDetailData = MutableLiveData<BaseResult<Any, SerialDetailBean>>()

    /**
     * Each call returns a new cached flow, so a changed commodityId or keyword needs a new call
     * and a new collector. The factory builds a new WarningPagingSource on every refresh or
     * invalidation with the same captured arguments. Pages hold 20 items, and initialKey null
     * leaves the first key to the source.
     */
    fun getWarningGoodsList(commodityId: Int?, keyword: String?): Flow<PagingData<WarningGoodsBean>> {
        return Pager(
            PagingConfig(pageSize = 20),
            initialKey = null,
            pagingSourceFactory = { WarningPagingSource(commodityId, keyword) }
        ).flow.cachedIn(viewModelScope)
    }

    fun inventoryListDetail(page: Int, size: Int, commodityId: Int?) {
        // Passes false as the flag where the other one-shot calls pass the caller's value or true;
        // page and size go to the API unchanged, unlike the paged methods, which fix the page size
        // at 20.
        launch(
            {
                val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
                apiService.inventoryListDetail(page, size, commodityId)
            }, mInventoryListDetail, false
        )
    }

    /**
     * All thirteen filters are captured once when the Pager is built, so refreshing the returned
     * flow repeats the same query; isIn is the only filter that cannot be null.
     */
    fun getReportList(
        warehouseId: Int?,
        commodityId: Int?,
        supplierId: Int?,
        customerId: String?,
        orderNum: String?,
        keyword: String?,
        dateFrom: String?,
        dateTo: String?,
        isIn: Boolean,
        status: Int?,
        createDateFrom: String?,
        createDateTo: String?,
        customerType: Int?
    ): Flow<PagingData<ReportBean>> {
        return Pager(
            PagingConfig(pageSize = 20),
            initialKey = null,
            pagingSourceFactory = {
                ReportPagingSource(
                    warehouseId, commodityId, supplierId, customerId, orderNum,
                    keyword, dateFrom, dateTo, isIn, status, createDateFrom, createDateTo, customerType
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Follows the same pattern as getReportList with its own filters. Arguments are passed
     * positionally to InventoryFlowPagingSource, and most share the nullable Int or String types,
     * so swapping two of them would still compile.
     */
    fun getInventoryFlowList(
        warehouseId: Int?,
        mCommodityId: Int?,
        customerId: String?,
        customerType: Int?,
        type: Int?,
        supplierId: Int?,
        orderNum: String?,
        batchNumber: String?,
        serialNumber: String?,
        keyword: String?,
        dateFrom: String?,
        dateTo: String?,
        status: Int?
    ): Flow<PagingData<InventoryFlowBean>> {
        return Pager(
            PagingConfig(pageSize = 20),
            initialKey = null,
            pagingSourceFactory = {
                InventoryFlowPagingSource(
                    warehouseId,
                    mCommodityId,
                    customerId,
                    customerType,
                    type,
                    supplierId,
                    orderNum,
                    batchNumber,
                    serialNumber,
                    keyword,
                    dateFrom,
                    dateTo,
                    status
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Keyed by one id captured in the source factory; showing another id needs a new call.
     */
    fun getWarehousingDetailList(id: Int): Flow<PagingData<WareHousingDetailBean>> {
        return Pager(
            PagingConfig(pageSize = 20),
            initialKey = null,
            pagingSourceFactory = { WarehousingDetailSource(id) }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Same shape as getWarehousingDetailList, built on DeliveryDetailSource.
     */
    fun getDeliveryDetailList(id: Int): Flow<PagingData<DeliveryDetailBean>> {
        return Pager(
            PagingConfig(pageSize = 20),
            initialKey = null,
            pagingSourceFactory = { DeliveryDetailSource(id) }
        ).flow.cachedIn(viewModelScope)
    }

    fun exWarehouseCommodityDetail(id: Int, isShowLoading: Boolean) {
        launch(
            {
                val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
                apiService.exWarehouseCommodityDetail(id)
            }, mExWarehouseCommodityDetail, isShowLoading
        )
    }

    /**
     * Writes into the same field as exWarehouseCommodityDetail, with commodityOrderId as the only
     * request argument.
     */
    fun exReturnCommodityDetailList(commodityOrderId: Int, isShowLoading: Boolean) {
        launch(
            {
                val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
                apiService.exReturnCommodityDetailList(commodityOrderId)
            }, mExWarehouseCommodityDetail, isShowLoading
        )
    }

    fun storeInListCommodityDetail(id: Int, isShowLoading: Boolean) {
        launch(
            {
                val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
                apiService.storeInListCommodityDetail(id)
            }, mExWarehouseCommodityDetail, isShowLoading
        )
    }

    /**
     * The flag is fixed to true here and in the other write calls that feed mNoResultData, while
     * read calls let the caller choose.
     */
    fun storeInInValid(invalidId: Int, type: Int) {
        launch(
            {
                val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
                apiService.storeInInValid(invalidId, type)
            }, mNoResultData, true
        )
    }

    fun exWarehouseInInValid(invalidId: Int, type: Int) {
        launch(
            {
                val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
                apiService.exWarehouseInInValid(invalidId, type)
            }, mNoResultData, true
        )
    }

    /**
     * id and detailType are forwarded unchanged; the SerialDetailBean result is meant for
     * mDetailData.
     */
    fun getInOrOutCommodityDetailInfo(id: Int, detailType: Int, isShowLoading: Boolean) {
        launch(
            {
                val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
                apiService.getInOrOutCommodityDetailInfo(id, detailType)
            }, mDetailData, isShowLoading
        )
    }

    /**
     * number, price and totalPrice are sent exactly as given; totalPrice is not derived from
     * number times price here, so the caller must keep the three consistent, for example 3 at 2.5
     * giving 7.5.
     */
    fun storeInCommodityUpdate(
        commodityDetailInfoJson: String?,
        commodityOrderId: Int,
        number: Double,
        price: Double,
        totalPrice: Double
    ) {
        launch(
            {
                val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
                apiService.storeInCommodityUpdate(
                    commodityDetailInfoJson,
                    commodityOrderId,
                    number,
                    price,
                    totalPrice
                )
            }, mNoResultData, true
        )
    }

    /**
     * Handles its arguments the same way as storeInCommodityUpdate, passing the same five values
     * in the same order, but calls exwarehouseCommodityUpdate instead.
     */
    fun exwarehouseCommodityUpdate(
        commodityDetailInfoJson: String?,
        commodityOrderId: Int,
        number: Double,
        price: Double,
        totalPrice: Double
    ) {
        launch(
            {
                val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
                apiService.exwarehouseCommodityUpdate(
                    commodityDetailInfoJson,
                    commodityOrderId,
                    number,
                    price,
                    totalPrice
                )
            }, mNoResultData, true
        )
    }
}
