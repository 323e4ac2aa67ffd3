/*
 * Submits a car's edited due dates and image fields, identified by vkey and id, forwarding each to
 * ApiService unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService

//修改车辆信息资料
suspend fun updateCarInfo(
    vkey: String,
    commInsuranceDueDate: String,
    commInsuranceImage: String,
    id: Int,
    inspectDueDate: String,
    insuranceDueDate: String,
    ocDueDate: String,
    ocImage: String,
    passCheckDueDate: String,
    passCheckImage: String,
    vehicleInsuranceImage: String
): BaseResult<Any, Any> {
    val mApiStores = RetrofitManager.getRetrofit().create(ApiService::class.java)
    // Arguments are positional and ten of them are Strings, so the order must match the ApiService
    // updateCarInfo parameters exactly or values land in the wrong fields.
    return mApiStores.updateCarInfo(
        vkey,
        commInsuranceDueDate,
        commInsuranceImage,
        id,
        inspectDueDate,
        insuranceDueDate,
        ocDueDate,
        ocImage,
        passCheckDueDate,
        passCheckImage,
        vehicleInsuranceImage
    )
}
