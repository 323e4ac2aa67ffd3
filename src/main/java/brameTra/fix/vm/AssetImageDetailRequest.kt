/*
 * Fetches image detail for one id through the fixed assets API as a suspending call.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsGoodsUseSignPicBean

// 图片详情

    suspend fun assetImageDetailRequest(id:Int): BaseResult<Any, FixedAssetsGoodsUseSignPicBean>{


        val service = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java);
        // The argument shape matches the full-image request: the id, then a constant 0.
        return service.assetImageDetail(id,
            0)
    }

