/*
 * Loads one page of seat-belt reminders by forwarding the caller's filters to ApiService.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.main.model.CommonMsg

suspend fun seatBealtRemindList(
    page: Int,
    size: Int,
    groupId: String,
    vkey: String,
    timeFrom: String,
    timeTo: String,
    isQueryByTime: Int,
    status: Int?,
    userKey: String
): BaseResult<CommonExtraInfoBean, List<CommonMsg>> {
    val mApiStores = RetrofitManager.getRetrofit().create(ApiService::class.java)
    // A constant 0 sits between size and groupId; arguments are positional and many are String, so
    // reordering would silently send values to the wrong fields.
    return mApiStores.seatBealtRemindList(
        page,
        size,
        0,
        groupId,
        vkey,
        timeFrom,
        timeTo,
        isQueryByTime,
        status,
        userKey
    )
}
