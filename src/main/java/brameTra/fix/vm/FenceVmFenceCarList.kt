/*
 * Loads one page of fence sub-task records, filtered by optional dates, fence, status and vkey,
 * with page metadata returned as CommonExtraInfoBean.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.ApiService
import brameTra.fix.model.ReportFormBean

/**
 * 分页获取围栏子任务列表
 */
suspend fun fenceCarListRequest(
    page: Int, size: Int, dateFrom: String?, dateTo: String?,
    fenceId: Int?, status: Int?, vkey: String?
): BaseResult<CommonExtraInfoBean, List<ReportFormBean>> {
    val retrofit = RetrofitManager.getRetrofit().create(ApiService::class.java)
    // Null filters are forwarded as given, so ApiService decides how a missing filter is sent.
    return retrofit.fenceCarList(page, size, dateFrom, dateTo, fenceId, status, vkey)
}
