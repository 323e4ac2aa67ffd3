/*
 * Suspending RepairDeviceVm extension that runs the ApiService summary request on the IO
 * dispatcher and forwards all arguments unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *维修单汇总信息
 */
suspend fun RepairDeviceVm.faultCarAzxCollection(
    page: Int,
    size: Int,
    companyKey: String,
    distCompanyKey: String,
    status: Int?,
    faultId: Int?,
    )  =
    withContext(Dispatchers.IO) {
        // A new service proxy is built on each call, and any failure is thrown back to the caller.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .faultCarAzxCollection(page, size, companyKey, distCompanyKey, status, faultId)
    }
