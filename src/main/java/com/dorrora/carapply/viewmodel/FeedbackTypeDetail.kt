/*
 * Loads one feedback type by id from the server and returns the wrapped FeedbackTypeBean without
 * any local processing.
 */
package com.dorrora.carapply.viewmodel

import com.dorrora.carapply.api.ApiService
import com.dorrora.carapply.model.FeedbackTypeBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

suspend fun feedbackTypeDetail(
    id: Int
): BaseResult<Any, FeedbackTypeBean> {
    return RetrofitManager.retrofit.create(ApiService::class.java).feedbackTypeDetail(id)
}
