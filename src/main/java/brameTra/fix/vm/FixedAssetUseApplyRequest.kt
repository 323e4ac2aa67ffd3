/*
 * Fetches one page of use applications from the fixed-asset API, sending only page and size with
 * no filters.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsGoodsUseApplyBean

/** 获取领用列表 */
suspend fun fixedAssetUseApplyRequest(
    page: Int,
    size: Int
): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsUseApplyBean>> {
    val requestClient =
        RetrofitManager.getRetrofit().create(FixedAssetsApiService::class.java)
    // The result is returned exactly as the service gives it, with no checks here.
    return requestClient.fixedAssetUseApply(
        page,
        size
    )
}
