/*
 * Requests one page of real-time inventory notes, filtered by list type and an optional unload id,
 * by forwarding to BillApiService.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillInventoryHeadBean
import com.dorrora.scene.model.BillRealTimeInventoryBean

suspend fun noteInventoryList(page: Int, size: Int, listType: Int, unloadId: Int?,userKey: String): BaseResult<BillInventoryHeadBean?, List<BillRealTimeInventoryBean>> {
    // A new service proxy is created from RetrofitManager on each call.
    val retsmsrService = RetrofitManager.retrofit.create(BillApiService::class.java)
    return retsmsrService.noteInventoryList(page,size,listType,unloadId,userKey)
}
