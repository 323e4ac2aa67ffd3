/*
 * Sends a cancel request for one numeric id through ApiService on the IO dispatcher.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
维修单取消
 */
suspend fun RepairDeviceVm.faultCarCancel(id: Int) =
    withContext(Dispatchers.IO) {
        // The result has the same type that ApiService.faultCarCancel returns.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .faultCarCancel(id)
    }
