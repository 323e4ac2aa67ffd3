/*
 * Submits a new dispatch order, forwarding all caller arguments to DispatchApiService and
 * returning its BaseResult untouched.
 */
package com.dorrora.scene.vm

import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.scene.api.DispatchApiService

/**
 * 新建订单
 */
suspend fun dispatchOrderAdd(processId:String,
                             customerJson: String, departureStr:String, passStr:String, destinationStr:String,
                             appointmentTime:String,finishTime:String,
                             shipment:String,shipmentUnitAndNum:String,vehicleMode:Int,orderQuantity:String,
                             useCarNum:String,driverAndVKey:String,remark:String):BaseResult<Any,Any>{
    // Fourteen arguments go through in declared order, followed by a fixed trailing 1. All but
    // vehicleMode are String, so swapping two here would still compile but fill the wrong slots.
    return RetrofitManager.retrofit.create(DispatchApiService::class.java).dispatchOrderAdd(
        processId,customerJson,departureStr,passStr,destinationStr,
        appointmentTime,finishTime,shipment,shipmentUnitAndNum,vehicleMode,
        orderQuantity,useCarNum,driverAndVKey,remark,1)
}
