/*
 * Wraps the device service behind one lazily created repository. Each method passes its arguments
 * to deviceService and runs the reply through handler(). Some return that handled reply straight
 * from a suspend call. Others wrap the call in a cold Flow that emits one value, so the request
 * runs only when the flow is collected.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.model.GpsDeviceModel
import quasara.data.model.PayPlatformParameter
import quasara.data.model.VasPayItem
import quasara.data.network.deviceService
import kotlinx.coroutines.flow.flow

class DeviceRepository private constructor() {
    companion object {
        @Volatile
        private var instance: DeviceRepository? = null
        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside synchronized stops two racing threads from each creating one.
         */
        fun getInstance(): DeviceRepository = instance ?: synchronized(this) {
            instance ?: DeviceRepository().also { instance = it }
        }
    }

    suspend fun historyNotices(type: Int, page: Int, size: Int) = deviceService.historyNotices(type,page,size).handler()

    /**
     * Emits only the results field of the handled reply, once per collection.
     */
    fun payItems(payItemId: Int?) = flow<List<VasPayItem>> {
        emit(deviceService.payItems(payItemId).handler().results)
    }

    fun payVasItems(payType: Int, payItemId: Int, payInfoItemId: Int) = flow<PayPlatformParameter> {
        emit(deviceService.payVasItems(payType, payItemId, payInfoItemId).handler().results)
    }

    // The third service parameter is left at its default value.
    suspend fun gpsList(page: Int,
                 size: Int,
                 mobile: String?,
                 carNum: String?,
                 deviceId: String?,
                 productId: String?,
                 searchCompanyKey: String?) = deviceService.gpsList(page, size, mobile = mobile, carNum = carNum, deviceId = deviceId, productId = productId, searchCompanyKey = searchCompanyKey).handler()

    suspend fun gpsDetail(deviceId: String?) = flow<GpsDeviceModel.Item> {
        emit(deviceService.gpsDetail(deviceId).handler().results)
    }

    suspend fun gpsUpdate(id: Int?,
                   productId: Int?,
                   supplierId: Int?,
                   deviceId: String?,
                   status: Int?,
                   userBind: Int?) = flow<ApiEmptyResponse> {
        // Unlike the other flows, this emits the whole handled response rather than its results
        // field.
        emit(deviceService.gpsUpdate(id, productId, supplierId, deviceId, status, userBind).handler())
    }
}
