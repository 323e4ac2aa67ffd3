package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

// 删除资产
internal class AssetsDeleteRequest(private val id:Int) {
  /**
   * Suspends until the server answers; the id is passed unchanged as the asset to delete.
   */
  suspend  operator fun invoke(): BaseResult<Any,Any>{


        val service = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java);
        return service.assetsDelete(id)
    }
}
