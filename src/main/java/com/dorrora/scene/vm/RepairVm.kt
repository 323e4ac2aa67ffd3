/*
 * Backs the repair screens in two ways. The list methods return Paging 3 flows, each built on its
 * own paging source. The action and detail methods pass one RepairApiService call, plus the
 * LiveData field of the matching type, to BaseViewModel.launch. Screens observe those public
 * fields, so calls of the same kind all land in the same field. The fault-car lists page by an
 * explicit page argument instead of using a Pager.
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
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.RepairApiService
import com.dorrora.scene.model.InstallRecordBean
import com.dorrora.scene.model.RepairBean
import com.dorrora.scene.model.RepairHomeBean
import com.dorrora.scene.model.RepairTaskBean
import com.dorrora.scene.paging3.RepairMyApplyPagingSource
import com.dorrora.scene.paging3.RepairMyApprovePagingSource
import com.dorrora.scene.paging3.RepairRecordPagingSource

import kotlinx.coroutines.flow.Flow

class RepairVm : BaseViewModel() {

    /**
     * The add, update, revoke, agree and reject actions all share this field, so an observer sees
     * results from all five and cannot tell them apart from this field alone.
     */
    val mNoResultData = MutableLiveData<BaseResult<Any, Any>>()
    val mDetailData = MutableLiveData<BaseResult<Any, RepairBean>>()
    val mRepairHomeData = MutableLiveData<BaseResult<Any, RepairHomeBean>>()
    /**
     * Pairs CommonExtraInfoBean extra data with a list; callers fill this and the field below page
     * by page by passing page numbers themselves.
     */
    val mInstallRecordData = MutableLiveData<BaseResult<CommonExtraInfoBean,List<InstallRecordBean>>>()
    val mFaultCarAzxTaskListData = MutableLiveData<BaseResult<CommonExtraInfoBean,List<RepairTaskBean>>>()

    /**
     * 我的审批
     */
    fun repairMyApprovalList(
        type: Int,
    ): Flow<PagingData<RepairBean>> {
        // Each call builds a new Pager, and the factory lambda captures type, so every refreshed
        // source reuses it. cachedIn keeps loaded pages in viewModelScope, so a collector that
        // re-subscribes gets them without reloading.
        return Pager(
            pagingSourceFactory = { RepairMyApprovePagingSource(type) },
            config = PagingConfig(pageSize = 20)
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * 补卡记录
     */
    fun repairRecordSummaryList(
        mDateFrom: String?,
        mDateTo: String?,
        mRequesterUserKey: String?,
        mStatus: Int?,
    ): Flow<PagingData<RepairBean>> {
        // The four filters are captured once and nulls go to RepairRecordPagingSource unchanged;
        // changing any filter means calling this again for a fresh flow.
        return Pager(
            pagingSourceFactory = { RepairRecordPagingSource(mDateFrom,mDateTo,mRequesterUserKey,mStatus) },
            config = PagingConfig(pageSize = 20)
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * 我的补卡申请
     */
    fun repairMyRequestList(): Flow<PagingData<RepairBean>> {
        // Takes no filters, so one flow per screen is enough; calling again starts a separate
        // pager and cache.
        return Pager(
            pagingSourceFactory = { RepairMyApplyPagingSource() },
            config = PagingConfig(pageSize = 20)
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * 补卡申请新增
     */
    fun repairApprovalAdd(
        signId :Int?,
        signInTime :String,
        signOutTime :String,
        approverUserKey :String,
        repairReason :String,
        repairImg :String
    ) {
        launch({
            // The service proxy is created inside the block on every call rather than held in a
            // field; each action below repeats this.
            val api = RetrofitManager.retrofit.create(RepairApiService::class.java)
            api.repairApprovalAdd(signId,signInTime,signOutTime,approverUserKey,repairReason,repairImg)
        }, mNoResultData, isShowLoading = true)
    }

    /**
     * 补卡修改申请
     */
    fun repairApprovalUpdate(
        id :Int,
        signInTime :String,
        signOutTime :String,
        approverUserKey :String,
        repairReason :String,
        repairImg :String
    ) {
        launch({
            val api = RetrofitManager.retrofit.create(RepairApiService::class.java)
            api.repairApprovalUpdate(id,signInTime,signOutTime,approverUserKey,repairReason,repairImg)
        }, mNoResultData, isShowLoading = true)
    }

    /**
     * 补卡撤销申请
     */
    fun repairApprovalRevoke(
        id :Int,
    ) {
        launch({
            val api = RetrofitManager.retrofit.create(RepairApiService::class.java)
            api.repairApprovalRevoke(id)
        }, mNoResultData, isShowLoading = true)
    }

    /**
     * 同意补卡申请
     */
    fun repairApprovalAgree(
        id :Int,
    ) {
        launch({
            val api = RetrofitManager.retrofit.create(RepairApiService::class.java)
            api.repairApprovalAgree(id)
        }, mNoResultData, isShowLoading = true)
    }

    /**
     * 拒绝申请
     */
    fun repairApprovalReject(
        id :Int,
        rejectReason :String,
    ) {
        launch({
            val api = RetrofitManager.retrofit.create(RepairApiService::class.java)
            api.repairApprovalReject(id,rejectReason)
        }, mNoResultData, isShowLoading = true)
    }

    /**
     * 我的补卡 详情
     */
    fun repairApprovalDetail(
        id :Int,
        isShowLoading :Boolean,
    ) {
        // Unlike the actions, the caller chooses whether loading is shown, so a silent refresh can
        // pass false.
        launch({
            val api = RetrofitManager.retrofit.create(RepairApiService::class.java)
            api.repairApprovalDetail(id)
        }, mDetailData, isShowLoading = isShowLoading)
    }

    /**
     * 我的补卡 首页信息
     */
    fun repairHome() {
        // Always loads with isShowLoading false, and its result goes to mRepairHomeData.
        launch({
            val api = RetrofitManager.retrofit.create(RepairApiService::class.java)
            api.repairHome()
        }, mRepairHomeData, isShowLoading = false)
    }

    /**
     * 故障车 安装记录
     */
    fun faultCarInstallRecord(
        page :Int,
        dateFrom: String?,
        dateTo: String?,
        productId: Int?,
        type: Int?,
        companyKey: String?,
        lat: Double = 0.0,
        lng: Double = 0.0,
        carNum: String?,
    ) {
        launch({
            val api = RetrofitManager.retrofit.create(RepairApiService::class.java)
            // 20 goes in the second argument, the same count the pagers use for pageSize; the
            // literal 0 and 1 are sent on every call. When the caller omits them, lat and lng are
            // sent as 0.0.
            api.faultCarInstallRecord(page,20,dateFrom,dateTo,productId,type,companyKey,0,1,lat,lng,carNum)
        }, mInstallRecordData, isShowLoading = false)
    }

    /**
     * 故障车 安装任务列表
     */
    fun faultCarAzxTaskList(
        page :Int,
        addTaskDateFrom: String?,
        addTaskDateTo: String?,
        companyKey: String?,
        lat: Double?,
        lng: Double?,
        keyWord: String?,
    ) {
        launch({
            val api = RetrofitManager.retrofit.create(RepairApiService::class.java)
            // Uses the same 20 and literals as the install-record call, but here lat and lng are
            // nullable with no default, so callers must pass them, even as null.
            api.faultCarAzxTaskList(page,20,addTaskDateFrom,addTaskDateTo,companyKey,0,1,lat,lng,keyWord)
        }, mFaultCarAzxTaskListData, isShowLoading = false)
    }
}
