/*
 * Fetches one page of EnclosureSpeedSetListBean rows from ApiService.fenceOverspeedList, with a
 * CommonExtraInfoBean alongside the list.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.EnclosureSpeedSetListBean

/**
 * The FenceVm receiver is unused; it only limits where this can be called.
 */
internal suspend fun FenceVm.fenceOverspeedListRequest(page: Int, size: Int): BaseResult<CommonExtraInfoBean,List<EnclosureSpeedSetListBean>> {
    return RetrofitManager.retrofit.create(ApiService::class.java).fenceOverspeedList(page, size)
}
