package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.VotesCompanyBean
import brameTra.fix.model.VotesCompanyHeadBean

/**
 * 管理机构
 */
suspend fun votesCompanyListCall(page: Int, size: Int): BaseResult<VotesCompanyHeadBean, List<VotesCompanyBean>> =
    RetrofitManager.retrofit.create(TicketApiService::class.java).votesCompanyList(page, size)
