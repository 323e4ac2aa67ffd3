/*
 * Loads one page of maintenance notices, forwarding the caller's team, vehicle, project, user and
 * time filters to ApiService.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.main.model.CommonMsg

suspend fun maintainNotice(
    page: Int,
    size: Int,
    groupId: String,
    vkey: String,
    projectId: Int?,
    userKey: String,
    timeFrom: String,
    timeTo: String
): BaseResult<CommonExtraInfoBean, List<CommonMsg>> {
    val mApiStores = RetrofitManager.getRetrofit().create(ApiService::class.java)
    // The last two arguments are fixed at 0 and 1, so no caller of this wrapper can vary them.
    return mApiStores.maintainNotice(
        page,
        size,
        groupId,
        vkey,
        projectId,
        userKey,
        timeFrom,
        timeTo,
        0,
        1
    )
}
