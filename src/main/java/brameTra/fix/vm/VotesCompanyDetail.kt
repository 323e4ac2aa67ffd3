package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketCompanyDetailBean

/**
 * 管理机构
 */
suspend fun votesCompanyDetailCall(id: Int?): BaseResult<Any, TicketCompanyDetailBean> =
    RetrofitManager.retrofit.create(TicketApiService::class.java).votesCompanyDetail(id)
