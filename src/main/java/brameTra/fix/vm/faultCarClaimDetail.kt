/*
 * Fetches the claim detail for one fault-car id from ApiService.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.ProblemVehicleClaimDetailBean

suspend fun faultCarClaimDetail(id: Int): BaseResult<Any, ProblemVehicleClaimDetailBean> {
    // The second argument is always a fixed 0.
    return RetrofitManager.create<ApiService>().faultCarClaimDetail(id, 0)
}
