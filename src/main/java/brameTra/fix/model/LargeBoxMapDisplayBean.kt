package brameTra.fix.model

/** A large-box point on a track. */
data class LargeBoxMapDisplayBean(var lat: Double = 0.0, var lng: Double = 0.0)
