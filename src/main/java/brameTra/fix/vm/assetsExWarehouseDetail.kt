/*
 * Suspending call that fetches a FixedAssetsGoodsUselessReportDetailBean for one id and returns
 * the service's BaseResult as is.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsGoodsUselessReportDetailBean

suspend fun assetsExWarehouseDetailRequest(
    id: Int
): BaseResult<Any, FixedAssetsGoodsUselessReportDetailBean> {
    val api = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java)
    // The first argument is always 0, so callers control only the id.
    return api.assetsExWarehouseDetail(0, id)
}
