/*
 * Loads the HomeTrack list for one monitoring record id from ApiService.fenceMonitoringDetail,
 * paired in BaseResult with a ReportMapBean.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.carManger.model.HomeTrack
import brameTra.fix.api.ApiService
import brameTra.fix.model.ReportMapBean

/**
 * The second argument is always the literal 0.
 */
internal suspend fun FenceVm.fenceMonitoringDetailRequest(id: Int): BaseResult<ReportMapBean,List<HomeTrack>> {
    return RetrofitManager.retrofit.create(ApiService::class.java).fenceMonitoringDetail(id, 0)
}
