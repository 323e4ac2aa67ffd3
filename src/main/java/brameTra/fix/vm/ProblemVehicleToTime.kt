/*
 * Requests one page of problem statistics per vehicle for a date range and vkey, returning the
 * server's BaseResult unchanged with a list of ProblemVehicleToTimesBean.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.ProblemVehicleToTimesBean

suspend fun problemVehicleToTime(
    page: Int,
    size: Int,
    dateFrom: String,
    dateTo: String,
    vkey: String
): BaseResult<CommonExtraInfoBean, List<ProblemVehicleToTimesBean>> {
    // A new proxy is created per call, and no caching or error handling happens here.
    val apiServer = RetrofitManager.retrofit.create(ApiService::class.java)
    return apiServer.problemVehicleToTime(page, size, dateFrom, dateTo, vkey)
}
