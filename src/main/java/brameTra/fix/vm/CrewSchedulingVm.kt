/*
 * Exposes crew scheduling operations to the UI. One-shot requests build an ApiService from
 * RetrofitManager inside a block, then hand that block to the inherited launch along with a target
 * LiveData and a loading flag. The two paged list methods return Paging flows instead. Several
 * operations target the same LiveData: add and update use mNoResultData, both completion calls use
 * mFinishData, both cancel calls use mCancelData, and both people lookups use mPeopleData. An
 * observer of a shared LiveData cannot tell from the value alone which call it came from.
 */
package brameTra.fix.vm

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

import brameTra.fix.api.ApiService
import brameTra.fix.model.SchedulePeopleBean
import brameTra.fix.model.ScheduleReceiveBean
import brameTra.fix.model.SchedulingBean
import brameTra.fix.paging.ScheduleReceivePagingSource
import brameTra.fix.paging.SchedulingPagingSource

import kotlinx.coroutines.flow.Flow

class CrewSchedulingVm : BaseViewModel() {
    /**
     * Holds CommonExtraInfoBean as the extra part and a list of SchedulingBean as data; only the
     * non-paged list overload targets it.
     */
    var mData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<SchedulingBean>>>()
    var mPeopleData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<SchedulePeopleBean>>>()
    var mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    var mDetailData = MutableLiveData<BaseResult<Any, SchedulingBean>>()
    var mFinishData = MutableLiveData<BaseResult<Any, Any>>()
    var mCancelData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     * Every call sends the fixed arguments 1, 20 and 1, unlike the paged overload that takes a
     * type; the caller only chooses whether loading is shown.
     */
    fun personnelSchedulingListToApp(isShowLoading: Boolean) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .personnelSchedulingListToApp(1, 20, 1)
        }, mData, isShowLoading)
    }

    /**
     * 更换人员
     */
    fun selectPersonnelSchedulingCarList(isShowLoading: Boolean) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .selectPersonnelSchedulingCarList()
        }, mPeopleData, isShowLoading)
    }

    /**
     * 更换人员
     */
    fun selectPersonnelSchedulingCarList2(orderId: Int, isShowLoading: Boolean) {
        // Targets the same LiveData as the parameterless lookup, sending the order id after a
        // fixed leading argument of 1.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .selectPersonnelSchedulingCarList2(1, orderId)
        }, mPeopleData, isShowLoading)
    }

    /**
     * @param fenceId  围栏ID
     * @param startTime  开始时间
     * @param endTime  结束时间
     * @param userKeys  证件号数组
     * @param taskDetail  任务详情
     *
     */
    fun personnelSchedulingAdd(
        fenceId: Int,
        startTime: String,
        endTime: String,
        userKeys: String,
        taskDetail: String
    ) {
        // The loading flag is fixed to true here, as in every write call, while read calls let the
        // caller choose.
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .personnelSchedulingAdd(
                    fenceId,
                    startTime,
                    endTime,
                    userKeys,
                    taskDetail
                )
        }, mNoResultData, true)
    }

    /**
     * Each call builds a new Pager, so the caller should keep the returned Flow. cachedIn holds
     * loaded pages in viewModelScope, so collecting it again, for example after a configuration
     * change, does not reload from the first page. The factory lambda creates a fresh
     * SchedulingPagingSource with the same type on each refresh, because a PagingSource cannot be
     * reused after invalidation.
     */
    fun personnelSchedulingListToApp(mType: Int): Flow<PagingData<SchedulingBean>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { SchedulingPagingSource(mType) }
        ).flow
            .cachedIn(viewModelScope)
    }

    /**
     * 任务详情
     */
    fun personnelSchedulingDetail(id: Int, isShowLoading: Boolean) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .personnelSchedulingDetail(id)
        }, mDetailData, isShowLoading)
    }

    /**
     * Follows the same pattern as the paged schedule list, loading receive records for one
     * schedule id 20 per page.
     */
    fun personnelSchedulingReceiveList(id: Int): Flow<PagingData<ScheduleReceiveBean>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { ScheduleReceivePagingSource(id) }
        ).flow
            .cachedIn(viewModelScope)
    }

    fun personnelSchedulingComplete(id: Int) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .personnelSchedulingComplete(id)
        }, mFinishData, true)
    }

    /**
     * Targets mFinishData like the complete call, so a screen watching completion reacts to either
     * one.
     */
    fun subPersonnelSchedulingManualComplete(id: Int) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .subPersonnelSchedulingManualComplete(id)
        }, mFinishData, true)
    }

    fun personnelSchedulingCancel(id: Int, cancelReason: String) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .personnelSchedulingCancel(id, cancelReason)
        }, mCancelData, true)
    }

    /**
     * Shares mCancelData with the schedule cancel and takes the same id and reason.
     */
    fun personnelSchedulingCancelUser(id: Int, cancelReason: String) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .personnelSchedulingCancelUser(id, cancelReason)
        }, mCancelData, true)
    }

    /**
     * userKeys may be null and is passed to the API as given; like add, this call targets
     * mNoResultData.
     */
    fun personnelSchedulingUpdate(id: Int, endTime: String, userKeys: String?) {
        launch({
            RetrofitManager.getRetrofit().create(ApiService::class.java)
                .personnelSchedulingUpdate(
                    id,
                    endTime, userKeys
                )
        }, mNoResultData, true)
    }
}
