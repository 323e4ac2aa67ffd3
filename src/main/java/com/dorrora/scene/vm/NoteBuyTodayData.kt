/*
 * Requests today's purchase figures with no arguments and returns a BillTodayDataBean in the
 * second BaseResult slot, with Any? in the first.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillTodayDataBean

/**
 * des:库存流水管理(购油)-今日数据
 */
suspend fun noteBuyTodayData(): BaseResult<Any?, BillTodayDataBean> {
    val service = RetrofitManager.retrofit.create(BillApiService::class.java)
    return service.noteBuyTodayData()
}
