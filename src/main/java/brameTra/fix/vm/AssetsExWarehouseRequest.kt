package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

// 资产出库
internal class AssetsExWarehouseRequest(private val customerId:String,
                                        private val warehouseId:Int,
                                        private val commodityJson:String,
                                        private val remark:String,
                                        private val proofImage:String) {
   /**
    * Suspends until the server answers; customerId is a String while warehouseId is an Int,
    * matching the service signature.
    */
   suspend operator fun invoke(): BaseResult<Any,Any>{


        val service = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java);
        // Values are forwarded unchanged, so commodityJson must already be serialized and empty
        // strings are sent as given.
        return service.assetsExWarehouse(customerId, warehouseId, commodityJson,
            remark, proofImage)
    }
}
