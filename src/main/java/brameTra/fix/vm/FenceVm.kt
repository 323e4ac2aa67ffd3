/*
 * Collects the server calls and results for the electronic-fence screens: fences, monitoring,
 * cycle settings, tasks, per-vehicle tasks, route identification and overspeed settings. Every
 * non-suspend method except the paging overload of fenceCarList passes three things to the launch
 * inherited from BaseViewModel: a suspend request lambda, one MutableLiveData field and a loading
 * flag. Screens read each method's outcome from the field paired with it. Several write actions
 * share one field, so that field alone does not tell an observer which action it is seeing. The
 * suspend ...Request methods at the end build an ApiService from RetrofitManager and return its
 * BaseResult unchanged.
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

import brameTra.carManger.model.HomeTrack
import brameTra.enclosure.model.FenceMonitoring
import brameTra.enclosure.model.MyEnclosure
import brameTra.fix.model.CycleSettingBean
import brameTra.fix.model.CycleSettingDetailBean
import brameTra.fix.model.EnclosureSpeedSelectBean
import brameTra.fix.model.EnclosureSpeedSetListBean
import brameTra.fix.model.FenceCarGroupBean
import brameTra.fix.model.FenceManagerBean
import brameTra.fix.model.FenceRunInfoListsBean
import brameTra.fix.model.FenceSelectBean
import brameTra.fix.model.FenceTaskCarDetailListBean
import brameTra.fix.model.FenceTaskCarListBean
import brameTra.fix.model.FenceTaskDetailBean
import brameTra.fix.model.ReportFormBean
import brameTra.fix.model.ReportMapBean
import brameTra.fix.model.RoadMarksBean
import brameTra.fix.model.RouteLineBean
import brameTra.fix.model.RouteListBean
import brameTra.fix.model.TaskAllBean
import brameTra.fix.model.TaskCarGroupBean
import brameTra.fix.model.TaskDetailBean
import brameTra.fix.model.TaskDetailLogBean
import brameTra.fix.model.TaskPreviewBean
import brameTra.fix.model.TaskPreviewListBean
import brameTra.fix.model.TasksOngoingBean
import brameTra.fix.model.TasksOngoingDetailListBean

import kotlinx.coroutines.flow.Flow
import brameTra.fix.api.ApiService
import com.dorrora.common.net.retrofit.RetrofitManager

class FenceVm : BaseViewModel() {
    /**
     * The fields are var. If one is replaced with a new MutableLiveData after a screen has
     * observed it, that screen keeps watching the old instance and misses later results.
     */
    var mFenceData = MutableLiveData<BaseResult<ReportMapBean, List<HomeTrack>>>() //电子围栏

    var mFenceManagerData = MutableLiveData<BaseResult<Any, FenceManagerBean>>() //围栏管理

    var mFenceCarListData = MutableLiveData<BaseResult<CommonExtraInfoBean,List<ReportFormBean>>>() //车辆关联围栏

    var mFenceMonitoringListData = MutableLiveData<BaseResult<CommonExtraInfoBean,List<FenceMonitoring>>>() //围栏监控

    var mCarGroupData = MutableLiveData<BaseResult<Any, List<FenceCarGroupBean>>>() //车组选择

    var mFenceCycleListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<CycleSettingBean>>>() //周期设置

    /**
     * These methods all target this field: fenceCycleAdd, fenceCycleDelete, fenceCycleUpdate,
     * cancelSubTask, fenceTaskCarCancel and routeIsMapUpdate. An observer has to remember which of
     * them it started.
     */
    var mFenceCycleAddData = MutableLiveData<BaseResult<Any, Any>>()//周期设置新增

    /**
     * Only routeIndentyfyDelete targets this field. fenceCycleDelete reports to mFenceCycleAddData
     * instead.
     */
    var mFenceDeleteData = MutableLiveData<BaseResult<Any, Any>>()//围栏 线路删除

    var mFenceCycleDetailData = MutableLiveData<BaseResult<Any, CycleSettingDetailBean>>()//周期设置详情

    /**
     * Shared by fenceTaskAdd, fenceTaskUpdate, fenceTaskEnd and fenceOverspeedEdit, so one
     * observer sees the outcome of all four.
     */
    var mFenceTaskAddData = MutableLiveData<BaseResult<Any, Any>>()//任务新增

    var mFenceTaskUpdateDetailData = MutableLiveData<BaseResult<Any, TaskDetailBean>>()//任务编辑详情

    var mFenceSelectListData = MutableLiveData<BaseResult<Any, List<FenceSelectBean>>>()//围栏下拉选择列表


    var mFenceTaskListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<TaskAllBean>>>()//任务 列表

    var mFenceTaskDetailData = MutableLiveData<BaseResult<Any, FenceTaskDetailBean>>()//任务详情

    var mFenceTaskCarDetailListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<FenceTaskCarDetailListBean>>>()//任务详情 车辆

    var mFenceTaskModifyLogListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<TaskDetailLogBean>>>()//修改记录

    var mSubTaskListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<TasksOngoingBean>>>()//进入围栏记录

    var mFenceTaskCarListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<FenceTaskCarListBean>>>()//车辆任务 列表

    var mFenceTaskCarDetailData =
        MutableLiveData<BaseResult<Any, FenceTaskCarListBean>>()//车辆任务 详情

    var mFenceCarTaskFenceListData =
        MutableLiveData<BaseResult<Any, List<FenceRunInfoListsBean>>>()//车辆任务 执行中的围栏


    var mSubTaskDetailData =
        MutableLiveData<BaseResult<Any, TasksOngoingBean>>()//执行中的任务 详情

    var mSubTaskCarDetailListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<TasksOngoingDetailListBean>>>()//执行中的任务车辆 列表


    /**
     * Both selectCarListByGroup and fenceTaskTrackCarList target this field with the same element
     * type. A screen that uses both must track which request it sent. mCarGroupData is a separate
     * field holding FenceCarGroupBean lists.
     */
    var mCarGroup2Data = MutableLiveData<BaseResult<Any, List<TaskCarGroupBean>>>() //车组选择 车辆选择


    var mFenceTaskPreviewData =
        MutableLiveData<BaseResult<Any, TaskPreviewBean>>()//历史任务 围栏统计数据


    var mInFenceLogListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<TaskPreviewListBean>>>()//历史任务围栏统计列表


    var mRouteIndentyfyListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<RouteListBean>>>()//路线列表


    var mRouteIndentyfyShowMapListData =
        MutableLiveData<BaseResult<Any, List<RouteLineBean>>>()//路线显示地图列表

    var mRoadMarksListData =
        MutableLiveData<BaseResult<Any, List<RoadMarksBean>>>()//路网点标签类型

    var mFenceOverspeedListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<EnclosureSpeedSetListBean>>>()//围栏超速列表


    var mSetOverSpeedFenceListData =
        MutableLiveData<BaseResult<Any, List<EnclosureSpeedSelectBean>>>()//点击设置超速设置围栏地址


    var mFenceSimpleListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<MyEnclosure>>>()//围栏简单列表

    /**
     * The isShowLoading flag is forwarded unchanged, so the caller decides whether launch shows
     * loading for this map request.
     */
    fun fenceMonitoringDetail(id: Int, isShowLoading: Boolean) {
        launch({ fenceMonitoringDetailRequest(id) },mFenceData,isShowLoading)
    }

    fun fenceManagement(isShowLoading: Boolean) {
        launch({ fenceManagementRequest() },mFenceManagerData,isShowLoading)
    }

    /**
     * Loads one explicit page into mFenceCarListData. The overload below takes the same filters
     * without page and size and returns a paged stream instead.
     */
    fun fenceCarList(page:Int,size:Int,dateFrom:String?,dateTo:String?,fenceId:Int?,status:Int?,vkey:String?,isShowLoading: Boolean) {
        launch({ fenceCarListRequest(page,size,dateFrom,dateTo,fenceId,status,vkey) },mFenceCarListData,isShowLoading)
    }

    fun fenceMonitoring(page: Int,size: Int,fenceName:String?,isShowLoading: Boolean) {
        launch({ fenceMonitoringRequest(page,size,fenceName) },mFenceMonitoringListData,isShowLoading)
    }

    /**
     * Each call builds a new Pager with 20 items per page. cachedIn(viewModelScope) shares loaded
     * pages among collectors of this flow and keeps them while the view model lives. Calling again
     * starts a separate stream, so call it once per filter set and keep the flow. The factory
     * lambda runs for every new PagingSource, on the first load and after each invalidation, and
     * reuses the filter values captured at call time; new filters need a new call.
     */
    fun fenceCarList(dateFrom:String?,dateTo:String?,fenceId:Int?,status:Int?,vkey:String?): Flow<PagingData<ReportFormBean>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { fenceCarListPagingSource(dateFrom,dateTo,fenceId,status,vkey) }
        ).flow
            .cachedIn(viewModelScope)
    }

    //车组选择 点击 车辆选择
    fun fenceCarCarFenceListByGroup(fenceId: Int, isShowLoading: Boolean) {
        // The result goes to mCarGroupData, not mCarGroup2Data, even though both hold car-group
        // selections.
        launch({ fenceCarCarFenceListByGroupRequest(fenceId) }, mCarGroupData, isShowLoading)
    }

    fun fenceCycleList(page: Int,size: Int) {
        // The loading flag is fixed at false here. The add, update and delete calls for cycles
        // pass true.
        launch({ fenceCycleListRequest(page,size) },mFenceCycleListData,false)
    }

    fun fenceCycleAdd(cycleType: Int,name:String,remark:String?,repeatDay:String) {
        launch({ fenceCycleAddRequest(cycleType, name, remark, repeatDay) },mFenceCycleAddData,true)
    }

    //周期设置 删除
    fun fenceCycleDelete(id: Int) {
        // The delete outcome lands in the same field as add and update, so an observer cannot tell
        // a deletion from a save by the field alone.
        launch({ fenceCycleDeleteRequest(id) }, mFenceCycleAddData, true)
    }

    //围栏线路删除
    fun routeIndentyfyDelete(id: Int) {
        launch({ routeIndentyfyDeleteRequest(id) }, mFenceDeleteData, true)
    }


    //周期设置 编辑
    fun fenceCycleUpdate(id: Int,cycleType: Int,name:String,remark:String?,repeatDay:String) {
        // Editing reuses mFenceCycleAddData, so a screen handling both create and edit reads both
        // outcomes from one field.
        launch({ fenceCycleUpdateRequest(id,cycleType,name,remark,repeatDay) },mFenceCycleAddData,true)
    }

    //周期设置 详情
    fun fenceCycleDetail(id:Int) {
        launch({ fenceCycleDetailRequest(id) },mFenceCycleDetailData,false)
    }

    //任务管理 新增
    fun fenceTaskAdd(taskName:String,fenceIds:String?,vkeys:String?,cycleId:Int?,executeTimes:String?,remark:String?) {
        // All nullable arguments are forwarded as they are. No defaults are filled in, so a null
        // fenceIds or vkeys reaches the request unchanged.
        launch({ fenceTaskAddRequest(taskName, fenceIds, vkeys, cycleId, executeTimes, remark) },mFenceTaskAddData,true)
    }

    //任务管理 编辑
    fun fenceTaskUpdate(id:Int,fenceIds:String?,vkeys:String?) {
        // Shares mFenceTaskAddData with task creation. The request below sends only id, fenceIds
        // and vkeys, so other task properties are not part of an edit.
        launch({ fenceTaskUpdateRequest(id, fenceIds, vkeys) },mFenceTaskAddData,true)
    }

    //任务管理 编辑 详情
    fun fenceTaskUpdateDetail(id:Int) {
        // The loading flag is true here, while the other detail loads in this class pass false.
        launch({ fenceTaskUpdateDetailRequest(id) },mFenceTaskUpdateDetailData,true)
    }

    //任务管理 编辑 围栏下拉选择列表
    fun fenceSelectList(page:Int,size:Int) {
        launch({ fenceSelectListRequest(page,size) },mFenceSelectListData,false)
    }

    //任务下达
    fun fenceTaskList(page: Int,size: Int,fenceCycleId: Int?,fenceId:Int?,taskName:String?,vkey:String?) {
        launch({ fenceTaskListRequest(page, size, fenceCycleId, fenceId, taskName, vkey) },mFenceTaskListData,false)
    }

    //任务详情
    fun fenceTaskDetail(id:Int) {
        launch({ fenceTaskDetailRequest(id) },mFenceTaskDetailData,false)
    }

    /**
     * 任务下达详情列表
     */
    fun fenceTaskCarDetailList(page: Int,size: Int,id: Int) {
        launch({ fenceTaskCarDetailListRequest(page,size,id) },mFenceTaskCarDetailListData,false)
    }

    //修改记录
    fun fenceTaskModifyLogList(page: Int,size: Int,id: Int) {
        launch({ fenceTaskModifyLogListRequest(page,size,id) },mFenceTaskModifyLogListData,false)
    }

    //任务 操作 结束任务
    fun fenceTaskEnd(id:Int) {
        // Ending a task reports to mFenceTaskAddData, the same field used for create and edit.
        launch({ fenceTaskEndRequest(id) },mFenceTaskAddData,true)
    }

    //进场数据列表
    fun subTaskList(page: Int,size: Int,dateFrom:String?,dateTo:String?,fenceCycleId:Int?,fenceId:Int?,taskId:Int?,type:Int?,vkey:String?,userName: String?) {
        // All ten arguments are forwarded in the same order. Any null filter is passed on as null
        // rather than dropped.
        launch({ subTaskListRequest(page, size, dateFrom, dateTo, fenceCycleId, fenceId, taskId, type, vkey, userName) },mSubTaskListData,false)
    }

    //车辆任务下达
    fun fenceTaskCarList(page: Int,size: Int,fenceCycleId: Int?,fenceId:Int?,taskId:Int?,vkey:String?,status:Int?) {
        launch({ fenceTaskCarListRequest(page, size, fenceCycleId, fenceId, taskId, vkey, status) },mFenceTaskCarListData,false)
    }

    //车辆任务下达 - 详情
    fun fenceTaskCarDetail(id:Int) {
        launch({ fenceTaskCarDetailRequest(id) },mFenceTaskCarDetailData,false)
    }

    //车辆任务 - 执行中的围栏
    fun fenceCarTaskFenceList(id: Int) {
        launch({ fenceCarTaskFenceListRequest(id) },mFenceCarTaskFenceListData,false)
    }

    //执行中的任务 - 详情
    fun subTaskDetail(id: Int) {
        launch({ subTaskDetailRequest(id) },mSubTaskDetailData,false)
    }

    //任务执行中 取消任务
    fun cancelSubTask(id:Int, cancelReason:String) {
        // A cancelled running task reports to mFenceCycleAddData, not to any task-specific field.
        launch({ cancelSubTaskRequest(id, cancelReason) },mFenceCycleAddData,true)
    }

    //执行中的车辆任务 取消任务
    fun fenceTaskCarCancel(id:Int,cancelReason:String) {
        // Like cancelSubTask, this writes to mFenceCycleAddData, so the two cancellations cannot
        // be told apart by field.
        launch({ fenceTaskCarCancelRequest(id, cancelReason) },mFenceCycleAddData,true)
    }

    //执行中的任务车辆 列表
    fun subTaskCarDetailList(page:Int,size:Int,id:Int) {
        launch({ subTaskCarDetailListRequest(page, size, id) },mSubTaskCarDetailListData,false)
    }

    //选择车辆
    fun selectCarListByGroup(isShowLoading: Boolean) {
        launch({ selectCarListByGroupRequest() },mCarGroup2Data,isShowLoading)
    }

    //执行中 跟踪弹窗 车辆列表
    fun fenceTaskTrackCarList(id:Int,type:Int) {
        // This writes to the same field as selectCarListByGroup. Its loading flag is fixed at
        // false, while selectCarListByGroup lets the caller choose.
        launch({ fenceTaskTrackCarListRequest(id, type) },mCarGroup2Data,false)
    }

    //历史任务 围栏统计数据
    fun fenceTaskPreview(id: Int,type:Int) {
        launch({ fenceTaskPreviewRequest(id, type) },mFenceTaskPreviewData,false)
    }

    //历史任务 围栏
    fun inFenceLogList(page:Int,size: Int,type:Int?,id: Int?) {
        launch({ inFenceLogListRequest(page, size, type, id) },mInFenceLogListData,false)
    }

    //路线识别列表
    fun routeIndentyfyList(page: Int,size: Int) {
        launch({ routeIndentyfyListRequest(page,size) },mRouteIndentyfyListData,false)
    }

    //路线识别 地图显示
    fun routeIsMapUpdate(id: Int,isMap:Int) {
        // This also targets mFenceCycleAddData, but with the loading flag false, unlike the other
        // writes to that field.
        launch({ routeIsMapUpdateRequest(id,isMap) },mFenceCycleAddData,false)
    }

    //路线识别 地图显示列表
    fun routeIndentyfyShowMapList(gpsType:Int) {
        launch({ routeIndentyfyShowMapListRequest(gpsType) },mRouteIndentyfyShowMapListData,false)
    }

    //路网点标签类型
    fun roadMarksList(pid: Int) {
        launch({ roadMarksListRequest(pid) },mRoadMarksListData,false)
    }


    //围栏超速设置列表
    fun fenceOverspeedList(page: Int,size: Int) {
        launch({ fenceOverspeedListRequest(page, size) }, mFenceOverspeedListData, false)
    }

    //围栏超速设置编辑
    fun fenceOverspeedEdit(ids:String,overspeed:Int) {
        // The ids value is a single String forwarded as is. The outcome joins the other task
        // writes in mFenceTaskAddData.
        launch({ fenceOverspeedEditRequest(ids, overspeed) }, mFenceTaskAddData, true)
    }

    //围栏超速设置和取消设置的围栏地址
    fun setOverSpeedFenceList(isSet: Int) {
        // This read passes true as the loading flag, where most list reads in this class pass
        // false.
        launch({ setOverSpeedFenceListRequest(isSet) }, mSetOverSpeedFenceListData, true)
    }

    /**
     * Only a page number is sent; unlike the other list calls, there is no size argument.
     */
    fun fenceSimpleList(page: Int) {
        launch({ fenceSimpleListRequest(page) },mFenceSimpleListData,false)
    }


    /**
     * 电子围栏完成修改任务
     */
    suspend fun fenceTaskUpdateRequest(
        id: Int,
        fenceIds: String?,
        vkeys: String?
    ): BaseResult<Any, Any> {
        // Each call creates a fresh ApiService proxy from RetrofitManager.retrofit; no service
        // instance is kept in the view model. Nothing here catches exceptions, so a failing call
        // propagates to whoever invoked this method.
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        return service.fenceTaskUpdate(id, fenceIds, vkeys)
    }

    /**
     * 电子围栏修改任务详情
     */
    suspend fun fenceTaskUpdateDetailRequest(id: Int): BaseResult<Any, TaskDetailBean> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        // Returns the service result unchanged, with no mapping or checks, like the other Request
        // methods below.
        return service.fenceTaskUpdateDetail(id)
    }

    /**
     * 车辆与电子围栏出入日志
     */
    suspend fun inFenceLogListRequest(
        page: Int,
        size: Int,
        type: Int?,
        id: Int?
    ): BaseResult<CommonExtraInfoBean, List<TaskPreviewListBean>> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        // A null type or id is passed straight to the service without substitution.
        return service.inFenceLogList(page, size, type, id)
    }

    /**
     * 获取路面标志列表
     */
    suspend fun roadMarksListRequest(pid: Int): BaseResult<Any, List<RoadMarksBean>> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        // The pid value is forwarded unchanged as the only argument.
        return service.roadMarksList(pid)
    }

    /**
     * 路线识别信息删除
     */
    suspend fun routeIndentyfyDeleteRequest(id: Int): BaseResult<Any, Any> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        // Returns the bare service result. The wrapper above routes it to mFenceDeleteData.
        return service.routeIndentyfyDelete(id)
    }

    /**
     * 路线识别信息列表
     */
    suspend fun routeIndentyfyListRequest(page: Int, size: Int): BaseResult<CommonExtraInfoBean, List<RouteListBean>> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        // The third service argument is fixed at 0, so callers of this method cannot choose its
        // value.
        return service.routeIndentyfyList(page, size, 0)
    }

    /**
     * 路线识别信息列表
     */
    suspend fun routeIndentyfyShowMapListRequest(
        gpsType: Int
    ): BaseResult<Any, List<RouteLineBean>> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        // The gpsType value goes straight to the service; no conversion happens here.
        return service.routeIndentyfyShowMapList(gpsType)
    }

    /**
     * 地图路线更新
     */
    suspend fun routeIsMapUpdateRequest(id: Int, isMap: Int): BaseResult<Any, Any> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        // The isMap value is sent as an Int exactly as received.
        return service.routeIsMapUpdate(id, isMap)
    }

    /**
     * 根据车组获取车辆列表
     */
    suspend fun selectCarListByGroupRequest(): BaseResult<Any, List<TaskCarGroupBean>> {
        val service = RetrofitManager.retrofit.create(ApiService::class.java)
        // Passes null as the service's only argument, so callers have no way to supply a value for
        // it.
        return service.selectCarListByGroup(null)
    }
}
