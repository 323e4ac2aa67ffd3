/*
 * Fetches TicketPointBean entries with a TicketPointHeadBean header through
 * TicketApiService.bsAndUnloadSelectList.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketPointBean
import brameTra.fix.model.TicketPointHeadBean

/**
 * Every parameter is non-nullable, so coordinates, paramGpsType, status and type must all be known
 * before calling.
 */
suspend fun bsAndUnloadSelectListCall(
	lat: Double,
	lng: Double,
	paramGpsType: Int,
	status: Int,
	type: Int
): BaseResult<TicketPointHeadBean, List<TicketPointBean>> {
	return RetrofitManager.retrofit.create(TicketApiService::class.java)
		.bsAndUnloadSelectList(
			lat,
			lng,
			paramGpsType,
			status,
			type
		)
}
