/*
 * Fetches a page of FenceSelectBean entries from ApiService.fenceSelectList, passing page and size
 * through unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.FenceSelectBean

internal suspend fun FenceVm.fenceSelectListRequest(page: Int,size: Int): BaseResult<Any,List<FenceSelectBean>> {
    return RetrofitManager.retrofit.create(ApiService::class.java).fenceSelectList(page, size)
}
