package brameTra.fix.model

/** A loading / unloading / parking point with how many cars are there now. */
data class CarLoadBean(
    var id: Int = 0,
    var name: String? = null,
    var inProgressNum: Int = 0,
    var totalQty: String? = null,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
)
