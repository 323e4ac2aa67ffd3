/*
 * Suspending create call that forwards eight commodity fields, mostly nullable strings plus
 * integer unit and commodityTypeId, to commodityAdd and returns its untyped BaseResult.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun commodityAddRequest(
    name: String?,
    commodityNumber: String?,
    unit: Int,
    commodityTypeId: Int,
    supplierIds: String?,
    buyingPrice: String?,
    remark: String?,
    image: String?
): BaseResult<Any, Any> {
    val api = RetrofitManager.retrofit.create(
        FixedAssetsApiService::class.java
    )
    // Arguments are positional, so they must stay in the same order as the service method's
    // parameters.
    return api.commodityAdd(
        name,
        commodityNumber,
        unit,
        commodityTypeId,
        supplierIds,
        buyingPrice,
        remark,
        image
    )
}
