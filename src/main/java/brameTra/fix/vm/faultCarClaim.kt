/*
 * Submits a claim on one fault-car record by passing every argument unchanged, in order, to
 * ApiService.faultCarClaim.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService

suspend fun faultCarClaim(
    id: Int,
    handleUserKey: String,
    warrantyStatus: Int,
    status: Int,
    expectFinishTime: String,
    claimRemark: String,
    repairImages: String,
    expendAddJson: String,
    isSureNoInventory: Int?,
    date: String,
    isOutRepair: Int,
): BaseResult<Any, Any> {
    // A null isSureNoInventory goes through as null, and the BaseResult comes back unchecked.
    return RetrofitManager.create<ApiService>().faultCarClaim(
        id, handleUserKey, warrantyStatus, status, expectFinishTime, claimRemark, repairImages, expendAddJson,
        isSureNoInventory, date, isOutRepair
    )
}
