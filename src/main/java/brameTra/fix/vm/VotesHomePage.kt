package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.TicketHomeBean

/**
 * 运单首页数据
 */
suspend fun votesHomePageCall(): BaseResult<Any, TicketHomeBean> =
    RetrofitManager.retrofit.create(TicketApiService::class.java).votesHomePage()
