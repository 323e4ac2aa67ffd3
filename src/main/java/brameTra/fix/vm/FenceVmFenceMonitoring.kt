/*
 * Fetches one page of fence monitoring records by passing page, size and the optional fenceName
 * filter to ApiService.fenceMonitoring.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.enclosure.model.FenceMonitoring
import brameTra.fix.api.ApiService

/**
 * A fixed 0 is always sent as the last argument, so callers cannot change it.
 */
internal suspend fun FenceVm.fenceMonitoringRequest(page: Int, size: Int, fenceName: String?): BaseResult<CommonExtraInfoBean,List<FenceMonitoring>> {
    return RetrofitManager.retrofit.create(ApiService::class.java).fenceMonitoring(page, size, fenceName, 0)
}
