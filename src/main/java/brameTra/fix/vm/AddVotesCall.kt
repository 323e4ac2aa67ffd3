/*
 * Sends a ticket entry through TicketApiService.addVotes, passing all sixteen arguments in
 * declared order. It returns the resulting BaseResult with a TicketAddBean list.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketAddBean

/**
 * bsId, isShortBarge, printNum and isAgain must be given. Every other parameter accepts null and
 * is forwarded as is.
 */
suspend fun addVotesCall(
	bsId: Int,
	isShortBarge: Int,
	unloadId: Int?,
	vkey: String?,
	driverKey: String?,
	bsTime: String?,
	unloadTime: String?,
	materialId: Int?,
	price: Double?,
	distanceKm: Double?,
	remark: String?,
	images: String?,
	printNum: Int,
	isAgain: Int,
	lat: Double?,
	lng: Double?
): BaseResult<Any, List<TicketAddBean>> {
	return RetrofitManager.retrofit.create(TicketApiService::class.java).addVotes(
		bsId,
		isShortBarge,
		unloadId,
		vkey,
		driverKey,
		bsTime,
		unloadTime,
		materialId,
		price,
		distanceKm,
		remark,
		images,
		printNum,
		isAgain,
		lat,
		lng
	)
}
