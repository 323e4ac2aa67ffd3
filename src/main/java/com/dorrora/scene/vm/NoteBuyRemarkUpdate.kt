/*
 * Forwards a remark edit for the given id to BillApiService and returns its BaseResult, typed Any?
 * in both slots.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService

/**
 * des:库存流水管理(购油)-修改备注
 */
suspend fun noteBuyRemarkUpdate(id: Int?, remark: String?): BaseResult<Any?, Any?> {
    val service = RetrofitManager.retrofit.create(BillApiService::class.java)
    // Request errors are not caught here and reach the caller.
    return service.noteBuyRemarkUpdate(id, remark)
}
