/*
 * Runs the paged record-list request on the IO dispatcher, filtered by repair date range, company,
 * user and keyword.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *维修记录列表
 */
suspend fun RepairDeviceVm.faultCarAzxRecord(
    page: Int,
    size: Int,
    repairDateFrom: String,
    repairDateTo: String,
    companyKey: String,
    userKey: String,
    keyWord: String,
) =
    withContext(Dispatchers.IO) {
        // The last argument is always 0 here, so callers cannot vary it.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .faultCarAzxRecord(page, size, repairDateFrom, repairDateTo, companyKey, userKey, keyWord, 0)
    }
