/*
 * Suspending fetch of the FixedAssetsListDetailBean list for one commodityId, returned inside the
 * service's BaseResult unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsListDetailBean

suspend fun assetsInventoryListDetailRequest(
    commodityId: Int
): BaseResult<Any, MutableList<FixedAssetsListDetailBean>> {
    val api = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java)
    // Unlike the detail request, the fixed 0 goes second here, after commodityId.
    return api.assetsInventoryListDetail(commodityId, 0)
}
