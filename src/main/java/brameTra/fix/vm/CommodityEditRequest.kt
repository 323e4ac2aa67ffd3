/*
 * Sends one commodity edit to the fixed-asset API service and returns its result unchanged,
 * building the Retrofit service inside each call.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.FixedAssetsApiService

/**
 * The return type is BaseResult<Any, Any>, so callers get no typed payload back from an edit.
 */
suspend fun commodityEditRequest(
    id:Int,
    name:String?,
    commodityNumber:String?,
    unit: Int,
    commodityTypeId:Int,
    status: Int,
    supplierIds:String?,
    buyingPrice:String?,
    remark: String?,
    image: String?,
):BaseResult<Any,Any> {
    val requestClient = RetrofitManager.getRetrofit().create(FixedAssetsApiService::class.java)
    // Named arguments bind each value by name, so reordering this list cannot swap fields.
    return requestClient.commodityEdit(
        id = id,
        name =name,
        commodityNumber = commodityNumber,
        unit = unit,
        commodityTypeId = commodityTypeId,
        status = status,
        supplierIds = supplierIds,
        buyingPrice = buyingPrice,
        remark = remark,
        image = image,
    )
}
