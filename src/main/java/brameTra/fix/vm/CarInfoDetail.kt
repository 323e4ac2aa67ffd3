/*
 * Fetches one vehicle's details by vkey and returns the service's result unchanged: header data of
 * type CarHeadBean and a Car body.
 */
package brameTra.fix.vm

import com.dorrora.common.model.Car
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager

import brameTra.fix.api.ApiService
import brameTra.fix.model.CarHeadBean

/**
 * 车辆资料
 */
suspend fun carInfoDetail(vkey: String): BaseResult<CarHeadBean, Car>{
    val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
    return apiService.carInfoDetail(vkey)
}
