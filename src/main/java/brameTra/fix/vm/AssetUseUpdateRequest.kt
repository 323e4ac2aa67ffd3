/*
 * Submits an update to one use record and suspends until the API answers.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService

// 更新领用记录

  suspend fun assetUseUpdateRequest(departureVoucher:String?, id:Int, signImage:String?, status:Int): BaseResult<Any,Any>{


        val service = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java);
        // A constant 0 sits between the voucher and the id, and the nullable strings are passed as
        // given.
        return service.assetUseUpdate(
            departureVoucher, 0, id, signImage, status
        )
    }

