/*
 * Sends an unload ticket entry by forwarding all eighteen arguments, unchanged and in order, to
 * TicketApiService.addUnloadVotes. It returns its BaseResult holding a TicketAddBean list.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketAddBean

suspend fun addUnloadVotesCall(
	votesCompany: Int?,
	bsId: Int?,
	unloadId: Int?,
	vkey: String?,
	materialId: Int?,
	unloadPrice: Double?,
	remark: String?,
	images: String?,
	carFrontPhoto: String?,
	otherPhoto: String?,
	tripNumber: Int,
	addVotesNums: Int,
	lat: Double?,
	lng: Double?,
	linkNums: String?,
	carGroupId: Int?,
	isBatch: Int,
	deviceId: String?
): BaseResult<Any, List<TicketAddBean>> {
	// Only tripNumber, addVotesNums and isBatch are non-nullable, so callers must always supply
	// those three. The other arguments may be null and are forwarded as null.
	return RetrofitManager.retrofit.create(TicketApiService::class.java).addUnloadVotes(
		votesCompany,
		bsId,
		unloadId,
		vkey,
		materialId,
		unloadPrice,
		remark,
		images,
		carFrontPhoto,
		otherPhoto,
		tripNumber,
		addVotesNums,
		lat,
		lng,
		linkNums,
		carGroupId,
		isBatch,
		deviceId
	)
}
