/*
 * Fetches one page of the scrap report, filtered by date range, warehouse, keyword and status, and
 * returns the service result unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsGoodsUselessReportBean

/** 获取报废列表 */
suspend fun fixedAssetUselessReportRequest(
    page: Int,
    size: Int,
    dateFrom: String?,
    dateTo: String?,
    warehouseId: Int?,
    keyword: String?,
    status: Int?,
): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsUselessReportBean>> {
    val requestClient =
        RetrofitManager.getRetrofit().create(FixedAssetsApiService::class.java)
    // Here status comes last, after keyword, unlike the commodity list where it comes before
    // keyword; the positional order must match fixedAssetUselessReport.
    return requestClient.fixedAssetUselessReport(
        page,
        size,
        dateFrom,
        dateTo,
        warehouseId,
        keyword,
        status
    )
}
