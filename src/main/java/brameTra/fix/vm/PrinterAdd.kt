/*
 * Registers a single printer with its device id, plate number, remark, model type, vin and car
 * group account.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

//新增打印机
suspend fun printerAddCall(
    deviceId: String?,
    carNum: String?,//车牌号码
    remark: String?,//备注
    type: Int,//设备型号
    vin: String?,
    userKey: String?//车组账号
): BaseResult<Any, Any> {

    // Only type is non-null, and every nullable field is passed through as given.
    return RetrofitManager.retrofit
        .create(TicketApiService::class.java)
        .printerAdd(deviceId,carNum,remark,type,vin,userKey)

}
