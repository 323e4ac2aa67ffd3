package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketPicListBean

/**
 * 运单影像列表
 */
suspend fun votesImageListCall(
    page: Int,
    size: Int,
    date: String?,
    vkey: String?
): BaseResult<Any, List<TicketPicListBean>> = RetrofitManager.retrofit.create(TicketApiService::class.java)
    .votesImageList(page, size, date, vkey)
