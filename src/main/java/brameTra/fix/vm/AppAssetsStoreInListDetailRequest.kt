/*
 * Fetches the detail of one stock-in record by id from the fixed assets API, suspending until the
 * server's result arrives.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.FixedAssetsApiService
import brameTra.fix.model.FixedAssetsStockInReportDetailBean

// 入库记录详情

    suspend fun appAssetsStoreInListDetailRequest(id:Int): BaseResult<Any, FixedAssetsStockInReportDetailBean>{


        val service = RetrofitManager.retrofit.create(FixedAssetsApiService::class.java);
        // The id goes first, followed by a fixed second argument of 1.
        return service.appAssetsStoreInListDetail(id,

            1)
    }

