/*
 * Runs the same paged query as the record list, but for voided records. It adds a
 * voidDateFrom/voidDateTo range and otherwise uses the same filters and result type.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketRecordStockyardBean

//作废出料单列表
suspend fun materialYardVotesVoidListCall(
    page: Int,
    size: Int,
    createDateFrom: String?,
    createDateTo: String?,
    voidDateFrom: String?,
    voidDateTo: String?,
    carGroupId: Int?,
    vkey: String?,
    carModelId: Int?,
    materialId: Int?,
    materialYardId: Int?,
    createUserKey: String?,
    votesCompany: Int?,
): BaseResult<CommonExtraInfoBean, List<TicketRecordStockyardBean>> {

    // Of the thirteen positional arguments, voidDateFrom and voidDateTo sit fifth and sixth. They
    // must stay aligned with the service method's parameter order.
    return RetrofitManager.retrofit
        .create(TicketApiService::class.java)
        .materialYardVotesVoidList(page,size,createDateFrom,createDateTo,voidDateFrom,voidDateTo,carGroupId,vkey,carModelId,materialId,materialYardId,createUserKey,votesCompany)

}
