/*
 * Gathers the car-application screens' server calls in one ViewModel. Each plain method wraps one
 * ApiService call in a lambda and hands it to the base class's launch together with a
 * MutableLiveData field, so the screen observes that field rather than reading a return value.
 * Three methods instead return Paging flows built with PagingConfig(pageSize = 20) and cached in
 * viewModelScope, so collected pages live as long as the ViewModel. Some fields are shared.
 * mStatusData serves both the paged approval list and the record search. mOperaData takes the
 * results of order cancelling, approval updates, process add, update and delete, and application
 * add, update and pass, so an observer cannot tell from the value alone which call produced it.
 */
package com.dorrora.carapply.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CalendarBean
import com.dorrora.carapply.model.CalendarHeadBean
import com.dorrora.carapply.model.CarApplyBean
import com.dorrora.carapply.model.CarApplyHeadBean
import com.dorrora.carapply.model.CarApplyHomeBean
import com.dorrora.carapply.model.CarApplyLogBean
import com.dorrora.carapply.model.CarApplyStatisticsBean
import com.dorrora.carapply.model.CarApplyStatisticsHeadBean
import com.dorrora.carapply.model.CarLogBean
import com.dorrora.carapply.model.FeedbackTypeBean
import com.dorrora.carapply.model.HelpBean
import com.dorrora.carapply.model.ResetIdDataBean
import com.dorrora.carapply.model.TravelCalendarBean
import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CarApplyProcessSetBean
import com.dorrora.common.model.CarApplyProcessSetHeadBean
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.PermissionBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

/**
 * Holds no request state beyond its LiveData fields. Any value launch places in a field stays
 * there and is delivered again to each new observer of that field.
 */
class CarApplyViewModel :BaseViewModel() {

    /**
     * This is a getter, not a stored value: each read calls Retrofit's create, which builds a
     * fresh service proxy. Because each request lambda reads api only when it runs, it uses
     * whatever RetrofitManager.retrofit holds at that moment.
     */
    private val api get() = RetrofitManager.retrofit.create(ApiService::class.java)

    //Home父子列表
    var mStatusData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<CarApplyBean>>> = MutableLiveData()

    //Home待审批服务列表
    fun getCarApprovalList(isApproval: Int, status: Int?) = Pager(
        PagingConfig(pageSize = 20),
        pagingSourceFactory = CarApprovalListSourceFactory(isApproval, status)
    ).flow.cachedIn(viewModelScope)

    //用车申请审批记录详情
    //carApprovalLogList
    fun carApprovalLogList(applicantId: Int) = Pager(
        PagingConfig(pageSize = 20),
        pagingSourceFactory = CarApprovalLogListLambda(applicantId)
    ).flow.cachedIn(viewModelScope)

    /**
     * Page-number overload of the paged getCarApprovalList above, told apart by its five
     * parameters, where the caller tracks page and size itself. By contrast, the Pager version's
     * PagingConfig(pageSize = 20) asks for 60 items on its first load, because initialLoadSize
     * defaults to three pages.
     */
    fun getCarApprovalList(page: Int, size: Int, isApproval: Int, status: Int?, isShowLoading: Boolean) {
        // The result lands in mStatusData, the same field getCarApprovalRecordList writes, so a
        // screen observing it for this list also receives record-search results.
        launch({ api.getCarApprovalList(page, size, isApproval, status) }, mStatusData, isShowLoading)
    }

    //取消收车
    var mUpCarData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()
    /**
     * Status is passed through unchanged. The response goes to mUpCarData, not mOperaData, so it
     * does not reach observers of the other order operations.
     */
    fun upCar(id: Int,status :Int) {
        launch({ api.upCar(id,status) }, mUpCarData, true)
    }

    //用车申请
    fun getCarApprovalRecordList(
        page: Int, size: Int, vKey: String?, requestUserKey: String?, approverUserKey: String?,
        driverUserKey: String?, status: Int?, processId: Int?, departTimeFrom: String?, departTimeTo: String?,
        returnTimeFrom: String?, returnTimeTo: String?, createTimeFrom: String?, createTimeTo: String?,
        orderField: Int?, carUserAuth: Int?, carUserKey: String?
    ) {
        // Forwards all seventeen arguments in their declared order with the loading flag fixed to
        // false, unlike getCarApprovalList where the caller decides. Since it shares mStatusData
        // with that method, a screen running both must not rely on which response arrived last.
        launch(
            { api.getCarApprovalRecordList(
                page, size, vKey, requestUserKey, approverUserKey, driverUserKey, status, processId,
                departTimeFrom, departTimeTo, returnTimeFrom, returnTimeTo, createTimeFrom, createTimeTo,
                orderField, carUserAuth, carUserKey
            ) },
            mStatusData, false
        )
    }

    //待我处理列表
    fun getCarApprovalTaskList(departTimeFrom: String?, departTimeTo: String?, status: String?) = Pager(
        PagingConfig(pageSize = 20),
        pagingSourceFactory = { carApprovalTaskListPagingSource(departTimeFrom, departTimeTo, status) }
    ).flow.cachedIn(viewModelScope)


    //用车申请详情
    var mApplyDetailData: MutableLiveData<BaseResult<CarApplyHeadBean, CarApplyBean>> = MutableLiveData()

    //用车申请详情
    fun getCarApplyDetail(id: Int?, gpsType: Int, processId: Int?, status: Int?, isShowLoading: Boolean) {
        // id, processId and status may be null and are handed to carApprovalDetail as given; only
        // gpsType is required.
        launch({ api.carApprovalDetail(id, gpsType, processId, status) }, mApplyDetailData, isShowLoading)
    }

    //用车申请-用车申请操作
    var mOperaData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()

    //用车申请-用车申请操作
    fun cancelOrder(status: Int, id: Int) {
        // Status comes before id here, while getCarApprovalUpdate and upCar take id first.
        // Swapping two Int arguments compiles without error, so check the order at call sites.
        launch({ api.cancelOrder(status, id) }, mOperaData, true)
    }

    //用车申请-用车审批
    fun getCarApprovalUpdate(id: Int,status :Int) {
        // Shares mOperaData with cancelOrder and the process and application edits, so the
        // observer must know which action it started.
        launch({ api.getCarApprovalUpdate(id,status) }, mOperaData, true)
    }


    //获取文章列表
    var mArticleListData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<HelpBean>>> = MutableLiveData()
    //获取文章列表
    fun articleList(type: Int, isShowLoading: Boolean) {
        launch({ api.articleList(type) }, mArticleListData, isShowLoading)
    }

    //意见反馈类型详情
    var mFeedbackTypeDetailData: MutableLiveData<BaseResult<Any, FeedbackTypeBean>> = MutableLiveData()

    //意见反馈类型详情
    fun feedbackTypeDetail(id: Int, isShowLoading: Boolean) {
        // The result's head slot is typed Any, so only its data part carries a FeedbackTypeBean.
        launch({ api.feedbackTypeDetail(id) }, mFeedbackTypeDetailData, isShowLoading)
    }

    //意见反馈
    var mFeedbackData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()

    //意见反馈
    fun feedbackAdd(content: String, image: String?, mobile: String?, typeId: Int, version: String) {
        // content, typeId and version are required while image and mobile may be null, and the
        // loading flag is fixed to true.
        launch({ api.feedbackAdd(content, image, mobile, typeId, version) }, mFeedbackData, true)
    }

    //用车日历 -- 详情
    var mTravelCalendarData: MutableLiveData<BaseResult<Any, MutableList<TravelCalendarBean>>> = MutableLiveData()

    /**
     * travelCalendarDetail and travelCalendar take identical arguments but call different
     * endpoints and fill different fields. This one fills a list of TravelCalendarBean; the other
     * fills a CalendarHeadBean head with CalendarBean items.
     */
    fun travelCalendarDetail(dateTime: String, userKey: String?, vkey: String?, type: Int, isShowLoading: Boolean) {
        launch({ api.travelCalendarDetail(dateTime, userKey, vkey, type) }, mTravelCalendarData, isShowLoading)
    }
    
        //用车日历 -- 日历
    var mCalendarData: MutableLiveData<BaseResult<CalendarHeadBean, MutableList<CalendarBean>>> = MutableLiveData()

    fun travelCalendar(dateTime: String, userKey: String?, vkey: String?, type: Int, isShowLoading: Boolean) {
        launch({ api.travelCalendar(dateTime, userKey, vkey, type) }, mCalendarData, isShowLoading)
    }


    //流程设置列表
    var mProcessListData: MutableLiveData<BaseResult<Any, MutableList<CarApplyProcessSetBean>>> = MutableLiveData()
    /**
     * Takes the same arguments as carApplyProcessList2. The two differ only in endpoint and head
     * type, Any here versus CarApplyProcessSetHeadBean there, so pick by whether the screen needs
     * head data.
     */
    fun carApplyProcessList(page: Int, size: Int, isAll: Int, status: Int?, isShowLoading: Boolean) {
        launch({ api.carApplyProcessList(page, size, isAll, status) }, mProcessListData, isShowLoading)
    }

    //流程设置列表2
    var mProcessList2Data: MutableLiveData<BaseResult<CarApplyProcessSetHeadBean, MutableList<CarApplyProcessSetBean>>> = MutableLiveData()
    fun carApplyProcessList2(page: Int, size: Int, isAll: Int, status: Int?, isShowLoading: Boolean) {
        launch({ api.carApplyProcessList2(page, size, isAll, status) }, mProcessList2Data, isShowLoading)
    }

    //流程设置详情
    // carApprovalProcessDetail
    var mProcessDetailData: MutableLiveData<BaseResult<Any, CarApplyProcessSetBean>> = MutableLiveData()
    /**
     * id may be null and is passed through as is.
     */
    fun carApprovalProcessDetail(id: Int?, isShowLoading: Boolean) {
        launch({ api.carApprovalProcessDetail(id) }, mProcessDetailData, isShowLoading)
    }

    //流程设置新增
    // carApprovalProcessAdd
    fun carApprovalProcessAdd(
        name: String, isDefault: Int, status: Int, processContent: String, isFund: Int, field: String,
        approverJson: String? = null, passApproveSmsIds: String?, rejectApproveSmsIds: String?, passDelaySmsIds: String?,
        rejectDelaySmsIds: String?, returnSmsIds: String?
    ) {
        // approverJson defaults to null, but the parameters after it have no defaults. Callers
        // must therefore use named arguments for the rest if they want to leave it out.
        launch(
            { api.carApprovalProcessAdd(
                name, isDefault, status, processContent, isFund, field, approverJson,
                passApproveSmsIds, rejectApproveSmsIds, passDelaySmsIds, rejectDelaySmsIds, returnSmsIds
            ) },
            mOperaData, true
        )
    }

    //用车申请流程设置删除
    // carApplyProcessDelete
    fun carApplyProcessDelete(id: String) {
        // Unlike the other process calls, the id here is a String, passed unchanged to
        // carApplyProcessDelete.
        launch({ api.carApplyProcessDelete(id) }, mOperaData, true)
    }

    //用车申请流程设置修改
    // carApprovalProcessUpdate
    fun carApprovalProcessUpdate(
        id: Int, name: String, isDefault: Int, status: Int, processContent: String, isFund: Int, field: String,
        approverJson: String? = null, passApproveSmsIds: String?, rejectApproveSmsIds: String?, passDelaySmsIds: String?,
        rejectDelaySmsIds: String?, returnSmsIds: String?
    ) {
        // Takes the same arguments as carApprovalProcessAdd plus a leading id, and likewise
        // reports on mOperaData.
        launch(
            { api.carApprovalProcessUpdate(
                id, name, isDefault, status, processContent, isFund, field, approverJson,
                passApproveSmsIds, rejectApproveSmsIds, passDelaySmsIds, rejectDelaySmsIds, returnSmsIds
            ) },
            mOperaData, true
        )
    }

    //公用车 首页
    // carApprovalHome
    var mCarApplyHomeBeanData: MutableLiveData<BaseResult<Any, CarApplyHomeBean>> = MutableLiveData()
    /**
     * Takes no filters; the home summary goes to mCarApplyHomeBeanData.
     */
    fun carApprovalHome(isShowLoading: Boolean) {
        launch({ api.carApprovalHome() }, mCarApplyHomeBeanData, isShowLoading)
    }

    //用车申请-新增
    // carApprovalAdd
    fun carApprovalAdd(
        processId: String, carUserKey: String?, carUserName: String?, purposeId: String, userKey: String?,
        driverKey: String?, driverName: String?, vkey: String?, fundJson: String?, departTime: String?,
        startTime: String?, expectTime: String?, delayTime: String?, delayReson: String?, returnTime: String?,
        depLat: Double?, depLng: Double?, departure: String?, desLat: Double?, desLng: Double?,
        destination: String?, estimateMil: String?, remark: String?, isOneWay: Int?
    ) {
        // A fixed 1 that callers cannot set is inserted between remark and isOneWay. Keep it in
        // that slot if ApiService.carApprovalAdd's parameter order changes.
        launch(
            { api.carApprovalAdd(
                processId, carUserKey, carUserName, purposeId, userKey, driverKey, driverName,
                vkey, fundJson, departTime, startTime, expectTime, delayTime, delayReson,
                returnTime, depLat, depLng, departure, desLat, desLng, destination,
                estimateMil, remark, 1, isOneWay
            ) },
            mOperaData, true
        )
    }

    //用车申请-修改
    // carApprovalUpdate
    fun carApprovalUpdate(
        id: Int?, processId: String, carUserKey: String?, carUserName: String?, purposeId: String,
        userKey: String?, driverKey: String?, driverName: String?, vkey: String?, fundJson: String?,
        departTime: String?, startTime: String?, expectTime: String?, delayTime: String?, delayReson: String?,
        returnTime: String?, depLat: Double?, depLng: Double?, departure: String?, desLat: Double?,
        desLng: Double?, destination: String?, estimateMil: String?, remark: String?, isOneWay: Int?
    ) {
        // Mirrors carApprovalAdd with a nullable id first, including the fixed 1 before isOneWay.
        launch(
            { api.carApprovalUpdate(
                id, processId, carUserKey, carUserName, purposeId, userKey, driverKey, driverName,
                vkey, fundJson, departTime, startTime, expectTime, delayTime, delayReson,
                returnTime, depLat, depLng, departure, desLat, desLng, destination,
                estimateMil, remark, 1, isOneWay
            ) },
            mOperaData, true
        )
    }

    //用车申请-通过
    // carApprovalPass
    fun carApprovalPass(
        id: Int?, processId: String, carUserKey: String?, carUserName: String?, purposeId: String,
        userKey: String?, driverKey: String?, driverName: String?, vkey: String?, fundJson: String?,
        departTime: String?, startTime: String?, expectTime: String?, delayTime: String?, delayReson: String?,
        returnTime: String?, depLat: Double?, depLng: Double?, departure: String?, desLat: Double?,
        desLng: Double?, destination: String?, estimateMil: String?, remark: String?, isOneWay: Int?
    ) {
        // Takes the same argument list as carApprovalUpdate but sends one more fixed 1 after
        // isOneWay. The two calls therefore differ in the arguments sent as well as in the
        // endpoint.
        launch(
            { api.carApprovalPass(
                id, processId, carUserKey, carUserName, purposeId, userKey, driverKey, driverName,
                vkey, fundJson, departTime, startTime, expectTime, delayTime, delayReson,
                returnTime, depLat, depLng, departure, desLat, desLng, destination,
                estimateMil, remark, 1, isOneWay, 1) },
            mOperaData, true
        )
    }


    //恢复为默认流程
    // carApprovalProcessToDefault
    var mResetData: MutableLiveData<BaseResult<Any, Any>> = MutableLiveData()
    /**
     * The result goes to its own mResetData field rather than mOperaData.
     */
    fun carApprovalProcessToDefault(id: Int) {
        launch({ api.carApprovalProcessToDefault(id) }, mResetData, true)
    }

    //使用默认流程
    // useDefaultCarApprvoalProcess
    var mResetIdData: MutableLiveData<BaseResult<Any, ResetIdDataBean>> = MutableLiveData()
    /**
     * Unlike carApprovalProcessToDefault, the response here carries a ResetIdDataBean in its data
     * part.
     */
    fun useDefaultCarApprvoalProcess(id: Int) {
        launch({ api.useDefaultCarApprvoalProcess(id) }, mResetIdData, true)
    }

    //待我处理&我已处理
    var mMyTaskListData: MutableLiveData<BaseResult<CommonExtraInfoBean, MutableList<CarApplyBean>>> = MutableLiveData()
    /**
     * Page-number overload of the Paging getCarApprovalTaskList, told apart by its page, size and
     * loading parameters. The date filters are named dateFrom and dateTo here, and the result
     * fills mMyTaskListData.
     */
    fun getCarApprovalTaskList(page: Int, size: Int, dateFrom: String?, dateTo: String?, status: String?, isShowLoading: Boolean) {
        launch({ api.getCarApprovalTaskList(page, size, dateFrom, dateTo, status) }, mMyTaskListData, isShowLoading)
    }

    //司机列表
    // authUserGroupList
    var mAuthUserGroupListData: MutableLiveData<BaseResult<Any, MutableList<PermissionBean>>> = MutableLiveData()
    /**
     * Takes no arguments and passes a loading flag of false; the list fills
     * mAuthUserGroupListData.
     */
    fun authUserGroupList() {
        launch({ api.authUserGroupList() }, mAuthUserGroupListData, false)
    }

    //审批记录列表
    // carApprovalLogList
    var mCarApprovalLogListData: MutableLiveData<BaseResult<Any, MutableList<CarLogBean>>> = MutableLiveData()
    /**
     * Page-number overload of the Paging carApprovalLogList. It adds a nullable keyword that the
     * Paging version does not send.
     */
    fun carApprovalLogList(page: Int, size: Int, applicantId: Int, keyword: String?) {
        launch({ api.carApprovalLogList(page, size, applicantId, keyword) }, mCarApprovalLogListData, false)
    }

    //审批记录详情
    // carApproverLogList
    var mCarApproverLogListData: MutableLiveData<BaseResult<Any, MutableList<CarApplyLogBean>>> = MutableLiveData()
    /**
     * The loading flag is fixed to false, like the other list reads around it.
     */
    fun carApproverLogList(id: Int) {
        launch({ api.carApproverLogList(id) }, mCarApproverLogListData, false)
    }

    //用车统计
    // useCarStatistics
    var mUseCarStatisticsData: MutableLiveData<BaseResult<CarApplyStatisticsHeadBean, MutableList<CarApplyStatisticsBean>>> = MutableLiveData()
    /**
     * Forwards eleven arguments in order. processId comes before approverUserKey here, whereas
     * getCarApprovalRecordList takes approverUserKey before processId.
     */
    fun useCarStatistics(
        page: Int, size: Int, vkey: String?, requestUserKey: String?, processId: Int?,
        approverUserKey: String?, status: Int?, dateFrom: String?, dateTo: String?,
        carUserAuth: Int?, carUserKey: String?
    ) {
        // The head and the list arrive in one BaseResult in mUseCarStatisticsData, with
        // CarApplyStatisticsHeadBean as the head.
        launch(
            { api.useCarStatistics(
                page, size, vkey, requestUserKey, processId, approverUserKey, status,
                dateFrom, dateTo, carUserAuth, carUserKey
            ) },
            mUseCarStatisticsData, false
        )
    }




}
