/*
 * Suspending call that takes the same four inputs as fetchTravelCalendar but calls the detail
 * endpoint, returning travel calendar entries with no typed head.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.TravelCalendarBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun fetchTravelCalendarDetail(
    dateTime: String,
    userKey: String,
    vkey: String,
    type: Int
): BaseResult<Any, List<TravelCalendarBean>> {
    val service = RetrofitManager.retrofit.create(ApiService::class.java)
    return service.travelCalendarDetail(dateTime, userKey, vkey, type)
}
