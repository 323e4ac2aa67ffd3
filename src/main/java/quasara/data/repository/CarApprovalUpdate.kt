/*
 * Updates a car approval with trip times, places, coordinates, mileage and driver data, emitting
 * the handled response when collected.
 */
package quasara.data.repository

import quasara.data.handler
import quasara.data.model.ApiEmptyResponse
import quasara.data.network.assistantService
import kotlinx.coroutines.flow.flow

fun carApprovalUpdate(
    id: Int,
    status: Int,
    departTime: String,
    expectTime: String,
    destination: String,
    departure: String,

    depLat: Double,
    depLng: Double,
    desLat: Double,
    desLng: Double,

    estimateMil: Int,
    userKey: String,
    driverName: String,
    vkey: String
) = flow<ApiEmptyResponse> {
    // A literal 0 is passed just before estimateMil, so callers cannot set that argument; the
    // order must match the service signature.
    assistantService.carApprovalUpdate(
        id, status,
        departTime, expectTime,
        destination, departure,

        depLat, depLng,
        desLat, desLng,
        0, estimateMil,
        userKey, driverName, vkey
    )
        .handler().run {
            emit(this)
        }
}
