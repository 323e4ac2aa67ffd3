/*
 * Applies one batch setting to the cars named in carVKeys through TicketApiService.extCarBatchSet.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

suspend fun extCarBatchSetCall(
	carVKeys: String?,
	carGroupId: Int?,
	carModel: Int?,
	status: Int?,
	tareWeight: Double?
): BaseResult<Any, Any> {
	// Any argument may be null and is passed through unchanged.
	return RetrofitManager.retrofit.create(TicketApiService::class.java)
		.extCarBatchSet(
			carVKeys,
			carGroupId,
			carModel,
			status,
			tareWeight
		)
}
