/*
 * Loads the detail for one order on the IO dispatcher, using its order number and status.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RepairDeviceVm.faultCarAzxDetail(orderNum: String, status: Int) =
    withContext(Dispatchers.IO) {
        // Both arguments pass through to ApiService unchanged.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .faultCarAzxDetail(orderNum,status)
    }
