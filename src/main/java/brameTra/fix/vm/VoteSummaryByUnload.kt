package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketTotalByGroupHeadBean
import brameTra.fix.model.TicketTotalByPointBean

/**
 * 卸货点维度统计
 */
suspend fun voteSummaryByUnloadCall(
    page: Int, size: Int, createDateFrom: String?, createDateTo: String?,  carGroupId: Int?,
     vkey: String?, createUserKey: String?,
    type: Int?, bsId: Int?, unloadId: Int?, driverUserKey: String?, carModelId: Int?, materialId: Int?
): BaseResult<TicketTotalByGroupHeadBean, List<TicketTotalByPointBean>> =
    RetrofitManager.retrofit.create(TicketApiService::class.java)
        .voteSummaryByUnload(page,
            size,
            createDateFrom,
            createDateTo,
            carGroupId,
            vkey,
            createUserKey,
            type,
            bsId,
            unloadId,
            driverUserKey, carModelId, materialId)
