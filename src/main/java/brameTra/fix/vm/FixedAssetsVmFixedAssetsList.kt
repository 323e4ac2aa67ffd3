/*
 * Suspends on a paged fixed-assets list request filtered by warehouse id and supplier id strings,
 * keyword and isInclueZero, and returns FixedAssetsListBean items with CommonExtraInfoBean extras.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsListBean

/**
 * Nullable filters are forwarded as given, with no checks.
 */
suspend fun fixedAssetsListRequest(page: Int, size: Int, warehouseIds: String?, supplierIds: String?,keyword:String?,isInclueZero:Int): BaseResult<CommonExtraInfoBean, MutableList<FixedAssetsListBean>> {
    return RetrofitManager.retrofit.create(FixedAssetsApiService::class.java).fixedAssetsList(page, size, warehouseIds,supplierIds,keyword,isInclueZero)
}
