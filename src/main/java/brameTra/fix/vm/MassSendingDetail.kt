/*
 * Fetches a mass-sending message's detail by id and gpsType: a header bean plus a list of detail
 * beans.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.fix.model.MassDetailBean
import brameTra.fix.model.MassDetailHeadBean

/**
 * 群发详情
 */
suspend fun getMassSendingDetail(id: Int, gpsType: Int): BaseResult<MassDetailHeadBean, List<MassDetailBean>>{
    val apiService = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return apiService.getMassSendingDetail(id, gpsType)
}
