/*
 * Fetches one page of periodic settings, with page and size passed straight to the API and the
 * list's paging metadata returned as CommonExtraInfoBean.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.CycleSettingBean

/**
 * 获取周期性设置分页列表
 */
suspend fun fenceCycleListRequest(
    page: Int,
    size: Int
): BaseResult<CommonExtraInfoBean, List<CycleSettingBean>> {
    val retrofit = RetrofitManager.getRetrofit().create(ApiService::class.java)
    // No bounds are checked here, so zero or negative values reach the server unchanged.
    return retrofit.fenceCycleList(page,size)
}
