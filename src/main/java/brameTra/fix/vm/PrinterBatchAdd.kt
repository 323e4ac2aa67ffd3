/*
 * Adds several printers in one request, all sharing the same remark and model type.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

//批量新增打印机
suspend fun printerBatchAddCall(
    deviceIds: String,
    remark: String,//备注
    type: Int,//设备型号
): BaseResult<Any, Any> {

    // All ids travel inside the single deviceIds string, and nothing here splits or checks it.
    return RetrofitManager.retrofit
        .create(TicketApiService::class.java)
        .printerBatchAdd(deviceIds,remark,type)

}
