/*
 * Runs a paged list request, filtered by location, status, company keys, fault id and keyword, on
 * Dispatchers.IO.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RepairDeviceVm.faultCarAzxList(
    page: Int,
    size: Int,
    lat: Double,
    lng: Double,
    status: Int?,
    companyKey: String,
    distCompanyKey: String,
    faultId: Int?,
    keyWord: String,
) =
    withContext(Dispatchers.IO) {
        // The two trailing arguments are fixed at 1 and 0, so callers cannot change them.
        RetrofitManager.getRetrofit().create(ApiService::class.java)
            .faultCarAzxList(page, size, lat, lng, status, companyKey, distCompanyKey, faultId, keyWord, 1, 0)
    }
