/*
 * Collects the stock screens' server calls. One method builds a paged stock list as a Flow. Every
 * other method sends one ApiService request by handing a lambda, a target LiveData and a loading
 * flag to the inherited launch, so screens observe the field rather than a return value. The
 * stock-in, stock-out, transfer, return and void calls all write into the same mNoResultData, so
 * an observer has to know which call it made last. Each lookup has a LiveData field of its own.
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
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.ReturnGoodsBean
import com.dorrora.inventory.model.ReturnGoodsReportBean
import com.dorrora.inventory.model.StockListBean
import com.dorrora.inventory.model.StockOutBean
import com.dorrora.inventory.paging3.StockListPagingSource
import kotlinx.coroutines.flow.Flow

class StockAddVm : BaseViewModel() {

    /**
     * Each call builds a new Pager, so a list shown earlier and its cache are not reused; to
     * change the filters, call this again and collect the new Flow.
     */
    fun getStockList(
        warehouseIds: String?,
        supplierIds: String?,
        commodityTypeIds: String?,
        keyword: String?,
        carModel: Int?,
        isInclueZero: Int
    ): Flow<PagingData<StockListBean>> {
        // Paging asks the factory for a fresh StockListPagingSource whenever the data is
        // invalidated, always with the filters captured here. cachedIn keeps loaded pages in
        // viewModelScope, so a screen that collects again, for example after rotation, does not
        // reload from the first page.
        return Pager(
            config = PagingConfig(pageSize = 20),//每页显示的数据
            pagingSourceFactory = { StockListPagingSource(warehouseIds, supplierIds, commodityTypeIds, keyword, carModel, isInclueZero) }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Shared by storeIn, exWarehouse, allot, exReturn and exReturnInValid; as a LiveData it keeps
     * only one value, the latest one set.
     */
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    fun storeIn(
        supplierId: Int,
        warehouseId: Int,
        proofImage: String,
        remark: String?,
        receipt: String?,
        commodityJson: String,
        storeInDate: String
    ) {
        // The ApiService proxy is created anew from RetrofitManager inside every request lambda in
        // this class. Passing true shows the loading state for this write call.
        launch({
            val api = RetrofitManager.getRetrofit().create(
                ApiService::class.java
            )
            api.storeIn(
                supplierId,
                warehouseId,
                proofImage,
                remark,
                receipt,
                commodityJson,
                storeInDate
            )
        }, mNoResultData, true)
    }


    /**
     * Same pattern as storeIn, but it names a customer by customerId and customerType instead of a
     * supplier.
     */
    fun exWarehouse(
        customerId: String?,
        customerType: Int,
        warehouseId: Int,
        proofImage: String,
        remark: String?,
        receipt: String?,
        commodityJson: String,
        exWarehouseDate: String,
    ) {
        launch({
            val api = RetrofitManager.getRetrofit().create(
                ApiService::class.java
            )
            api.exWarehouse(
                customerId,
                customerType,
                warehouseId,
                proofImage,
                remark,
                receipt,
                commodityJson,
                exWarehouseDate
            )
        }, mNoResultData, true)
    }

    /**
     * Takes the target warehouse first and the source second, the order the API call receives
     * them; swapping them would move stock the other way. receipt is non-null here, unlike in
     * storeIn and exWarehouse.
     */
    fun allot(
        inWarehouseId: Int, //入库仓库
        outWarehouseId: Int, //出库仓库
        commodityJson: String,
        receipt: String,
        proofImage: String,
        remark: String?,
    ) {
        launch({
            val api = RetrofitManager.getRetrofit().create(
                ApiService::class.java
            )
            api.allot(
                inWarehouseId,
                outWarehouseId,
                commodityJson,
                receipt,
                proofImage,
                remark
            )
        }, mNoResultData, true)
    }

    /**
     * Holds the reply to checkUpSerial; its data part is typed as a String.
     */
    var mStringData = MutableLiveData<BaseResult<Any, String>>()
    /**
     * warehouseId may be null and goes to the API as it is; the caller chooses whether a loading
     * state shows.
     */
    fun checkUpSerial(
        serialNum: String,
        type: Int,
        commodityId: Int,
        warehouseId: Int?, //仓库id
        isShowLoading: Boolean
    ) {
        launch({
            val api = RetrofitManager.getRetrofit().create(
                ApiService::class.java
            )
            api.checkUpSerial(
                serialNum,
                type,
                commodityId,
                warehouseId,
            )
        }, mStringData, isShowLoading)
    }

    /**
     * Holds the barcode lookup reply; its data is a list of GoodsBean rather than one item.
     */
    var mGoodsData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<GoodsBean>>>()
    fun commodityBarCode(barCode: String, isShowLoading: Boolean) {
        launch({
            val api = RetrofitManager.getRetrofit().create(
                ApiService::class.java
            )
            api.commodityBarCode(barCode)
        }, mGoodsData, isShowLoading)
    }

    var mGetSupplierInventoryData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<StockOutBean>>>()
    /**
     * All three ids are nullable and are forwarded unchanged, so the API receives whichever
     * filters the caller sets.
     */
    fun getSupplierInventory2(
        warehouseId: Int?, //仓库id
        commodityId: Int?, //商品id
        commodityOrderId: Int?,
        isShowLoading: Boolean
    ) {
        launch({
            val api = RetrofitManager.getRetrofit().create(
                ApiService::class.java
            )
            api.getSupplierInventory2(
                warehouseId,
                commodityId,
                commodityOrderId
            )
        }, mGetSupplierInventoryData, isShowLoading)
    }

    var mGoodsDetailData =
        MutableLiveData<BaseResult<Any, GoodsBean>>()
    fun goodsDetail(id: Int, isShowLoading: Boolean) {
        launch({
            val api = RetrofitManager.getRetrofit().create(
                ApiService::class.java
            )
            api.commodityDetail(id)
        }, mGoodsDetailData, isShowLoading)
    }

    var mExReturnCommodityDetailData =
        MutableLiveData<BaseResult<Any, ReturnGoodsBean>>()

    /**
     * Runs with the loading flag fixed to false, as storeReturnList does.
     */
    fun exReturnCommodityDetail(
        commodityId: Int?,
        supplierId: Int?,
        warehouseId: Int?
    ) {
        launch({
            val api = RetrofitManager.getRetrofit().create(
                ApiService::class.java
            )
            api.exReturnCommodityDetail(
                commodityId, supplierId, warehouseId
            )
        }, mExReturnCommodityDetailData, false)
    }

    var mStoreReturnListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<ReturnGoodsReportBean>>>()

    /**
     * Pages by hand: the caller tracks page and size, unlike getStockList. The field holds one
     * reply at a time, so the observer must keep earlier pages itself if it shows them together.
     */
    fun storeReturnList(
        page: Int,
        size: Int,
        warehouseId: Int?,
        commodityId: Int?,
        supplierId: Int?,
        orderNum: String?,
        keyword: String?,
        dateFrom: String?,
        dateTo: String?,
        status: Int?,
        createDateFrom: String?,
        createDateTo: String?,
    ) {
        launch({
            val api = RetrofitManager.getRetrofit().create(
                ApiService::class.java
            )
            api.storeReturnList(
                page, size, warehouseId, commodityId, supplierId, orderNum, keyword, dateFrom, dateTo,
                status, createDateFrom, createDateTo
            )
        }, mStoreReturnListData, false)
    }

    /**
     * Same shape as storeIn, with exReturnDate as the date. commodityJson is passed as a
     * ready-made string; nothing here builds or checks it.
     */
    fun exReturn(
        supplierId: Int,
        warehouseId: Int,
        proofImage: String,
        remark: String?,
        receipt: String?,
        commodityJson: String,
        exReturnDate: String
    ) {
        launch({
            val api = RetrofitManager.getRetrofit().create(
                ApiService::class.java
            )
            api.exReturn(
                supplierId,
                warehouseId,
                proofImage,
                remark,
                receipt,
                commodityJson,
                exReturnDate
            )
        }, mNoResultData, true)
    }

    /**
     * Sends only the id; the outcome arrives in the shared mNoResultData like the other write
     * calls.
     */
    fun exReturnInValid(invalidId: Int) {
        launch({
            val api = RetrofitManager.getRetrofit().create(
                ApiService::class.java
            )
            api.exReturnInValid(
                invalidId
            )
        }, mNoResultData, true)
    }

}
