/*
 * Wraps the shipment and unloading-site calls on shipmentService, passing each result through
 * handler. The site list is a suspend call that runs at once. The others return cold flows that
 * make one call and emit one value each time they are collected. The constructor is private, so
 * callers share one instance from getInstance.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.model.ApiResponse
import quasara.data.model.UnloadPointModel
import quasara.data.network.shipmentService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 发货repository
 */
class ShipmentRepository private constructor() {

    suspend fun unloadingSiteList(page: Int, size: Int, type: Int, keyword: String?) = handler(shipmentService.unloadingSiteList(page, size, type, keyword))

    /**
     * Nothing is requested until the flow is collected, and collecting it twice sends the request
     * twice.
     */
    fun unConfirmUnSiteConfirm(id: Int, name: String) =
        flow {
            val res = handler(shipmentService.unConfirmUnSiteConfirm(id, name))
            emit(res)
        }

    fun unConfirmUnSiteMerge(id: Int, mergeId: Int) =
        flow {
            val res = handler(shipmentService.unConfirmUnSiteMerge(id, mergeId))
            emit(res)
        }

    fun unConfirmUnSiteMergeList(lat: Double, lng: Double) =
        flow {
            // Emits only the results field, not the whole handled response.
            val res = handler(shipmentService.unConfirmUnSiteMergeList(lat, lng)).results
            emit(res)
        }

    fun unConfirmUnSiteDelete(id: Int, isDelete: Int) =
        flow {
            val res = handler(shipmentService.unConfirmUnSiteDelete(id, isDelete))
            emit(res)
        }

    fun unloadingSiteUpdate(id: Int, status: Int) =
        flow {
            val res = handler(shipmentService.unloadingSiteUpdate(id, status))
            emit(res)
        }

    companion object {
        @Volatile
        private var instance: ShipmentRepository? = null

        fun getInstance(): ShipmentRepository {
            if (instance == null) {
                synchronized(this) {
                    // Rechecked under the lock so that two threads that both saw null do not each
                    // build an instance.
                    if (instance == null)
                        instance = ShipmentRepository()
                }
            }
            return instance!!
        }
    }
}
