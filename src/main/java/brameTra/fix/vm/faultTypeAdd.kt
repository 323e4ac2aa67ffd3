/*
 * Creates a fault type from a title, an English title, a repair flag, an optional default flag and
 * a status.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService

suspend fun faultTypeAdd(
    title: String,
    titleEnglish: String,
    isRepair: Int,
    isDefault: Int?,
    status: Int
): BaseResult<Any, Any> {
    // A null isDefault is passed through as is.
    return RetrofitManager.create<ApiService>()
        .faultTypeAdd(title, titleEnglish, isRepair, isDefault, status)
}
