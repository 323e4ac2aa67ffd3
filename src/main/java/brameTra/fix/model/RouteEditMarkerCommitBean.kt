package brameTra.fix.model

/** A stop (landmark) of a route as the route forms send it (Gson): id 0 for a new stop, its position and name. */
data class RouteEditMarkerCommitBean(var id: Int = 0, var lat: Double = 0.0, var lng: Double = 0.0, var name: String? = null)
