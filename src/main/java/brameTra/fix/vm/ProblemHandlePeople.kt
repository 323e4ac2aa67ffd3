/*
 * Requests one page of problem-handling statistics per person for a date range and user key,
 * returning the server's BaseResult unchanged with a list of ProblemPeopleToTimesBean.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.ProblemPeopleToTimesBean

suspend fun problemHandlePeople(
    page: Int,
    size: Int,
    dateFrom: String,
    dateTo: String,
    userKey: String
): BaseResult<CommonExtraInfoBean, List<ProblemPeopleToTimesBean>> {
    // Retrofit builds a fresh ApiService proxy on each call, so RetrofitManager.retrofit must
    // already be configured.
    val apiServer = RetrofitManager.retrofit.create(ApiService::class.java)
    return apiServer.problemHandlePeople(page, size, dateFrom, dateTo, userKey)
}
