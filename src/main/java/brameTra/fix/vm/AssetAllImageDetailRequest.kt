/*
 * Fetches the full image detail for an id from the fixed assets API, suspending until the result
 * comes back.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsGoodsUseSignPicBean

// 全部图片详情

    suspend fun assetAllImageDetailRequest(id:Int): BaseResult<Any, FixedAssetsGoodsUseSignPicBean>{


        val service = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java);
        // A constant 0 is passed after the id.
        return service.assetAllImageDetail(id,
            0)
    }

