/*
 * Loads the note management home data in one call with no parameters; the head slot is typed Any?
 * and the body is BillHomeBean.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.BillApiService
import com.dorrora.scene.model.BillHomeBean

suspend fun noteManageHomePage(): BaseResult<Any?, BillHomeBean> {
    val retsmsrService = RetrofitManager.retrofit.create(BillApiService::class.java)
    return retsmsrService.noteManageHomePage()
}
