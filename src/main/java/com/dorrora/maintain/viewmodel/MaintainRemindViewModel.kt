/*
 * Wraps the maintenance-reminder endpoints of ApiManager's service for the screens that use this
 * view model, and does so in two styles. One-shot requests go through the inherited launch. Each
 * one gets a lambda that calls ApiManager.getApiService(), one of the MutableLiveData fields
 * declared here, and a loading flag, so screens observe a field instead of reading a return value.
 * List screens instead get a Flow<PagingData> built by a Pager whose factory creates one of the
 * paging3 sources from the caller's filters. That flow is cached in viewModelScope. Several
 * request methods hand the same field to launch.
 */
package com.dorrora.maintain.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorrora.common.base.BaseViewModel
import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.model.ProjectListV3Bean
import com.dorrora.common.net.ApiManager
import com.dorrora.common.net.response.BaseResult
import com.dorrora.maintain.modei.MaintainBasicSetBean
import com.dorrora.maintain.modei.MaintainCarGroupBean
import com.dorrora.maintain.modei.MaintainCarInfoBean
import com.dorrora.maintain.modei.MaintainCommitBean
import com.dorrora.maintain.modei.MaintainDetail2Bean
import com.dorrora.maintain.modei.MaintainDetailBean
import com.dorrora.maintain.modei.MaintainHomeBean
import com.dorrora.maintain.modei.MaintainListBean
import com.dorrora.maintain.modei.MaintainPersonGroupBean
import com.dorrora.maintain.modei.MaintainProjectDetailBean
import com.dorrora.maintain.modei.MaintainProjectHeadBean
import com.dorrora.maintain.modei.MaintainProjectInfoBean
import com.dorrora.maintain.modei.MaintainProjectManageBean
import com.dorrora.maintain.modei.MaintainProjectManagerDetail2Bean
import com.dorrora.maintain.modei.MaintainRecordBean
import com.dorrora.maintain.modei.MaintainRepairDetailListBean
import com.dorrora.maintain.modei.ProjectIdBean
import com.dorrora.maintain.paging3.MaintainListPagingSource
import com.dorrora.maintain.paging3.MaintainNoticeDetailPagingSource
import com.dorrora.maintain.paging3.MaintainProjectManagerPagingSource
import com.dorrora.maintain.paging3.MaintainDetailPagingSource
import com.dorrora.maintain.paging3.MaintainRecordListPagingSource

import kotlinx.coroutines.flow.Flow

/**
 * Keeps no state of its own beyond the LiveData fields declared below. Every request method
 * returns without waiting, and the outcome of each call is left to launch and the field it is
 * given.
 */
class MaintainRemindViewModel : BaseViewModel() {


    /*****************更改车辆提醒项目**************/

    /**
     * 提醒的保养项目数据
     */
    var mMaintainProjectData = MutableLiveData<BaseResult<Any, MaintainProjectInfoBean>>()

    //保养提醒项目：提交结果
    var mSerMaintainProjectData = MutableLiveData<BaseResult<Any, Any>>()

    //无返参
    var mNoResultProjectData = MutableLiveData<BaseResult<Any, Any>>()


    /**
     * 获取车辆分组数据
     */
    var mCarGroupData = MutableLiveData<BaseResult<Any, List<MaintainCarGroupBean>>>()

    /**
     * 保养提醒详情数据
     */
    var mMaintainCommitData = MutableLiveData<BaseResult<Any, MaintainCommitBean>>()


    /**************保养提醒管理* *****************/

    /**
     * 保养提醒管理详情  MaintainProjectDetailBean
     */
    var mMaintainProjectDetailData =
        MutableLiveData<BaseResult<Any, MaintainProjectDetailBean>>()

    /**
     * 保养提醒管理详情  添加车辆
     */
    var mMaintainProjectDetailData2 =
        MutableLiveData<BaseResult<Any, ProjectListV3Bean>>()

    /**
     * 保养项目列表
     */
    var mData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<MaintainListBean>>>()

    /**
     * 保养项目列表 总条数
     */
    var mTotalCount = MutableLiveData<String>()

    /**********补充维修记录**********/
    var mMaintLogSupplementDetailData =
        MutableLiveData<BaseResult<Any, List<MaintainRepairDetailListBean>>>()

    //保养提醒对象清单
    var mPersonGroupData = MutableLiveData<BaseResult<Any, List<MaintainPersonGroupBean>>>()

    /**
     * 保养项目新增/编辑结果
     */
    var mMaintainProjectAddData = MutableLiveData<BaseResult<Any, ProjectIdBean>>()

    /**
     * 设置车辆里程运行周期基准
     */
    var mCarInfoListData = MutableLiveData<BaseResult<Any, List<MaintainCarInfoBean>>>()

    /**
     *  保养管理/物联网1.0首页
     */
    var mMaintainHomeData = MutableLiveData<BaseResult<Any, MaintainHomeBean>>()

    /**
     *  保养项目设置
     */
    var mMaintSelectCarListData =
        MutableLiveData<BaseResult<MaintainProjectHeadBean, List<MaintainProjectManagerDetail2Bean>>>()

    /**
     *  其他项车辆保养设置
     */
    var mMaintBasicSetListData =
        MutableLiveData<BaseResult<CommonExtraInfoBean, List<MaintainBasicSetBean>>>()


    /**
     * 保养提醒详情
     */
    fun toMaintainRemindDetail(vkey: String?, isShowLoading: Boolean) {
        // The caller picks whether a loading indicator is requested. The detail lands in
        // mMaintainCommitData, which no other method here passes to launch.
        launch(
            {
                // The lambda is not run here. It is handed to launch, which decides when the
                // request executes, so nothing in this method waits on the network.
                ApiManager.getApiService().toMaintainRemindDetail(vkey)
            },
            mMaintainCommitData,
            isShowLoading
        )
    }

    /**
     * 获取补充保养记录详情
     */
    fun maintLogSupplementDetail(vkey: String?, supplementType: Int?, logId: String?) {
        // The loading flag is fixed at false, so this detail fetch never asks launch for a loading
        // indicator, whatever screen calls it.
        launch(
            {
                // vkey, supplementType and logId are all nullable and go to the service as given,
                // so any null checks are left to the service layer.
                ApiManager.getApiService()
                    .maintLogSupplementDetail(vkey, supplementType, logId)
            },
            mMaintLogSupplementDetailData,
            false
        )
    }

    /**
     * 保养提醒提交
     */
    fun toMaintainRemind(
        vkey: String,
        carMaintProjectId: String,
        maintDateJson: String,
        remindImages: String?,
        remark: String?
    ) {
        // This submit shares mSerMaintainProjectData with six other methods: carMaintSupplement,
        // setMaintainProject, batchSetCarMaintainProject, updateMaintainProjectSwitch, carBatchSet
        // and batchSetCarMaintProjectV3. A screen that issues more than one of them and observes
        // that field has to tell the results apart by its own means.
        launch(
            {
                // maintDateJson is passed on as an already serialized string. Building the JSON is
                // the caller's job, and this method does not check it.
                ApiManager.getApiService()
                    .toMaintainRemind(vkey, carMaintProjectId, maintDateJson, remindImages, remark)
            },
            mSerMaintainProjectData,
            true
        )
    }

    /**
     * 补充保养记录提交
     */
    fun carMaintSupplement(
        logId: String?,
        vkey: String?,
        supplementType: Int?,
        supplementJson: String,
        remark: String?,
        remindImages: String?
    ) {
        // Passes the loading flag as true and targets the same shared submit field as
        // toMaintainRemind, so its result arrives through the same observer.
        launch(
            {
                // The arguments are forwarded in the same order they are declared, with
                // supplementJson serialized by the caller. Reordering the parameters here without
                // changing the service call would swap remark and remindImages.
                ApiManager.getApiService()
                    .carMaintSupplement(logId, vkey, supplementType, supplementJson, remark, remindImages)
            },
            mSerMaintainProjectData,
            true
        )
    }

    /**
     * 获取提醒的保养项目
     */
    fun getMaintainProjectInfo(vkey: String?, isShowLoading: Boolean) {
        // Fills mMaintainProjectData, which has no other writer in this class, so an observer of
        // that field only sees project info for the vkey passed here.
        launch(
            {
                // The vkey may be null and is forwarded unchanged to getMaintainProjectInfo.
                ApiManager.getApiService().getMaintainProjectInfo(vkey)
            },
            mMaintainProjectData,
            isShowLoading
        )
    }

    /**
     * 设置车辆保养项目
     */
    fun setMaintainProject(vkey: String?, carMaintProjectJson: String?, userKeys: String?) {
        // userKeys travels with carMaintProjectJson in a single request, and the result comes back
        // on the shared submit field.
        launch(
            {
                ApiManager.getApiService()
                    .setMaintainProject(vkey, carMaintProjectJson, userKeys)
            },
            mSerMaintainProjectData,
            true
        )
    }

    /**
     * 批量设置项目
     */
    fun batchSetCarMaintainProject(vkeys: String, carMaintProjectJson: String) {
        // Takes one vkeys string instead of a single vkey, so several cars are set in one request.
        // How that string is joined is fixed by the caller and the service, not here.
        launch(
            {
                ApiManager.getApiService()
                    .batchSetCarMaintainProject(vkeys, carMaintProjectJson)
            },
            mSerMaintainProjectData,
            true
        )
    }

    /**
     * 获取车辆列表(按组织分组)
     */
    fun selectCarListByGroup(keyword: String?, isShowLoading: Boolean) {
        // keyword may be null and goes straight to the service. The grouped list replaces whatever
        // mCarGroupData held before through launch.
        launch(
            {
                ApiManager.getApiService()
                    .selectCarListByGroup(keyword)
            },
            mCarGroupData,
            isShowLoading
        )
    }

    /**
     * 获取提醒人清单
     */
    fun selectMaintReminderList(vkey: String?, isShowLoading: Boolean) {
        // The reminder-person list for one vehicle goes to mPersonGroupData, typed as a list of
        // MaintainPersonGroupBean.
        launch(
            {
                ApiManager.getApiService()
                    .selectMaintReminderList(vkey)
            },
            mPersonGroupData,
            isShowLoading
        )
    }

    /**
     * 所有保养项目列表
     */
    fun getMaintainList(
        vkey: String?,
        unit: String?,
        status: Int = 0,
        setProjectStatus: Int?,
        projectId: String?,
        keyword: String?,
        setSelectProjectStatus: Int?,
        isOverMaint: Int?
    ): Flow<PagingData<MaintainListBean>> {
        // Each call builds a new Pager with a cache of its own, so changing a filter means calling
        // this again and collecting the new flow. The factory lambda captures the filters and this
        // view model, and each time Paging invalidates the current source it builds a fresh
        // MaintainListPagingSource with the same values. With pageSize 20 and the library's
        // default initialLoadSize of three pages, the first load asks for 60 items.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                MaintainListPagingSource(
                    vkey, unit, status, setProjectStatus,
                    projectId, keyword, setSelectProjectStatus,isOverMaint, this
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * 所有保养项目列表
     */
    fun getMaintainList(
        page: Int,
        size: Int,
        vkey: String?,
        unit: String?,
        status: Int = 0,
        setProjectStatus: Int?,
        projectId: String?,
        keyword: String?,
        setSelectProjectStatus: Int?,
        isOverMaint: Int?,
        dateFrom: String?,
        dateTo: String? ,
        isShowLoading: Boolean,

    ) {
        // This overload fetches one page into mData instead of returning a flow, and it adds
        // dateFrom and dateTo. Because status defaults to 0 but comes before parameters without
        // defaults, a caller can only skip status by using named arguments.
        launch(
            {
                // page and size are caller-chosen here. Paging is not involved, so advancing the
                // page and merging the results are the caller's job.
                ApiManager.getApiService()
                    .getMaintainList(page, size, vkey, unit, status, setProjectStatus,
                        projectId, keyword, setSelectProjectStatus, isOverMaint,
                        dateFrom, dateTo)
            },
            mData,
            isShowLoading
        )
    }

    /**
     * 保养计划-详情
     */
    fun getMaintainNoticeDetail(
        vkey: String?
    ): Flow<PagingData<MaintainDetail2Bean>> {
        // The source gets only vkey. Unlike the list and record sources, it is not given a view
        // model.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                MaintainNoticeDetailPagingSource(vkey)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * 保养记录
     */
    fun getMaintainRecordList(
        projectId: String?,
        unit: String?,
        vkey: String?,
        dateFrom: String?,
        dateTo: String?,
        vm: MaintainRemindViewModel
    ): Flow<PagingData<MaintainRecordBean>> {
        // The source receives the vm argument, not this. Callers must pass a
        // MaintainRemindViewModel, normally this instance, and whatever the source does with it
        // happens on that object.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                MaintainRecordListPagingSource(
                    projectId,
                    unit,
                    vkey,
                    dateFrom,
                    dateTo,
                    vm
                )
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * 保养记录详情
     */
    fun getMaintainRecordDetail(
        id: String?
    ): Flow<PagingData<MaintainDetailBean>> {
        // A new Pager and cache are created per id, so collecting the flow from two calls with the
        // same id loads the data twice.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                MaintainDetailPagingSource(id)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * 保养项目管理列表
     */
    fun maintainProjectList(
        vm: MaintainRemindViewModel
    ): Flow<PagingData<MaintainProjectManageBean>> {
        // The factory passes only vm to MaintainProjectManagerPagingSource, so this list takes no
        // filters from its caller.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                MaintainProjectManagerPagingSource(vm)
            }
        )
            .flow
            .cachedIn(viewModelScope)
    }

    /**
     * 保养项目-修改开关
     */
    fun updateMaintainProjectSwitch(id: String, projectSwitch: Int) {
        // Unlike maintainProjectDelete, this takes id as a String, and its result goes to the
        // shared submit field.
        launch(
            {
                ApiManager.getApiService()
                    .updateMaintainProjectSwitch(id, projectSwitch)
            },
            mSerMaintainProjectData,
            true
        )
    }

    /**
     * 保养项目-删除
     */
    fun maintainProjectDelete(id: Int) {
        // Delete and mainProjectBatchRmCar both give launch mNoResultProjectData, whose payload
        // type is Any.
        launch(
            {
                ApiManager.getApiService()
                    .maintainProjectDelete(id)
            },
            mNoResultProjectData,
            true
        )
    }

    /**
     * 保养项目-新增
     */
    fun maintainProjectAdd(
        projectName: String,
        cycleNum: Int?,
        cycleTimeYear: Int?,
        cycleTimeMonth: Int?,
        cycleTimeDay: Int?,
        dateType: Int,
        alertThreshold: Int,
        unit: Int,
        userGroupIds: String
    ) {
        // Add and maintainProjectEdit both report through mMaintainProjectAddData, typed with
        // ProjectIdBean, so one observer handles both results.
        launch(
            {
                // The cycle parts (cycleNum, year, month, day) are nullable and forwarded as
                // given, while dateType, alertThreshold and unit are required Ints.
                ApiManager.getApiService()
                    .maintainProjectAdd(
                        projectName,
                        cycleNum,
                        cycleTimeYear,
                        cycleTimeMonth,
                        cycleTimeDay,
                        dateType,
                        alertThreshold,
                        unit,
                        userGroupIds
                    )
            },
            mMaintainProjectAddData,
            true
        )
    }

    /**
     * 保养项目-编辑
     */
    fun maintainProjectEdit(
        id: Int,
        projectName: String,
        cycleNum: Int?,
        cycleTimeYear: Int?,
        cycleTimeMonth: Int?,
        cycleTimeDay: Int?,
        dateType: Int,
        alertThreshold: Int,
        unit: Int,
        projectSwitch: Int,
        userGroupIds: String?
    ) {
        // Edit takes two extra parameters compared with add, id and projectSwitch, and
        // userGroupIds becomes nullable here.
        launch(
            {
                ApiManager.getApiService()
                    .maintainProjectEdit(
                        id,
                        projectName,
                        cycleNum,
                        cycleTimeYear,
                        cycleTimeMonth,
                        cycleTimeDay,
                        dateType,
                        alertThreshold,
                        unit,
                        projectSwitch,
                        userGroupIds
                    )
            },
            mMaintainProjectAddData,
            true
        )
    }

    /**
     * 保养项目管理详情（不带添加车辆）
     */
    fun maintainProjectDetail(id: Int, isShowLoading: Boolean) {
        // Writes to mMaintainProjectDetailData as a MaintainProjectDetailBean.
        // maintainProjectDetail2 uses a different field and type for the same id.
        launch(
            {
                ApiManager.getApiService()
                    .maintainProjectDetail(id)
            },
            mMaintainProjectDetailData,
            isShowLoading
        )
    }


    /**
     * 保养项目管理详情（包含车辆列表）
     */
    fun maintainProjectDetail2(id: Int, isShowLoading: Boolean) {
        // Calls a separate endpoint whose result is typed as ProjectListV3Bean and lands in
        // mMaintainProjectDetailData2, so the two detail calls never overwrite each other's field.
        launch(
            {
                ApiManager.getApiService()
                    .maintainProjectDetail2(id)
            },
            mMaintainProjectDetailData2,
            isShowLoading
        )
    }

    /**
     * 保养项目管理添加车辆
     */
    fun carBatchSet(carVKeys: String,userKeys: String?) {
        // carVKeys carries all the chosen cars in one string, and the result comes back on the
        // shared submit field with the loading flag set to true.
        launch(
            {
                ApiManager.getApiService().carBatchSet(carVKeys,userKeys)
            },
            mSerMaintainProjectData,
            true
        )
    }

    /**
     * 设置车辆里程运行周期基准
     */
    fun setMaintCarCycleRunInfo(
        vkeys: String,
        projectId: Int,
        maintType: Int,
        cycleWorkDate: String,
        isShowLoading: Boolean
    ) {
        // The result is a list of MaintainCarInfoBean in mCarInfoListData, and the caller controls
        // the loading flag.
        launch(
            {
                // cycleWorkDate is a String passed as given, so its format is the caller's
                // agreement with the service.
                ApiManager.getApiService().setMaintCarCycleRunInfo(
                    vkeys,
                    projectId,
                    maintType,
                    cycleWorkDate
                )
            }, mCarInfoListData, isShowLoading
        )
    }


    /**
     * 批量设置维护保养提醒项目v3
     */
    fun batchSetCarMaintProjectV3(
        commitStr: String,
        carMaintRemindJson: String
    ) {
        // Both arguments are prebuilt strings that are forwarded unchanged, and the result comes
        // back on the shared submit field.
        launch(
            {
                ApiManager.getApiService()
                    .batchSetCarMaintProjectV3(commitStr, carMaintRemindJson)
            },
            mSerMaintainProjectData,
            true
        )
    }

    /**
     * 保养管理/物联网1.0首页
     */
    fun maintainManagement(isShowLoading: Boolean) {
        // Takes no request parameters. It only forwards the loading flag and fills
        // mMaintainHomeData.
        launch(
            {
                ApiManager.getApiService()
                    .maintainManagement()
            },
            mMaintainHomeData,
            isShowLoading
        )
    }


    /**
     * 保养项目设置 编辑 选择车辆列表
     */
    fun maintSelectCarAppList(isSet: Int, maintProjectId: Int, isShowLoading: Boolean) {
        // The field's BaseResult uses MaintainProjectHeadBean as its first type argument, where
        // most fields here use Any or CommonExtraInfoBean.
        launch(
            {
                ApiManager.getApiService()
                    .maintSelectCarAppList(isSet, maintProjectId)
            },
            mMaintSelectCarListData,
            isShowLoading
        )
    }

    /**
     * 保养项目设置-车辆批量移除
     */
    fun mainProjectBatchRmCar(vkeys: String, maintProjectId: Int?) {
        // maintProjectId is nullable here, even though maintSelectCarAppList takes it as a
        // non-null Int.
        launch(
            {
                ApiManager.getApiService()
                    .mainProjectBatchRmCar(vkeys, maintProjectId)
            },
            mNoResultProjectData,
            true
        )
    }

    /**
     * 其他项分页
     */
    fun maintBasicSetList(
        page: Int,
        size: Int,
        carGroupIdStr: String?,
        vkey: String?,
        status: Int?,
        projectId: Int?
    ) {
        // Runs with the loading flag fixed at false, like maintLogSupplementDetail. Each page
        // replaces the value in mMaintBasicSetListData rather than adding to it, so the caller has
        // to keep earlier pages.
        launch(
            {
                // All the filters are nullable and forwarded as given, with page and size chosen
                // by the caller.
                ApiManager.getApiService()
                    .maintBasicSetList(page, size, carGroupIdStr, vkey, status, projectId)
            },
            mMaintBasicSetListData,
            false
        )
    }


}
