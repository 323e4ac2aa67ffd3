/*
 * Fetches repair-track entries filtered by status and vehicle key.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.RepairTrackBean

suspend fun faultCarTrackList(
    status: Int,
    vkey: String
): BaseResult<Any, List<RepairTrackBean>> {
    // A fixed 0 leads the argument list, ahead of the caller's status and vkey.
    return RetrofitManager.create<ApiService>().faultCarTrackList(0, status, vkey)
}
