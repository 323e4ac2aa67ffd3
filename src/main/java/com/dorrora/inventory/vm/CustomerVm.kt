/*
 * Holds the customer-management screen state: a paged customer list plus detail, add, update and
 * delete requests. The list comes from a Paging 3 flow backed by CustomerPagingSource. Each other
 * request builds an ApiService from RetrofitManager and hands a request lambda, a target LiveData
 * and a loading flag to the base class's launch. Add and update share mNoResultData, while detail
 * and delete each have their own LiveData.
 */
package com.dorrora.inventory.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CustomerBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.api.ApiService
import com.dorrora.inventory.paging3.CustomerPagingSource
import kotlinx.coroutines.flow.Flow

/**
 * 功能作用：客户管理VM
 */
class CustomerVm : BaseViewModel() {
    /**
     * Shared by customerAdd and customerUpdate, so an observer cannot tell from this LiveData
     * alone which call produced a result.
     */
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    var mDeleteData = MutableLiveData<BaseResult<Any, Any>>()
    /**
     * Target of customerDetail, whose payload is typed as CustomerBean.
     */
    var mUserGroupData = MutableLiveData<BaseResult<Any, CustomerBean>>()

    /**
     * 客户 list
     */
    fun getCustomerList(keyword:String?):
            Flow<PagingData<CustomerBean>> {
        // Each call builds a new Pager. cachedIn keeps loaded pages in viewModelScope until the
        // ViewModel is cleared, and the factory makes a fresh CustomerPagingSource with the same
        // keyword on every invalidation.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { CustomerPagingSource(keyword) }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * 客户 detail
     */
    fun customerDetail(id: Int, isShowLoading: Boolean) {
        launch({
            // A new ApiService proxy is created from the shared retrofit instance on every
            // request.
            val service = RetrofitManager.retrofit.create(ApiService::class.java)
            // As the lambda's last expression, this call's result is what the lambda returns to
            // launch.
            service.customerDetail(id)
        }, mUserGroupData, isShowLoading = isShowLoading)

    }

    /**
     * 客户 add
     */
    fun customerAdd(
        name: String,
        mobile: String,
        remark:String,labelIds: String?
    ) {
        launch({
            val service = RetrofitManager.retrofit.create(ApiService::class.java)
            service.customerAdd(
                name,
                mobile,
                remark,
                labelIds
            )
        }, mNoResultData, isShowLoading = true)

    }

    /**
     * 客户 update
     */
    fun customerUpdate(
        id: Int,
        name: String,
        mobile: String,
        remark: String,status: Int,labelIds: String?
    ) {
        launch({
            val service = RetrofitManager.retrofit.create(ApiService::class.java)
            service.customerUpdate(
                id,
                name,
                mobile,
                remark,status,labelIds
            )
        }, mNoResultData, isShowLoading = true)

    }

    /**
     * 客户 delete
     */
    fun customerDelete(id: Int) {
        launch({
            val service = RetrofitManager.retrofit.create(ApiService::class.java)
            // Delete outcomes go to mDeleteData, kept apart from add and update results.
            service.customerDelete(id)
        }, mDeleteData, isShowLoading = true)
    }

}
