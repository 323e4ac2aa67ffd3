/*
 * Fetches the details of one dispatch ticket by id from votesUpdateDetail, returning a BaseResult
 * whose second type argument is TicketEditDetailBean.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketEditDetailBean

//更改调度详情
suspend fun votesUpdateDetailCall(
    id: Int
):BaseResult<Any, TicketEditDetailBean> {
    val api = RetrofitManager.retrofit.create(TicketApiService::class.java)
    return api.votesUpdateDetail(id)
}
