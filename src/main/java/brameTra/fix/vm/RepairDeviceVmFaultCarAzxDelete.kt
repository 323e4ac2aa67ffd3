/*
 * Sends the delete request for the given ids off the main thread through Dispatchers.IO.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *维修单删除
 */
suspend fun RepairDeviceVm.faultCarAzxDelete(ids: String, isMainted:Int) =
    withContext(Dispatchers.IO) {
        // ids is a single string and is forwarded as it is, together with isMainted.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .faultCarAzxDelete(ids,isMainted)
    }
