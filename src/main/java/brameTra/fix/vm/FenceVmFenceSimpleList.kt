/*
 * Fetches one page of MyEnclosure items from ApiService.fenceSimpleList, with a
 * CommonExtraInfoBean alongside.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.enclosure.model.MyEnclosure
import brameTra.fix.api.ApiService

/**
 * The second argument is fixed at 20, so callers choose only the page.
 */
internal suspend fun FenceVm.fenceSimpleListRequest(page: Int): BaseResult<CommonExtraInfoBean,List<MyEnclosure>> {
    return RetrofitManager.retrofit.create(ApiService::class.java).fenceSimpleList(page, 20)
}
