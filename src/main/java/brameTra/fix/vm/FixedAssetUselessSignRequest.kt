/*
 * Fetches one page of useless-sign records, filtered by a date range and status, and returns the
 * result as the service gives it.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsGoodsUselessSignBean

suspend fun fixedAssetUselessSignRequest(
    page: Int,
    size: Int,
    dateFrom: String?,
    dateTo: String?,
    status: Int?,
): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsUselessSignBean>> {
    val requestClient =
        RetrofitManager.getRetrofit().create(FixedAssetsApiService::class.java)
    // The arguments are positional, so their order must match fixedAssetUselessSign, with both
    // date Strings ahead of status.
    return requestClient.fixedAssetUselessSign(
        page,
        size,
        dateFrom,
        dateTo,
        status
    )
}
