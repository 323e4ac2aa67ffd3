/*
 * Sends a stockyard ticket entry by passing every argument, in declared order, to
 * TicketApiService.addStockyardVotes. It returns that call's BaseResult, whose data is a list of
 * TicketAddBean.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketAddBean

suspend fun addStockyardVotesCall(
	votesCompany: Int?,
	materialYardId: Int?,
	vkey: String?,
	materialId: Int?,
	grossWeight: Double?,
	tareWeight: Double?,
	unitPrice: Double?,
	totalPrice: Double?,
	remark: String?,
	images: String?,
	carFrontPhoto: String?,
	otherPhoto: String?,
	lat: Double?,
	lng: Double?,
	linkNums: String?,
	deviceId: String?
): BaseResult<Any, List<TicketAddBean>> {
	// Each call builds a new service proxy from RetrofitManager.retrofit. Nothing is caught here,
	// so any exception from the request reaches the calling coroutine.
	return RetrofitManager.retrofit.create(TicketApiService::class.java)
		.addStockyardVotes(
			votesCompany,
			materialYardId,
			vkey,
			materialId,
			grossWeight,
			tareWeight,
			unitPrice,
			totalPrice,
			remark,
			images,
			carFrontPhoto,
			otherPhoto,
			lat,
			lng,
			linkNums,
			deviceId
		)
}
