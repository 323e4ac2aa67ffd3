/*
 * Suspending call that loads travel calendar data for a date, user key, vkey and type, returning a
 * head bean together with the list of calendar entries.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.CalendarBean
import com.dorrora.carapply.model.CalendarHeadBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun fetchTravelCalendar(
    dateTime: String,
    userKey: String,
    vkey: String,
    type: Int
): BaseResult<CalendarHeadBean, List<CalendarBean>> {
    val service = RetrofitManager.retrofit.create(ApiService::class.java)
    return service.travelCalendar(dateTime, userKey, vkey, type)
}
