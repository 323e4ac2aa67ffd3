/*
 * Queries one page of records. The optional filters are dates, car group, model, material, yard,
 * creator and company. The list comes back with a CommonExtraInfoBean in the same BaseResult.
 * Every argument is forwarded unchanged, nulls included, straight to TicketApiService.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CommonExtraInfoBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketRecordStockyardBean

//出料单列表查询
suspend fun materialYardVotesRecordListCall(
    page: Int,
    size: Int,
    createDateFrom: String?,
    createDateTo: String?,
    carGroupId: Int?,
    vkey: String?,
    carModelId: Int?,
    materialId: Int?,
    materialYardId: Int?,
    createUserKey: String?,
    votesCompany: Int?,
): BaseResult<CommonExtraInfoBean, List<TicketRecordStockyardBean>> {

    // The arguments are positional, so any change to the parameter order must be made here and in
    // the service method together.
    return RetrofitManager.retrofit
        .create(TicketApiService::class.java)
        .materialYardVotesRecordList(page,size,createDateFrom,createDateTo,carGroupId,vkey,carModelId,materialId,materialYardId,createUserKey,votesCompany)

}
