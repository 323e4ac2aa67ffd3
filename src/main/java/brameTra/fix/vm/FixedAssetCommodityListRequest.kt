/*
 * Fetches one page of fixed-asset goods, filtered by supplier, warehouse, type, status, keyword
 * and bar code, and hands back the service result as is.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsGoodsBean

/** 获取固定资产商品列表 */
suspend fun fixedAssetCommodityListRequest(
    page: Int,
    size: Int,
    supplierId: Int?,
    warehouseId: Int?,
    typeId: Int?,
    status: Int?,
    keyword: String?,
    barCode: String?
): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsGoodsBean>>{
    val requestClient =
        RetrofitManager.getRetrofit().create(FixedAssetsApiService::class.java)
    // The arguments are positional, so their order must match the parameters of
    // fixedAssetCommodityList exactly, for example status before keyword.
    return requestClient.fixedAssetCommodityList(
        page,
        size,
        supplierId,
        warehouseId,
        typeId,
        status,
        keyword,
        barCode
    )
}
