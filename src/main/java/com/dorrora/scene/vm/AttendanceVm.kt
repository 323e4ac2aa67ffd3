/*
 * Backs the attendance and vehicle statistics screens with two styles of loading. Most methods
 * build AttendanceApiService from RetrofitManager's shared Retrofit instance on each call. They
 * hand the suspend request, one target MutableLiveData and a loading flag to launch from
 * BaseViewModel, so screens observe the matching field rather than use a return value. The
 * scrolling list screens instead get a Paging 3 Flow from a Pager whose factory builds a paging
 * source that is given this ViewModel, cached in viewModelScope. No method here reads another's
 * LiveData or result, so the calls can be made in any order.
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
import com.dorrora.scene.api.AttendanceApiService
import com.dorrora.scene.model.AttendMonthBean
import com.dorrora.scene.model.AttendMonthDetailBean
import com.dorrora.scene.model.AttendanceBean
import com.dorrora.scene.model.AttendanceNotBean
import com.dorrora.scene.model.CarDailyMonthCalendarBean
import com.dorrora.scene.model.MonthAttendanceBean
import com.dorrora.scene.model.MonthAttendanceDayBean
import com.dorrora.scene.model.MonthAttendanceHomeBean
import com.dorrora.scene.model.MonthAttendanceNotBean
import com.dorrora.scene.model.MonthAttendanceNotDetailBean
import com.dorrora.scene.model.MonthAttendanceNotDetailHeadBean
import com.dorrora.scene.model.MonthKilBean
import com.dorrora.scene.model.MonthKilDetailHeadBean
import com.dorrora.scene.model.MonthKilHeadBean
import com.dorrora.scene.model.MonthkilDetailsBean
import com.dorrora.scene.model.SignInHeadBean
import com.dorrora.scene.model.SignInStatisticsBean
import com.dorrora.scene.model.SignRecordBean
import com.dorrora.scene.paging3.AttendanceMonthDetailPagingSource
import com.dorrora.scene.paging3.AttendanceMonthPagingSource
import com.dorrora.scene.paging3.AttendancePagingSource

import kotlinx.coroutines.flow.Flow

/**
 * The fields are val, so an observer attached once stays attached to the same LiveData across
 * repeated requests. Every launch-based method passes exactly one of these fields to launch, and
 * no two methods share a field.
 */
class AttendanceVm : BaseViewModel() {
    /**
     * 考勤天数或者登记日志天数
     */
    val mAttendanceNum = MutableLiveData<String>()

    /**
     * 考勤列表数据
     */
    val mAttendanceListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<AttendanceBean>>>()

    /**
     * 签到列表数据
     */
    val mSignIn2Data = MutableLiveData<BaseResult<SignInHeadBean, List<SignInStatisticsBean>>>()

    /**
     * No code in this class writes this field or mAttendanceNum; both are public so other code can
     * post to and observe them.
     */
    val mAttendanceMonthData = MutableLiveData<CommonExtraInfoBean>()

    /**
     * Like mAttendanceMonthData, this field is never passed to launch or set by code in this
     * class.
     */
    val mErrorStr = MutableLiveData<String>()

    /**
     * 月-月签到记录
     */
    val mSignRecordData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<SignRecordBean>>>()

    /**
     * 绑定围栏返回的数据
     */
    val mNoResultData = MutableLiveData<BaseResult<Any, Any>>()

    /**
     * 月考勤天数统计表
     */
    val mMonthAttendanceDayListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<MonthAttendanceDayBean>>>()
    /**
     * Filled through monthAttendanceNotList. Like the other month list and calendar calls below,
     * that method passes false for the loading flag. punchCardAssociatedHolder always passes true,
     * and the attendance and sign-log queries let the caller choose.
     */
    val mMonthAttendanceNotListData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<MonthAttendanceNotBean>>>()

    /**
     * 车辆月统计首页
     */
    val mCarMonthAppHomePageData = MutableLiveData<BaseResult<Any, MonthAttendanceHomeBean>>()

    /**
     * 未上班考勤日历
     */
    val mNoAttendanceCalendarData =
        MutableLiveData<BaseResult<MonthAttendanceNotDetailHeadBean, List<MonthAttendanceNotDetailBean>>>()

    /**
     * 月考勤日历
     */
    val mCarMonthCalendarData = MutableLiveData<BaseResult<Any, List<MonthAttendanceBean>>>()

    /**
     * 获取车辆月统计列表
     */
    val mGetCarMonthMilListData = MutableLiveData<BaseResult<MonthKilHeadBean, List<MonthKilBean>>>()

    /**
     * 获取车辆日统计列表
     */
    val mCarDailyMonthListData = MutableLiveData<BaseResult<MonthKilDetailHeadBean, List<MonthkilDetailsBean>>>()

    /**
     * 车辆日统计日历
     */
    val mCarDailyMonthCalendarData = MutableLiveData<BaseResult<CommonExtraInfoBean, List<CarDailyMonthCalendarBean>>>()


    /**
     * 查询打卡列表 (拓展 姓名 所属车队)
     * @param keyword 关键字查询
     */
    fun sunriseAttendanceList(dateTime: String, keyword: String?, isShowLoading: Boolean) =
        launch({ RetrofitManager.retrofit.create(AttendanceApiService::class.java).sunriseAttendanceList(dateTime,keyword)
        }, mAttendanceListData, isShowLoading)


    /**
     * 月-月签到记录（按日统计）（车辆签到）
     * @param inType  0打卡类型 ( 0 车辆打卡  1 人员打卡)
     * @param type  打卡状态 ( 0 上班打卡  1 下班打卡)
     */
    fun userSignDayLog(page: Int, size: Int, dateFrom: String, dateTo: String, inType: Int,fenceId:Int?,type:Int,userKey:String?, isShowLoading: Boolean) =
            launch({ RetrofitManager.retrofit.create(AttendanceApiService::class.java).userSignDayLog(page, size, dateFrom, dateTo, inType,fenceId,type,userKey)
            }, mSignIn2Data, isShowLoading)


    /**
     * 查询月考勤天数列表返回
     * @param dateTime       日期yyyy-MM
     * @param keyword        关键字查询
     */
    fun sunriseNoAttendanceList(dateTime: String, keyword: String?): Flow<PagingData<AttendanceNotBean>> {
        // pageSize 20 is the count requested per append or prepend. Paging 3 derives
        // initialLoadSize from it when unset (pageSize times 3), so the first load asks for 60
        // items.
        val pageConfig = PagingConfig(pageSize = 20)
        // Paging 3 calls this factory again after every invalidation (refresh), so it must return
        // a new AttendancePagingSource each time rather than reuse one. This plain lambda has no
        // receiver, so this refers to the ViewModel.
        val pager = Pager(pageConfig) {
            AttendancePagingSource(dateTime, keyword, this)
        }
        // pager.flow is cold; nothing is loaded until a collector starts.
        val flow = pager.flow
        // cachedIn keeps the loaded pages in viewModelScope, so a screen that collects again, for
        // example after rotation, gets the cached pages instead of a reload. The cache lasts until
        // the ViewModel is cleared. Each call to this method builds a new Pager, so calling it
        // again starts a separate stream with its own cache.
        return flow.cachedIn(this@AttendanceVm.viewModelScope)
    }


    /**
     * 月统计
     */
    fun monthlyAttendance(month: String, keyword: String?): Flow<PagingData<AttendMonthBean>> {
        // Same setup as sunriseNoAttendanceList: 20 items per page, a fresh paging source per
        // invalidation, and pages cached in viewModelScope.
        return Pager(PagingConfig(pageSize = 20)) {
            // The named argument binds this ViewModel to the source's mAttendanceVm parameter.
            AttendanceMonthPagingSource(month, keyword, mAttendanceVm = this)
        }.flow.cachedIn(viewModelScope)

    }

    /**
     * 月统计详情
     */
    fun monthlyAttendanceDetail(month: String, userKey: String): Flow<PagingData<AttendMonthDetailBean>> {
        return Pager(PagingConfig(pageSize = 20)) {
            // month and userKey pass through unchanged, with a fixed third argument of 0. Every
            // detail stream built here therefore uses that same value.
            AttendanceMonthDetailPagingSource(month, userKey, 0, this)
        }.flow.cachedIn(viewModelScope)
    }


    /**
     * 根据自己的工号查询月打卡的信息（每个用户点击跳转到自己的月打卡数据）
     * @param month       日期yyyy-MM-dd
     * @param userKey     用户工号
     * @param gpsType     0-GPS定位  1-基站定位
     */
    fun userSignUserLog(month: String, userKey: String?, gpsType: Int, isShowLoading: Boolean) =
            launch({ RetrofitManager.retrofit.create(AttendanceApiService::class.java).userSignUserLog(month, userKey, gpsType)
            }, mSignRecordData, isShowLoading)

    /**
     * 绑定围栏--签到的时候返回的数据
     * @param id   围栏id
     * @param userKey  用户工号
     */
    fun punchCardAssociatedHolder(id: Int, userKey: String) =
            launch({ RetrofitManager.retrofit.create(AttendanceApiService::class.java).punchCardAssociatedHolder(id, userKey)
            }, mNoResultData, true)


    /**
     * 月考勤天数统计表
     * @param page
     * @param size
     * @param month
     */
    fun monthAttendanceDayList(page: Int, size: Int, month: String) =
        launch({ RetrofitManager.retrofit.create(AttendanceApiService::class.java).monthAttendanceDayList(page, size, month)
        }, mMonthAttendanceDayListData, false)


    /**
     * 未上班月统计
     * @param page
     * @param size
     * @param month
     */
    fun monthAttendanceNotList(page: Int, size: Int, month: String) =
        launch({ RetrofitManager.retrofit.create(AttendanceApiService::class.java).monthAttendanceNotList(page, size, month)
        }, mMonthAttendanceNotListData, false)


    /**
     * 月统计
     */
    fun carMonthAppHomePage() =
        launch({ RetrofitManager.retrofit.create(AttendanceApiService::class.java).carMonthAppHomePage()
        }, mCarMonthAppHomePageData, false)

/**
 * 考勤日历
 */
    fun noAttendanceCalendar(month: String?, vkey: String?) =
        launch({ RetrofitManager.retrofit.create(AttendanceApiService::class.java).noAttendanceCalendar(month,vkey)
        }, mNoAttendanceCalendarData, false)

/**
 * 月考勤日历
 */
    fun carMonthCalendar(month: String?) =
        launch({ RetrofitManager.retrofit.create(AttendanceApiService::class.java).carMonthCalendar(month) }, mCarMonthCalendarData, false)

/**
 * 获取车辆月统计列表
 */
    fun getCarMonthMilList(month: String?) =
        launch({ RetrofitManager.retrofit.create(AttendanceApiService::class.java).getCarMonthMilList(month,1) }, mGetCarMonthMilListData, false)


/**
 * 获取车辆日统计列表
 */
    fun carDailyMonthList(month:String?,vkey:String?) =
        launch({ RetrofitManager.retrofit.create(AttendanceApiService::class.java).carDailyMonthList(month,vkey) }, mCarDailyMonthListData, false)

/**
 * 车辆日统计日历
 */
    fun carDailyMonthCalendar(month:String?,vkey:String?) =
        launch({ RetrofitManager.retrofit.create(AttendanceApiService::class.java).carDailyMonthCalendar(month,vkey) }, mCarDailyMonthCalendarData, false)

}
