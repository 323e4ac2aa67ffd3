/*
 * Suspending lookup of StockOutBean rows by optional warehouse, commodity and commodity-order ids;
 * the result carries a CommonExtraInfoBean alongside the list.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.inventory.model.StockOutBean
import brameTra.fix.api.FixedAssetsApiService

suspend fun assetsGetSupplierInventoryRequest(
    warehouseId: Int?,
    commodityId: Int?,
    commodityOrderId: Int?
): BaseResult<CommonExtraInfoBean, MutableList<StockOutBean>> {
    val api = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java)
    // All three ids are nullable and go to the service unchecked.
    return api.assetsGetSupplierInventory(warehouseId, commodityId, commodityOrderId)
}
