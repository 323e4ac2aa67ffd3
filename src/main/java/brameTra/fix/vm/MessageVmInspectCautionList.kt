/*
 * Fetches one page of certificate-expiration reminders by building an ApiService from the shared
 * Retrofit instance and forwarding every filter unchanged, so the server alone decides how page,
 * size and the nullable filters are applied.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.fix.model.CertificateExpirationReminderBean

suspend fun inspectCautionList(
    page: Int,
    size: Int,
    types: Int?,
    dueDate: String,
    vkey: String,
    carGroupId: String,
    isOverDue: Int?
): BaseResult<CommonExtraInfoBean, List<CertificateExpirationReminderBean>> {
    val mApiStores = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return mApiStores.inspectCautionList(page, size, types, dueDate, vkey, carGroupId, isOverDue)
}
