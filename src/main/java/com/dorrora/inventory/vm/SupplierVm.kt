/*
 * Backs supplier and label screens. Supplier lists come through a Paging 3 flow, while detail,
 * add, update and delete requests each build an ApiService call and hand it to the base class's
 * launch, together with a target LiveData and a boolean flag. Callers observe the LiveData fields
 * for results.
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
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.model.LabelDetailBean
import com.dorrora.inventory.model.SupplierDetailBean
import com.dorrora.inventory.paging3.SupplierPagingSource
import kotlinx.coroutines.flow.Flow

class SupplierVm : BaseViewModel() {

    /**
     * Shared by supplierAdd, supplierUpdate, labelAdd and labelUpdate, so an observer cannot tell
     * from this field alone which of those requests it is seeing.
     */
    var mNoResultData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()
    /**
     * Shared by supplierDelete and labelDelete in the same way, so a screen that fires both must
     * track which request it sent.
     */
    var mDeleteData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()
    var mUserGroupData: MutableLiveData<BaseResult<Any, SupplierDetailBean>> = MutableLiveData()
    var mLabelListData: MutableLiveData<BaseResult<CommonExtraInfoBean, List<LabelDetailBean>>> = MutableLiveData()
    var mLabelDetailData: MutableLiveData<BaseResult<Any, LabelDetailBean>> = MutableLiveData()

    /**
     * Each call builds a new Pager and returns a new flow, so a fresh keyword or listType needs a
     * fresh call and a new collection.
     */
    fun getSupplierHouseList(
        keyword: String?,
        listType: Int?
    ): Flow<PagingData<SupplierBean>> {
        // The factory lambda builds a new SupplierPagingSource each time paging is invalidated,
        // reusing the keyword and listType captured here. With pageSize 20 and the library's
        // default initial load of three pages, the first load asks for 60 items.
        // cachedIn(viewModelScope) keeps loaded pages for new collectors until the ViewModel is
        // cleared.
        return Pager(config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                SupplierPagingSource(
                    keyword,
                    listType
                )
            }).flow.cachedIn(viewModelScope)
    }

    /**
     * Unlike the other requests, this one passes the caller's flag through instead of a fixed
     * value.
     */
    fun supplierDetail(id: Int, isShowLoading: Boolean) {
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java).supplierDetail(id)
        }, mUserGroupData, isShowLoading)
    }

    fun supplierAdd(
        supplier: String,
        contacts: String?,
        mobile: String?,
        remark: String?,
        labelIds: String?,
    ) {
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java)
                .supplierAdd(supplier, contacts, mobile, remark, labelIds)
        }, mNoResultData, true)
    }

    fun supplierUpdate(
        id: Int,
        supplier: String,
        contacts: String?,
        mobile: String?,
        remark: String?,
        labelIds: String?,
    ) {
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java)
                .supplierUpdate(id, supplier, contacts, mobile, remark, labelIds)
        }, mNoResultData, true)
    }

    fun supplierDelete(id: Int) {
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).supplierDelete(id) }, mDeleteData, true)
    }

    /**
     * The page and size come from the caller rather than from a Pager.
     */
    fun labelList(page: Int, size: Int, keyword: String?, labelType: Int?) {
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java).labelList(page, size, keyword, labelType)
        }, mLabelListData, false)
    }

    /**
     * Passes true as launch's flag, like the other add, update and delete requests; labelList and
     * labelDetail pass false.
     */
    fun labelAdd(labelName: String,labelType: Int, showType: Int, status: Int) {
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java).labelAdd(labelName,labelType, showType, status)
        }, mNoResultData, true)
    }

    fun labelDelete(id: Int) {
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).labelDelete(id) }, mDeleteData, true)
    }

    fun labelUpdate(id: Int,labelName: String?, labelType: Int, showType: Int, status: Int) {
        launch({
            RetrofitManager.retrofit.create(ApiService::class.java).labelUpdate(id,labelName,labelType, showType, status)
        }, mNoResultData, true)
    }

    fun labelDetail(id: Int) {
        launch({ RetrofitManager.retrofit.create(ApiService::class.java).labelDetail(id) }, mLabelDetailData, false)
    }
}
