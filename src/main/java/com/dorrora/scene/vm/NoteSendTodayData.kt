/*
 * Fetches the day's send data, taking no parameters, through a BillApiService proxy built from the
 * shared Retrofit instance.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillTodayOutDataBean

suspend fun noteSendTodayData(): BaseResult<Any?, BillTodayOutDataBean> {
    val service = RetrofitManager.retrofit.create(BillApiService::class.java)
    // The header part is typed Any?, so only the BillTodayOutDataBean part carries a known shape.
    return service.noteSendTodayData()
}
