/*
 * Asks the fixed assets API to delete the asset with the given id, suspending until the result
 * returns.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

// 删除资产

  suspend fun assetsDeleteRequest(id:Int): BaseResult<Any,Any>{


        val service = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java);
        return service.assetsDelete(id)
    }

