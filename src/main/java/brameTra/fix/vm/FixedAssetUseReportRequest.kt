/*
 * Fetches one page of the use report, filtered by a date range, warehouse and keyword, and returns
 * the service result directly.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsGoodsUseReportBean

/** 获取领用报表列表 */
suspend fun fixedAssetUseReportRequest(
    page: Int,
    size: Int,
    dateFrom: String?,
    dateTo: String?,
    warehouseId: Int?,
    keyword: String?
): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsUseReportBean>> {
    val requestClient =
        RetrofitManager.getRetrofit().create(FixedAssetsApiService::class.java)
    // The positional order must follow fixedAssetUseReport; dateFrom and dateTo share a type, so
    // the compiler would not catch a swap.
    return requestClient.fixedAssetUseReport(
        page,
        size,
        dateFrom,
        dateTo,
        warehouseId,
        keyword,
    )
}
