/*
 * Submits an edit for one order on Dispatchers.IO, sending the order's data as a JSON string.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
维修单修改
 */
suspend fun RepairDeviceVm.faultCarAzxUpdate(orderNum: String, faultCarAzxJson: String, status :Int) =
    withContext(Dispatchers.IO) {
        // The JSON is neither parsed nor checked here.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .faultCarAzxUpdate(orderNum,faultCarAzxJson,status)
    }
