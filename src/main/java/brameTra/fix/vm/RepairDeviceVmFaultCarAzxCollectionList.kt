/*
 * Suspending RepairDeviceVm extension that moves the paged, date-bounded list request onto the IO
 * dispatcher.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns whatever ApiService.faultCarAzxCollectionList returns, and the dates are passed as
 * strings without any checks.
 */
suspend fun RepairDeviceVm.faultCarAzxCollectionList(
    page: Int,
    size: Int,
    dateFrom: String,
    dateTo: String,
) =
    withContext(Dispatchers.IO) {
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .faultCarAzxCollectionList(page, size, dateFrom, dateTo)
    }
