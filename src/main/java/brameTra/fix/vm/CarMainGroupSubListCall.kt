/*
 * Requests the grouped car list from TicketApiService.carMainGroupSubList with no arguments. It
 * returns a TicketGroupManagementHeadBean header and TicketGroupManagementBean entries.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketGroupManagementBean
import brameTra.fix.model.TicketGroupManagementHeadBean

suspend fun carMainGroupSubListCall(): BaseResult<TicketGroupManagementHeadBean, List<TicketGroupManagementBean>> {
	return RetrofitManager.retrofit.create(TicketApiService::class.java)
		.carMainGroupSubList()
}
