/*
 * Loads the full detail of one periodic fence control setting by id, returned as
 * CycleSettingDetailBean inside BaseResult.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.CycleSettingDetailBean

/**
 * 获取围栏周期布控详情
 */
suspend fun fenceCycleDetailRequest(id: Int): BaseResult<Any, CycleSettingDetailBean> {
    val retrofit = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return retrofit.fenceCycleDetail(id)
}
