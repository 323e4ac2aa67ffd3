package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

// 调拨提交
internal class AssetsAllotRequest(private val outWarehouseId:Int, private val inWarehouseId:Int, private val commodityJson:String, private val remark:String, private val receipt:String, private val driver:String, private val vkey:String, private val assetsUseRemark:String, private val contactsName:String, private val contactsMobile:String, private val proofImage:String) {
   /**
    * Suspends until the server answers; every constructor value is forwarded unchanged, so empty
    * strings reach the server as given.
    */
   suspend operator fun invoke(): BaseResult<Any,Any>{


        val service = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java);
        // Arguments must stay in the service method's order; the out and in warehouse ids are both
        // Int, so swapping them still compiles.
        return service.assetsAllot(
            outWarehouseId,
            inWarehouseId,
            commodityJson,
            remark,
            receipt,
            driver,
            vkey,
            assetsUseRemark,
            contactsName,
            contactsMobile,
            proofImage
        )
    }
}
