package brameTra.fix.model

/** A route's track point as the route forms send it (Gson): its position and the distance covered up to it (km). */
data class RouteEditCommitBean(var lat: Double = 0.0, var lng: Double = 0.0, var distance: Double = 0.0)
