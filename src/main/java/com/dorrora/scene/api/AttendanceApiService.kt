package com.dorrora.scene.api

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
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
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit endpoints for staff and vehicle attendance. Every call is a suspend function returning
 * BaseResult, whose first type argument is the extra header data and whose second is the list or
 * body.
 */
interface AttendanceApiService {
    /**
     * 功能描述：获取智能考勤-考勤情况
     */
    @GET("Report/sunriseAttendanceList")
    suspend fun sunriseAttendanceList(
        @Query("dateTime") dateTime: String?,
        @Query("keyword") keyword: String?
    ): BaseResult<CommonExtraInfoBean, List<AttendanceBean>>


    /**
     * 功能描述：获取智能考勤-未考勤情况
     */
    @GET("Report/sunriseNoAttendanceList")
    suspend fun sunriseNoAttendanceList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateTime") dateTime: String?,
        @Query("keyword") keyword: String?
    ): BaseResult<CommonExtraInfoBean, List<AttendanceNotBean>>

    /**
     * 功能描述：获取智能考勤-月考勤
     */
    @GET("Report/monthlyAttendance")
    suspend fun monthlyAttendance(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("month") month: String?,
        @Query("keyword") keyword: String?
    ): BaseResult<CommonExtraInfoBean, List<AttendMonthBean>>

    /**
     * 功能描述：获取智能考勤-月考勤详情
     * @param userKey 用户key
     * @param month 日期
     * @param page 页數
     * @param size 尺寸
     */
    @GET("Report/monthlyAttendanceDetail")
    suspend fun monthlyAttendanceDetail(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("month") month: String?,
        @Query("userKey") userKey: String?,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<CommonExtraInfoBean, List<AttendMonthDetailBean>>

    /**
     * 功能描述：签到内部 员工考勤-签到列表 userKey    month
     * @param userKey 用户key
     * @param month 日期
     */
    @GET("User/userSignUserLog")
    suspend fun userSignUserLog(
        @Query("month") month: String? = null,
        @Query("userKey") userKey: String? = null,
        @Query("gpsType") gpsType: Int = 0
    ): BaseResult<CommonExtraInfoBean, List<SignRecordBean>>

    /**
     * 功能描述：签到内部 车辆考勤
     * @param type 考勤状态（0 正常 1 异常 2  全部  默认2）
     * @param fenceId围栏Id
     * @param dateFrom 开始日期
     * @param dateTo 结束日期
     * @param inType 围栏内外（0  全部  1 围栏内  2围栏外  默认0）
     * @param page 页码
     * @param size 页面大小
     */
    @GET("User/userSignDayLog")
    suspend fun userSignDayLog(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("inType") inType: Int,
        @Query("fenceId") fenceId: Int?,
        @Query("type") type: Int,
        @Query("userKey") userKey: String?,
    ): BaseResult<SignInHeadBean, List<SignInStatisticsBean>>

    /**
     * 设置员工卡挂靠 user id 员工id userKey 用户id
     * @param id
     * @param userKey
     */
    @FormUrlEncoded
    @PUT("User/punchCardAssociatedHolder")
    suspend fun punchCardAssociatedHolder(
        @Field("id") id: Int,
        @Field("userKey") userKey: String
    ): BaseResult<Any, Any>

    /**
     * 功能描述：获取车辆考勤头部信息
     * 车辆考勤-每日日历
     * @param month  日期 2023-04
     */
    @GET("Link/carMonthCalendar")
    suspend fun carMonthCalendar(
        @Query("month") month: String?,
    ): BaseResult<Any, List<MonthAttendanceBean>>

    /**
     * 功能描述：获取车辆考勤-月考勤首页
     */
    @GET("Link/carMonthAppHomePage")
    suspend fun carMonthAppHomePage(): BaseResult<Any, MonthAttendanceHomeBean>

    /**
     * 功能描述：获取车辆考勤-按天计 参数：  page：页码 size：页面大小 month：年-月 例：2023-10
     * @param page
     * @param size
     * @param month
     */
    @GET("Link/carMonthByDay")
    suspend fun monthAttendanceDayList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("month") month: String?,
    ): BaseResult<CommonExtraInfoBean, List<MonthAttendanceDayBean>>

    /**
     * 功能描述：获取车辆考勤-未考勤情况
     */
    @GET("Link/noAttendanceAnalize")
    suspend fun monthAttendanceNotList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("month") month: String?,
    ): BaseResult<CommonExtraInfoBean, List<MonthAttendanceNotBean>>

    /**
     * 车辆考勤-未考勤日历
     * @param vkey 车牌号
     * @param month
     */
    @GET("Link/noAttendanceCalendar")
    suspend fun noAttendanceCalendar(
        @Query("month") month: String?,
        @Query("vkey") vkey: String?,
    ): BaseResult<MonthAttendanceNotDetailHeadBean, List<MonthAttendanceNotDetailBean>>

    /**
     * 车辆考勤-每日日历
     * @param vkey 车牌号
     * @param month  日期 2023-04
     */
    @GET("Link/carDailyMonthCalendar")
    suspend fun carDailyMonthCalendar(
        @Query("month") month: String?,
        @Query("vkey") vkey: String?,
    ): BaseResult<CommonExtraInfoBean, List<CarDailyMonthCalendarBean>>

    /**
     * 车辆考勤-每日日历-某天运输详情列表 参数：logDate 日期 vkey 车牌
     * @param vkey 车牌号
     * @param month  日期 2023-04
     */
    @GET("Link/carDailyMonthList")
    suspend fun carDailyMonthList(
        @Query("logDate") month: String?,
        @Query("vkey") vkey: String?,
    ): BaseResult<MonthKilDetailHeadBean, List<MonthkilDetailsBean>>

    /**
     * 车辆考勤-获取应出勤/实际出勤车辆
     * @param month  日期 2023-04
     * @param dateType   类型 0-应出勤 1-实际出勤 2-车辆
     */
    @GET("Link/getCarMonthMilList")
    suspend fun getCarMonthMilList(
        @Query("month") month: String?,
        @Query("dateType") dateType: Int,
    ): BaseResult<MonthKilHeadBean, List<MonthKilBean>>
}
