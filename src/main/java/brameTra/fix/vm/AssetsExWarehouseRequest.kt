/*
 * Submits an asset stock-out by passing the customer, warehouse, commodity JSON, remark and proof
 * image to the API, then suspends for the result.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

// 资产出库

   suspend fun assetsExWarehouseRequest(customerId:String?,
                                        warehouseId:Int,
                                        commodityJson:String?,
                                        remark:String?,
                                        proofImage:String?): BaseResult<Any,Any>{


        // A new service proxy is built from RetrofitManager.retrofit on each call.
        val service = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java);
        // Arguments keep their received order, with no checks on nulls or empty strings.
        return service.assetsExWarehouse(customerId, warehouseId, commodityJson,
            remark, proofImage)
    }

