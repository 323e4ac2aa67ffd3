/*
 * Fetches the editable detail of one fault-car record by id.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.ProblemVehicleEditBean

suspend fun faultCarDetail(id: Int): BaseResult<Any, ProblemVehicleEditBean> {
    // Sends a fixed 0 as the second argument.
    return RetrofitManager.create<ApiService>().faultCarDetail(id, 0)
}
