/*
 * Suspending fetch of the FixedAssetsMapBean list that takes no parameters, so every call sends
 * the same request.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsMapBean

//资产入库列表
suspend fun assetsWareHouseInMapListRequest(
): BaseResult<Any, MutableList<FixedAssetsMapBean>> {
    val api = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java)
    // The only argument is a fixed 0.
    return api.assetsWareHouseInMapList(0)
}
