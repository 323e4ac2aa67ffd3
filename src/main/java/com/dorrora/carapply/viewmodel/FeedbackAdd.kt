/*
 * Submits one feedback entry through ApiService.feedbackAdd; typeId is the only argument that must
 * be non-null, and the rest may be null.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun feedbackAdd(
    content: String?,
    image: String?,
    mobile: String?,
    typeId: Int,
    version: String?
): BaseResult<Any, Any> {
    return RetrofitManager.retrofit.create(ApiService::class.java)
        .feedbackAdd(content, image, mobile, typeId, version)
}
