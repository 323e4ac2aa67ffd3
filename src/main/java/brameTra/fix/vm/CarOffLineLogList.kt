/*
 * Requests one page of offline-log entries filtered by group, vehicle, time range and status, and
 * returns the service result unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.main.model.CommonMsg

/**
 * 车辆离线日志筛选结果列表
 */
suspend fun carOffLineLogList(page: Int, size: Int, groupId: String,
                  vkey: String, timeFrom: String, timeTo: String, isQueryByTime: Int, status: Int?, userKey: String): BaseResult<CommonExtraInfoBean, List<CommonMsg>>{
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    // A fixed 0 is inserted right after size, and a null status is passed on as null.
    return apiService.carOffLineLogList(page, size, 0, groupId, vkey, timeFrom, timeTo, isQueryByTime, status, userKey)
}
