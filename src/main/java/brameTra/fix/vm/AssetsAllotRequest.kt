package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

// 调拨提交

   /**
    * Suspends until the server answers; every argument is forwarded unchanged, so empty
    * strings reach the server as given.
    */
   suspend fun assetsAllotRequest(outWarehouseId:Int, inWarehouseId:Int, commodityJson:String?, remark:String?, receipt:String?, driver:String?, vkey:String?, assetsUseRemark:String?, contactsName:String?, contactsMobile:String?, proofImage:String?): BaseResult<Any,Any>{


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

