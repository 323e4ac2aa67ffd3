/*
 * Backs the leave-request and leave-approval screens. Lists come back as Paging 3 flows whose
 * paging sources get this ViewModel, while single requests go through the inherited launch with a
 * MutableLiveData that receives the BaseResult. Every request builds its own LeaveApiService from
 * RetrofitManager and passes the service call as a lambda to launch. Add, update, reject, agree,
 * revoke, leave-type add/update/delete and work-time set all post into mNoResultData. An observer
 * of that field therefore sees the result of whichever of these finished last, and the value alone
 * does not say which one.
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
import com.dorrora.common.model.LeaveTypeBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.LeaveApiService
import com.dorrora.scene.model.LeaveApproveBean
import com.dorrora.scene.model.LeaveHomeBean
import com.dorrora.scene.model.LeaveNumBean
import com.dorrora.scene.model.LeaveWorkTimeBean
import com.dorrora.scene.paging3.LeaveMyApprovePagingSource
import com.dorrora.scene.paging3.LeaveNumPagingSource
import com.dorrora.scene.paging3.LeaveRecordPagingSource
import kotlinx.coroutines.flow.Flow

class LeaveVm : BaseViewModel() {
    val mLeaveNum = MutableLiveData<String>()
    val mApproveNum = MutableLiveData<String>()
    val mApplyNum = MutableLiveData<String>()

    val mLeaveRecordNum = MutableLiveData<String>()
    val mLeaveWaitNum = MutableLiveData<String>()
    val mLeavePassNum = MutableLiveData<String>()
    val mLeaveRefuseNum = MutableLiveData<String>()

    /**
     * Each call builds a new Pager, so a caller that calls again gets a separate flow with its own
     * cache. Keep the returned Flow to share loaded pages.
     */
    fun toDayLeaveList(
        keyword: String?
    ): Flow<PagingData<LeaveNumBean>> {
        // The factory lambda runs each time the pager needs a fresh PagingSource, such as after a
        // refresh, and reuses the same keyword. With pageSize 20, the library's default first load
        // is three pages, 60 items.
        return Pager(PagingConfig(pageSize = 20)) {
            // The lambda has no receiver, so this is the LeaveVm itself, handed to the paging
            // source.
            LeaveNumPagingSource(
                keyword, this
            )
        }.flow
            .cachedIn(viewModelScope)
    }

    // 审批列表 应答
    val mLeaveApprovalListToAppData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<LeaveApproveBean>>>()

    /**
     * Paged form of the approval list, keyed by status and type. Kotlin picks between this
     * overload and the page/size one by the argument list.
     */
    fun leaveApprovalListToApp(
        status: Int?,
        type: Int
    ): Flow<PagingData<LeaveApproveBean>> {
        // The cachedIn(viewModelScope) call keeps loaded pages while the ViewModel lives, so a
        // collector that resubscribes after a configuration change does not reload from page one.
        return Pager(PagingConfig(pageSize = 20)) {
            LeaveMyApprovePagingSource(
                status, type, this
            )
        }.flow
            .cachedIn(viewModelScope)
    }

    /**
     * Fetches one explicit page and posts it to mLeaveApprovalListToAppData instead of returning a
     * flow. The caller tracks page and size itself; the nullable filters are passed through
     * unchanged.
     */
    fun leaveApprovalListToApp(
        page: Int,
        size: Int,
        queryStatus: Int?,
        type: Int?,
        leaveType: Int?,
        dateFrom: String?,
        dateTo: String?
    ) {
        launch({
            // Retrofit.create builds a new service proxy on every call; none is cached in this
            // class.
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.leaveApprovalListToApp(page, size, queryStatus, type, leaveType, dateFrom, dateTo)
        }, mLeaveApprovalListToAppData, false)
    }

    // 审批列表 详情 应答
    val mLeaveApprovalDetailData =
        MutableLiveData<BaseResult<Any, LeaveApproveBean>>()

    /**
     * Loads one approval by id into mLeaveApprovalDetailData, passing false as launch's third
     * argument.
     */
    fun leaveApprovalDetail(
        id: Int
    ) {
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.leaveApprovalDetail(id)
        }, mLeaveApprovalDetailData, false)
    }

    // 请假记录 模版
    val mLeaveApprovalRecordSummaryListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<LeaveApproveBean>>>()

    /**
     * Paged leave records filtered by date range, leave type, requester key and status. Null
     * filters are handed to LeaveRecordPagingSource as they are.
     */
    fun leaveApprovalRecordSummaryList(
        dateFrom: String?,
        dateTo: String?,
        leaveType: Int?,
        requesterUserKey: String?,
        status: Int?
    ): Flow<PagingData<LeaveApproveBean>> {
        return Pager(PagingConfig(pageSize = 20)) {
            LeaveRecordPagingSource(
                dateFrom, dateTo, leaveType, requesterUserKey,
                status, this
            )
        }.flow
            .cachedIn(viewModelScope)
    }

    /**
     * Single-page form of the record list. Its result goes to mLeaveApprovalRecordSummaryListData,
     * which has the same type as the approval list's holder but is a separate field.
     */
    fun leaveApprovalRecordSummaryList(
        page: Int,
        size: Int,
        dateFrom: String?,
        dateTo: String?,
        leaveType: Int?,
        requesterUserKey: String?,
        status: Int?
    ) {
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.leaveApprovalRecordSummaryList(
                page, size, dateFrom, dateTo,
                leaveType, requesterUserKey, status
            )
        }, mLeaveApprovalRecordSummaryListData, false)
    }

    // 请假入口 新增请假申请单 模版
    val mNoResultData =
        MutableLiveData<BaseResult<Any, Any>>()

    /**
     * Submits a new leave request. fromType, toType and leaveTime may be null, and the result
     * lands in the shared mNoResultData.
     */
    fun leaveApprovalAdd(
        leaveType: Int,
        dateType: Int,
        startTime: String,
        fromType: Int?,
        endTime: String,
        toType: Int?,
        leaveTime: String?,
        approverUserKey: String,
        leaveReason: String,
        leaveProof: String
    ) {
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.leaveApprovalAdd(
                leaveType, dateType, startTime, fromType,
                endTime, toType, leaveTime, approverUserKey,
                leaveReason, leaveProof
            )
        }, mNoResultData, true)
    }

    // 请假入口 编辑请假申请单 模版
    fun leaveApprovalUpdate(
        id: Int,
        leaveType: Int,
        dateType: Int,
        startTime: String,
        fromType: Int?,
        endTime: String,
        toType: Int?,
        leaveTime: String?,
        approverUserKey: String,
        leaveReason: String,
        leaveProof: String
    ) {
        // Same fields as leaveApprovalAdd plus the id of the request to edit. It also posts to
        // mNoResultData, so add and update results look alike to an observer.
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.leaveApprovalUpdate(
                id, leaveType, dateType, startTime, fromType,
                endTime, toType, leaveTime, approverUserKey,
                leaveReason, leaveProof
            )
        }, mNoResultData, true)
    }

    // 请假入口 起止时间间隔请假时长计算 模版
    val mLeaveNumData = MutableLiveData<BaseResult<Any, String>>()

    /**
     * Asks the server for the leave duration between two dates. The answer is posted as a String
     * in mLeaveNumData. The caller picks the third launch argument here, unlike the fixed true of
     * the write calls.
     */
    fun getDiffTime(
        dateType: Int,
        dateFrom: String,
        fromType: Int?,
        dateTo: String,
        toType: Int?,
        calculationType: Int,
        isShowLoading: Boolean
    ) {
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.getDiffTime(
                dateType, dateFrom, fromType, dateTo,
                toType, calculationType
            )
        }, mLeaveNumData, isShowLoading)
    }


    // 审批入口

    // 审批入口审批拒绝 模版
    fun leaveApprovalReject(
        id: Int,
        rejectReason: String
    ) {
        // Rejects approval id with a reason; the outcome goes to mNoResultData.
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.leaveApprovalReject(id, rejectReason)
        }, mNoResultData, true)
    }

    // 审批入口审批同意 模版
    fun leaveApprovalAgree(
        id: Int,
        startTime: String,
        endTime: String,
        dateType: Int,
        fromType: Int?,
        toType: Int?,
        leaveTime: String?
    ) {
        // Approves request id and sends the start, end and duration values along with it, with
        // nullable fromType, toType and leaveTime.
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.leaveApprovalAgree(
                id, startTime, endTime, dateType,
                fromType, toType, leaveTime
            )
        }, mNoResultData, true)
    }

    // 应答列表审批撤回 模版
    fun leaveApprovalRevoke(
        id: Int,
        cancelReason: String?
    ) {
        // Withdraws request id; cancelReason may be null and is sent as is.
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.leaveApprovalRevoke(id, cancelReason)
        }, mNoResultData, true)
    }

    // 请假配置 请假类型列表 应答
    val mLeaveTypeListData =
        MutableLiveData<BaseResult<Any, List<LeaveTypeBean>>>()

    /**
     * Loads all leave types into mLeaveTypeListData; the request takes no parameters.
     */
    fun leaveApprovalTypeList(
        isShowLoading: Boolean
    ) {
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.leaveApprovalTypeList()
        }, mLeaveTypeListData, isShowLoading)
    }

    // 请假配置 请假类型详情 应答
    val mLeaveTypeDetailData =
        MutableLiveData<BaseResult<Any, LeaveTypeBean>>()

    /**
     * Loads one leave type by id into mLeaveTypeDetailData.
     */
    fun leaveApprovalTypeDetail(
        id: Int,
        isShowLoading: Boolean
    ) {
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.leaveApprovalTypeDetail(id)
        }, mLeaveTypeDetailData, isShowLoading)
    }

    // 请假配置 请假类型新增 模版
    fun leaveApprovalTypeAdd(
        typeName: String,
        calculationType: Int
    ) {
        // Creates a leave type from a name and a calculationType. The same calculationType kind is
        // also passed to getDiffTime.
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.leaveApprovalTypeAdd(typeName, calculationType)
        }, mNoResultData, true)
    }

    // 请假配置 请假类型编辑 模版
    fun leaveApprovalTypeUpdate(
        id: Int,
        typeName: String,
        calculationType: Int
    ) {
        // Edits leave type id. A caller that wants the list up to date must call
        // leaveApprovalTypeList again; nothing here reloads it.
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.leaveApprovalTypeUpdate(id, typeName, calculationType)
        }, mNoResultData, true)
    }

    // 请假配置 请假类型删除 模版
    fun leaveApprovalTypeDelete(
        id: Int
    ) {
        // Deletes leave type id; mLeaveTypeListData is not changed by this call.
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.leaveApprovalTypeDelete(id)
        }, mNoResultData, true)
    }

    // 签到配置 工作时间设置 模版
    fun workTimeSet(
        morningStartTime: String,
        morningEndTime: String,
        afternoonStartTime: String,
        afternoonEndTime: String
    ) {
        // Sends the four morning and afternoon boundary strings as given; no format or order check
        // happens here.
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.workTimeSet(
                morningStartTime, morningEndTime, afternoonStartTime,
                afternoonEndTime
            )
        }, mNoResultData, true)
    }


    // 签到配置 工作时间应答 应答
    val mWorkTimeData = MutableLiveData<BaseResult<Any, LeaveWorkTimeBean>>()

    fun workTimeSetDetail(
        isShowLoading: Boolean
    ) {
        // Reads the saved work times into mWorkTimeData, which holds a LeaveWorkTimeBean.
        launch({
            val service = RetrofitManager.getRetrofit().create(LeaveApiService::class.java)
            service.workTimeSetDetail()
        }, mWorkTimeData, isShowLoading)
    }

    /** 请假审批入口首页信息 */
    val mLeaveApprovalHomePageData = MutableLiveData<BaseResult<Any, LeaveHomeBean>>()

    /**
     * Loads the approval home-page data into mLeaveApprovalHomePageData in one chained expression,
     * passing false as launch's third argument.
     */
    fun leaveApprovalHomePage() {
        launch({ RetrofitManager.getRetrofit().create(LeaveApiService::class.java).leaveApprovalHomePage() }, mLeaveApprovalHomePageData, false)
    }

}
