/*
 * Suspend wrapper that passes isSet unchanged to the setOverSpeedFenceList endpoint and returns
 * its typed result.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.EnclosureSpeedSelectBean

suspend fun setOverSpeedFenceListRequest(isSet: Int, ): BaseResult<Any, List<EnclosureSpeedSelectBean>>{
    // A new ApiService proxy is created on every call.
    return  RetrofitManager.retrofit.create(ApiService::class.java).setOverSpeedFenceList(isSet)
}
