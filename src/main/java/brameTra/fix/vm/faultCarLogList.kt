/*
 * Fetches the progress log for one fault-car id; the id is the only argument sent.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.ProblemProgressBean

suspend fun faultCarLogList(id: Int): BaseResult<Any, ProblemProgressBean> {
    return RetrofitManager.create<ApiService>().faultCarLogList(id)
}
