/*
 * Loads one page of car groups, optionally narrowed by keyword, from the ticket API as a list of
 * TicketFleetBean.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketFleetBean

/**
 * Page, size and keyword pass through unchanged, with no range check.
 */
suspend fun extCarGroupListCall(
    page: Int,
    size: Int,
    keyword: String?
): BaseResult<Any, List<TicketFleetBean>> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java).extCarGroupList(page, size, keyword)
