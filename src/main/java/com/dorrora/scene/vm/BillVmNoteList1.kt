/*
 * Requests one page of notes for an optional unload id, using the same head and item beans as the
 * inventory list.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillInventoryHeadBean
import com.dorrora.scene.model.BillRealTimeInventoryBean

suspend fun noteList(page: Int, size: Int, unloadId: Int?): BaseResult<BillInventoryHeadBean?, List<BillRealTimeInventoryBean>> {
    val retsmsrService = RetrofitManager.retrofit.create(BillApiService::class.java)
    // Nothing is caught here, so failures reach the caller.
    return retsmsrService.noteList(page,size,unloadId)
}
