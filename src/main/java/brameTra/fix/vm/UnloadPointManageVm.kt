/*
 * Backs the unloading-site screens with paged lists and one-shot update and delete requests. Each
 * list method builds a fresh Pager of 20-item pages. Its factory creates a new paging source and
 * passes this view model in, and the flow is cached in viewModelScope. The three write methods
 * each send one ApiService call through the base class launch with the loading indicator on. Each
 * write has its own MutableLiveData, so update, pending-site delete and delete results stay apart.
 */
package brameTra.fix.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.fix.model.CarLoadBean
import brameTra.fix.model.CarParkInBean
import brameTra.fix.model.CarParkOutBean
import brameTra.fix.model.UnloadPointBean
import brameTra.fix.model.UnloadPointHeadBean
import brameTra.fix.paging.CarInParkChildPagingSource
import brameTra.fix.paging.CarInParkPagingSource
import brameTra.fix.paging.CarLoadingPagingSource
import brameTra.fix.paging.CarOutParkPagingSource
import brameTra.fix.paging.CarUnloadingPagingSource
import brameTra.fix.paging.UnloadPointManagePagingSource

import kotlinx.coroutines.flow.Flow

class UnloadPointManageVm : BaseViewModel() {

    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    var mNoResultWaitDeleteData = MutableLiveData<BaseResult<Any, Any>>()
    var mNoResultDeleteData = MutableLiveData<BaseResult<Any, Any>>()
    var mHeadBean = MutableLiveData<UnloadPointHeadBean>()

    /**
     * The factory lambda captures the filters, so every refresh of this pager queries with the
     * same type, gpsType, keyword and status. A new filter needs a new call to this method and a
     * new collector. keyword and status may be null and are forwarded as they are.
     */
    fun getUnloadingSiteList(
            type: String,
            gpsType: String,
            keyword: String?,
            status: Int?
    ): Flow<PagingData<UnloadPointBean>> {
        // cachedIn keeps loaded pages alive in viewModelScope, so a UI that collects again after a
        // configuration change reuses them instead of reloading from the first page. Paging calls
        // the factory again on each refresh, because a paging source cannot be reused. Each call
        // to this method still creates its own independent Pager.
        return Pager(
                config = PagingConfig(
                        pageSize = 20
                ),
                pagingSourceFactory = { UnloadPointManagePagingSource(type, gpsType, keyword, status, this) }
        ).flow.cachedIn(viewModelScope)
    }


    /**
     * isCloseConfirm is nullable and goes straight into the request next to id and status.
     */
    fun unloadingSiteUpdate(id: Int, status: Int, isCloseConfirm: Int?) {
        launch(
                block = {
                    RetrofitManager.getRetrofit().create(ApiService::class.java).unloadingSiteUpdate(id, status, isCloseConfirm)
                },
                liveData = mNoResultData,
                isShowLoading = true
        )
    }

    /**
     * isDelete is forwarded unchanged with id. The result target is mNoResultWaitDeleteData, not
     * mNoResultDeleteData, which keeps this outcome apart from unloadingSiteDelete.
     */
    fun unConfirmUnSiteDelete(id: Int, isDelete: Int) {
        launch(
                block = {
                    RetrofitManager.getRetrofit().create(ApiService::class.java).unConfirmUnSiteDelete(id, isDelete)
                },
                liveData = mNoResultWaitDeleteData,
                isShowLoading = true
        )
    }

    /**
     * Only the id is sent; observers of mNoResultDeleteData see this request alone.
     */
    fun unloadingSiteDelete(id: Int) {
        launch(
                block = {
                    RetrofitManager.getRetrofit().create(ApiService::class.java).unloadingSiteDelete(id)
                },
                liveData = mNoResultDeleteData,
                isShowLoading = true
        )
    }

    val mLoadingNum = MutableLiveData<String>()

    fun loadingSummaryList():Flow<PagingData<CarLoadBean>> {
            return Pager(
                    config = PagingConfig(
                            pageSize = 20
                    ),
                    pagingSourceFactory = { CarLoadingPagingSource(this) }
            ).flow.cachedIn(viewModelScope)

    }

    val mUnloadNum = MutableLiveData<String>()

    fun unLoadingSummaryList():Flow<PagingData<CarLoadBean>> {
        return Pager(
                config = PagingConfig(
                        pageSize = 20
                ),
                pagingSourceFactory = { CarUnloadingPagingSource(this) }
        ).flow.cachedIn(viewModelScope)

    }

    val  mCarInParkNum = MutableLiveData<String>()

    fun inParkSummaryList():Flow<PagingData<CarLoadBean>> {
              return Pager(
                      config = PagingConfig(
                              pageSize = 20
                      ),
                      pagingSourceFactory = { CarInParkPagingSource(this) }
              ).flow.cachedIn(viewModelScope)

    }

    val  mCarOutParkNum = MutableLiveData<String>()

    fun carNotInPark():Flow<PagingData<CarParkOutBean>> {
        return Pager(
                config = PagingConfig(
                        pageSize = 20
                ),
                pagingSourceFactory = { CarOutParkPagingSource(this) }
        ).flow.cachedIn(viewModelScope)

    }

    val mCarInParkChildNum = MutableLiveData<String>()

    /**
     * The id is captured for every source this pager creates, so one flow always lists entries for
     * that same id; another id needs another call.
     */
    fun carInPark(id:Int):Flow<PagingData<CarParkInBean>> {
        return Pager(
                config = PagingConfig(
                        pageSize = 20
                ),
                pagingSourceFactory = { CarInParkChildPagingSource(id,this) }
        ).flow.cachedIn(viewModelScope)

    }


}
