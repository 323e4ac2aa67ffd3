/*
 * Requests the car list used for team-based vehicle selection through ApiService; the caller
 * supplies no arguments and gets the service's result unchanged.
 */
package brameTra.fix.vm

import com.dorrora.common.model.CarGroupMyBean
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService

//选择车辆：根据团队获取车辆列表
suspend fun selectCarListByGroup(

): BaseResult<Any, List<CarGroupMyBean>> {
    val mApiStores = RetrofitManager.getRetrofit().create(ApiService::class.java)
    return mApiStores.selectCarListByGroup()
}
