/*
 * Backs inventory screens by issuing network requests and exposing their results. Each one-shot
 * call builds ApiService from RetrofitManager.retrofit inside a lambda. It hands that lambda to
 * the inherited launch together with the MutableLiveData field paired with that request. Paged
 * lists instead return a Flow of PagingData from a Pager with 20-item pages, cached in
 * viewModelScope. The methods share no state beyond these fields and need no call order.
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
import com.dorrora.common.model.WarehouseBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.InventoryInDetailBean
import com.dorrora.inventory.model.InventoryInDetailHeadBean
import com.dorrora.inventory.model.InventoryInOutBean
import com.dorrora.inventory.model.InventoryOutDetailBean
import com.dorrora.inventory.model.InventoryOutDetailHeadBean
import com.dorrora.inventory.model.OperaLogBean
import com.dorrora.inventory.model.TodayAddBean
import com.dorrora.inventory.paging3.OperaLogPagingSource
import com.dorrora.inventory.paging3.WarehousePagingSource

import kotlinx.coroutines.flow.Flow

class InventoryManagerVm : BaseViewModel() {
    var mTodayAddData = MutableLiveData<BaseResult<Any, TodayAddBean>>()
    /**
     * Holder for results with an untyped payload; in this class only warehouseDel passes it to
     * launch.
     */
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    var mCommodityInOutSummaryData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<InventoryInOutBean>>>()
    var mCommodityInDetailListData =
        MutableLiveData<BaseResult<InventoryInDetailHeadBean, List<InventoryInDetailBean>>>()
    var mCommodityOutDetailListData =
        MutableLiveData<BaseResult<InventoryOutDetailHeadBean, List<InventoryOutDetailBean>>>()

    /**
     * isShowLoading is forwarded to launch's named parameter, so callers such as a silent refresh
     * can pass false.
     */
    fun todayAdd(isShowLoading:Boolean) = launch(
        {
            RetrofitManager.retrofit.create(ApiService::class.java).todayAdd()
        }, mTodayAddData,isShowLoading = isShowLoading
    )

    /**
     * Each call creates a new Pager whose factory captures keyword, so an invalidation rebuilds
     * WarehousePagingSource with the same keyword and a new search needs a new call; cachedIn
     * keeps loaded pages for the life of viewModelScope, so recollecting does not reload them.
     */
    fun getWareHouseList(keyword: String?): Flow<PagingData<WarehouseBean>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { WarehousePagingSource(keyword) }
        ).flow
            .cachedIn(viewModelScope)

    /**
     * Loading is always shown here, and nothing in this class invalidates a warehouse flow from
     * getWareHouseList after a delete.
     */
    fun warehouseDel(id: Int) = launch(
        {
            RetrofitManager.retrofit.create(ApiService::class.java).warehouseDelete(id)
        }, mNoResultData,isShowLoading = true
    )

    /**
     * orderId and isOut are captured, so every OperaLogPagingSource this Pager creates uses the
     * same pair.
     */
    fun inWarehouseOperationLog(orderId: Int, isOut: Boolean): Flow<PagingData<OperaLogBean>> =
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { OperaLogPagingSource(orderId, isOut) }
        ).flow
            .cachedIn(viewModelScope)

    /**
     * page and size go straight to the API, so the caller tracks page numbers and merges
     * successive responses from mCommodityInOutSummaryData.
     */
    fun commodityInOutSummary(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        commodityId: Int?,
        warehouseId: Int?
    ) = launch(
        {
            RetrofitManager.retrofit.create(ApiService::class.java)
                .commodityInOutSummary(page, size, dateFrom, dateTo, commodityId, warehouseId)
        }, mCommodityInOutSummaryData,false
    )

    /**
     * Same manual paging as commodityInOutSummary, with supplierId as one more optional filter.
     */
    fun commodityInDetailList(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        commodityId: Int?,
        warehouseId: Int?,
        supplierId: Int?
    ) = launch(
        {
            RetrofitManager.retrofit.create(ApiService::class.java).commodityInDetailList(
                page,
                    size,
                    dateFrom,
                    dateTo,
                    commodityId,
                    warehouseId,
                    supplierId
            )
        }, mCommodityInDetailListData,false
    )

    /**
     * customerId is a String here while the other ids are Int, and customerType is passed next to
     * it.
     */
    fun commodityOutDetailList(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        commodityId: Int?,
        warehouseId: Int?,
        customerId: String?,
        customerType: Int?,
    ) = launch(
        {
            RetrofitManager.retrofit.create(ApiService::class.java).commodityOutDetailList(
                page,
                size,
                dateFrom,
                dateTo,
                commodityId,
                warehouseId,
                customerId,
                customerType
            )
        }, mCommodityOutDetailListData,false
    )
}
