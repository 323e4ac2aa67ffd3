/*
 * Exposes goods operations to screens: a Paging 3 flow for the goods list, plus one-shot requests
 * for detail, add, edit, delete, collect, uncollect and a page-numbered collected list. Each
 * one-shot method builds an ApiService from the shared Retrofit instance. It hands the suspend
 * call, a target LiveData and a loading flag to the inherited launch, so screens observe the
 * LiveData fields rather than return values. Add and edit report through the same LiveData, so a
 * screen observing it receives either outcome there.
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
import com.dorrora.inventory.paging3.GoodsPagingSource
import kotlinx.coroutines.flow.Flow

class GoodsVm : BaseViewModel() {
    var mGoodsDetailData = MutableLiveData<BaseResult<Any, GoodsBean>>()
    var mGoodsDeleteData = MutableLiveData<BaseResult<Any, Any>>()
    /**
     * Shared by commodityAdd and commodityEdit, so its observer receives the results of both
     * requests.
     */
    var mGoodsAddData = MutableLiveData<BaseResult<Any, Any>>()

    // 收藏和取消收藏
    var mCollectData = MutableLiveData<BaseResult<Any, Any>>()
    var mUnCollectData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     * Holds the collected goods list together with its CommonExtraInfoBean extra info, filled by
     * commodityList.
     */
    var mCollectListData = MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<GoodsBean>>>()

    fun getGoodsList(
        supplierId: Int?,
        warehouseId: Int?,
        typeId: Int?,
        status: Int?,
        keyword: String?,
        barCode: String?,
        mSelectGoodsList: ArrayList<GoodsBean>?,
    ): Flow<PagingData<GoodsBean>> {
        // A fresh Pager with pages of 20 is built on every call, and the factory lambda creates a
        // new GoodsPagingSource with the captured filters each time the source is invalidated.
        // cachedIn keeps loaded pages in viewModelScope, so a collector that resubscribes to the
        // same returned Flow, for example after rotation, gets them without reloading.
        return Pager(PagingConfig(pageSize = 20)) {
            GoodsPagingSource(
                supplierId,
                warehouseId,
                typeId,
                status,
                keyword,
                barCode,
                mSelectGoodsList
            )
        }.flow.cachedIn(viewModelScope)
    }

    fun goodsDetail(id: Int, isShowLoading: Boolean) {
        // isShowLoading lets a caller refresh detail without the loading indicator, while delete,
        // add, edit, collect and uncollect always pass true.
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).commodityDetail(id) }, mGoodsDetailData, isShowLoading)
    }

    fun commodityAdd(
        name: String,
        commodityTypeId: Int,
        unit: Int,
        supplierIds: String?,
        barCode: String?,
        commodityNumber: String?,
        image: String?,
        lowerLimit: String?,
        procurementCycle: String?,
        base: String?,
        buyingPrice: String?,
        sellingPrice: String?,
        enableSerial: String,
        enableBatch: String,
        remark: String?,
        inventoryJson: String?,
        carModelIds: String?,
        isCollect: Int?
    ) {
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java).commodityAdd(
                name,
                commodityTypeId,
                unit,
                supplierIds,
                barCode,
                commodityNumber,
                image,
                lowerLimit,
                procurementCycle,
                base,
                buyingPrice,
                sellingPrice,
                enableSerial,
                enableBatch,
                remark,
                inventoryJson,
                carModelIds,
                isCollect
            )
        }, mGoodsAddData, true)
    }

    fun commodityDelete(id: Int) {
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).commodityDelete(id) }, mGoodsDeleteData, true)
    }

    fun commodityEdit(
        id: Int,
        name: String,
        commodityTypeId: Int,
        unit: Int,
        supplierIds: String?,
        barCode: String?,
        commodityNumber: String?,
        image: String?,
        lowerLimit: String?,
        procurementCycle: String?,
        buyingPrice: String?,
        sellingPrice: String?,
        status: Int,
        remark: String?,
        carModelIds: String?,
        isCollect: Int?
    ) {
        launch({
            // Edit goes through commodityTypeUpdate and, unlike add, sends id and status but no
            // base, enableSerial, enableBatch or inventoryJson.
            RetrofitManager.retrofit.create(ApiService::class.java).commodityTypeUpdate(
                id,
                name,
                commodityTypeId,
                unit,
                supplierIds,
                barCode,
                commodityNumber,
                image,
                lowerLimit,
                procurementCycle,
                buyingPrice,
                sellingPrice,
                status,
                remark,
                carModelIds,
                isCollect
            )
        }, mGoodsAddData, true)
    }

    fun collectCommodity(id: String) {
        // Collect and uncollect post to separate LiveData fields, so a screen can tell which
        // toggle a result belongs to.
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).collectCommodity(id) }, mCollectData, true)

    }


    fun cancelCollectCommodity(id: String) {
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).cancelCollectCommodity(id) }, mUnCollectData, true)

    }

    /**
     * 商品收藏列表
     */

    fun commodityList(
        page: Int,
        size: Int,
        keyword: String?,
        isCollectSingle: Int,
        supplierId: Int?,
        typeId: Int?,
        warehouseId: Int?,
        isShowLoading: Boolean
    ) {
        // Unlike getGoodsList, paging here is manual: the caller supplies page and size, must
        // track them itself, and receives each page as a whole list in mCollectListData.
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java)
                .commodityList2(
                    page, size, keyword, isCollectSingle, supplierId, typeId, warehouseId
                )
        }, mCollectListData, isShowLoading)
    }

}
