/*
 * Loads one page of IP call records, optionally narrowed by a nullable type.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.fix.model.MessageSafeBean

/**
 * 请求IP调用信息列表
 */
suspend fun getIpInvoingInfoList(ip: String, type: Int?, page: Int): BaseResult<Any, List<MessageSafeBean>>{
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    // Only ip, type and page come from the caller; the trailing 20 is fixed.
    return apiService.getIpInvoingInfoList(ip, type, page, 20)
}
