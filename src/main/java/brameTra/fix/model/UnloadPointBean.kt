package brameTra.fix.model

/**
 * An unloading point (WGS-84): last time a car unloaded there, whether it is shared (isShare 1)
 * and switched on (status 1); address is filled in by the screen after geocoding.
 */
data class UnloadPointBean(
    var id: Int = 0,
    var unloadingSite: String? = null,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var lastRcvTime: String? = null,
    var isShare: Int = 0,
    var status: Int = 0,
    var address: String? = null,
)
