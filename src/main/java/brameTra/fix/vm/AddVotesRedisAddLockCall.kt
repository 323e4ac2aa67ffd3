/*
 * Forwards deviceId, vkey and type to TicketApiService.addVotesRedisAddLock and returns its
 * untyped BaseResult.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

suspend fun addVotesRedisAddLockCall(
	deviceId: String?,
	vkey: String?,
	type: Int
): BaseResult<Any, Any> {
	return RetrofitManager.retrofit.create(TicketApiService::class.java)
		.addVotesRedisAddLock(
			deviceId,
			vkey,
			type
		)
}
