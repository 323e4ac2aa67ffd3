/*
 * Loads a page of cars from the ticket API, filtered by group, main group, model and keyword.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.TicketApiService
import brameTra.fix.model.OutCarHeadBean
import brameTra.fix.model.TicketOutCarBean

/**
 * The result carries an OutCarHeadBean alongside the list of TicketOutCarBean. All four filters
 * are nullable and forwarded unchanged; carMainGroupId is a String, while carGroupId is an Int.
 */
suspend fun extCarInfoListCall(
    page: Int,
    size: Int,
    carGroupId: Int?,
    carMainGroupId: String?,
    carModel: Int?,
    keyword: String?
): BaseResult<OutCarHeadBean, List<TicketOutCarBean>> =
    RetrofitManager.getRetrofit().create(TicketApiService::class.java).extCarInfoList(
        page,
        size,
        carGroupId,
        carMainGroupId,
        carModel,
        keyword
    )
