/*
 * Suspend wrapper that reports location, device id and time zone through voteDeviceUpdate.
 */
package brameTra.fix.vm

import com.dorrora.common.net.retrofit.RetrofitManager
import brameTra.fix.api.TicketApiService

/**
 * The third argument is always the constant 1.
 */
suspend fun voteDeviceUpdateCall(
    lat: Double?,
    lng: Double?,
    deviceId: String?,
    timeZone: Double
) =
    RetrofitManager.retrofit.create(TicketApiService::class.java)
        .voteDeviceUpdate(lat, lng,1,deviceId, timeZone)
