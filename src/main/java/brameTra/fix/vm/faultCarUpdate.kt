/*
 * Updates one fault-car record's fault, status, expected finish time, remark and images through
 * ApiService.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService

suspend fun faultCarUpdate(
    id: Int,
    faultId: Int,
    status: Int?,
    expectFinishTime: String,
    remark: String,
    images: String
): BaseResult<Any, Any> {
    // A null status is forwarded as null; the arguments keep their order.
    return RetrofitManager.create<ApiService>().faultCarUpdate(
        id,
        faultId,
        status,
        expectFinishTime,
        remark,
        images
    )
}
