/*
 * Suspends on a store-in request for one supplier and one warehouse, passes proof image, remark,
 * receipt, commodity JSON text and date through unchanged, and returns the raw BaseResult.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

suspend fun fixedAssetsStoreInRequest( supplierId:Int, warehouseId:Int, proofImage:String?, remark:String?, receipt:String?, commodityJson:String?, storeInDate:String?): BaseResult<Any, Any> {
    return RetrofitManager.retrofit.create(FixedAssetsApiService::class.java).fixedAssetsStoreIn(supplierId,warehouseId, proofImage, remark, receipt, commodityJson, storeInDate)
}
