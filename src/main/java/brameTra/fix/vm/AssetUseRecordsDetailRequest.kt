/*
 * Fetches the detail of one asset use record by id through a suspending API call.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsGoodsUseReportDetailBean


   suspend fun assetUseRecordsDetailRequest(id:Int): BaseResult<Any, FixedAssetsGoodsUseReportDetailBean>{


        val service = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java);
        // Unlike the image requests, the constant 0 comes first and the id second.
        return service.assetUseRecordsDetail(  0,id)
    }

