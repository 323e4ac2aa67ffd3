/*
 * Requests one page of overspeed log entries filtered by group, vehicle, time range, the overSpeed
 * value, fence and overspeed type, and returns the service result unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.main.model.CommonMsg

/**
 * 车辆超速日志筛选结果列表
 */
suspend fun carOverSpeedLogList(page: Int, size: Int, groupId: String,
                vkey: String, timeFrom: String, timeTo: String, isQueryByTime: Int, userKey: String, overSpeed:String, fenceId: Int?, overSpeedType: Int?): BaseResult<CommonExtraInfoBean, List<CommonMsg>>{
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    // A fixed 0 follows size, userKey comes before overSpeed, and a null fenceId or overSpeedType
    // is passed on as null.
    return apiService.carOverSpeedLogList(page, size, 0, groupId, vkey, timeFrom, timeTo, isQueryByTime, userKey, overSpeed, fenceId, overSpeedType)
}
