/*
 * Fetches the message types as BSMessageListTopModel items with common extra info, and takes no
 * parameters.
 */
package brameTra.fix.vm

import quasara.view.live.message.BSMessageListTopModel

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService

/**
 * 消息类型
 */
suspend fun getMsgTypeList(): BaseResult<CommonExtraInfoBean, List<BSMessageListTopModel>>{
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    // The BaseResult is returned as is, so the caller handles its outcome.
    return apiService.getMsgTypeList()
}
