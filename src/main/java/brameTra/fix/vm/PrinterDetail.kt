/*
 * Loads one printer's details by vkey as a PrinterListBean.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService
import brameTra.fix.model.PrinterListBean

//打印机列表详情
suspend fun printerDetailCall(
    vkey: String,
): BaseResult<Any, PrinterListBean> {

    // vkey is forwarded without validation, and failures propagate to the caller.
    return RetrofitManager.retrofit
        .create(TicketApiService::class.java)
        .printerDetail(vkey)

}
