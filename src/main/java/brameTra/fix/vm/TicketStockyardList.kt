/*
 * Suspend wrapper forwarding page, size and keyword to ticketStockyardList.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

/**
 * Builds a fresh service proxy on each call.
 */
suspend fun ticketStockyardListCall(page: Int, size: Int, keyword: String?) =
    RetrofitManager.retrofit.create(TicketApiService::class.java)
        .ticketStockyardList(page, size, keyword)
