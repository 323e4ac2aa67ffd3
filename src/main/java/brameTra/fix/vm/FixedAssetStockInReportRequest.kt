/*
 * Fetches one page of the stock-in report, narrowed by two date ranges, warehouse, supplier and
 * keyword, and returns the service result without change.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsStockInReportBean

/** 获取入库报表列表 */
suspend fun fixedAssetStockInReportRequest(
    page: Int,
    size: Int,
    dateFrom: String?,
    dateTo: String?,
    createDateFrom: String?,
    createDateTo: String?,
    warehouseId: Int?,
    supplierId: Int?,
    keyword: String?
): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsStockInReportBean>> {
    val requestClient =
        RetrofitManager.getRetrofit().create(FixedAssetsApiService::class.java)
    // The arguments are positional and all four dates are Strings, so swapping dateFrom with
    // createDateFrom would still compile yet filter on the wrong range.
    return requestClient.fixedAssetStockInReport(
        page,
        size,
        dateFrom,
        dateTo,
        createDateFrom,
        createDateTo,
        warehouseId,
        supplierId,
        keyword
    )
}
