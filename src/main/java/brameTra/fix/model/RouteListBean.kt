package brameTra.fix.model

/** A route in the list: length text, stop count, colour, start and end (WGS-84); isMap 1 when shown on the map. */
data class RouteListBean(
    var id: Int = 0,
    var name: String? = null,
    var distanceStr: String? = null,
    var fenceCount: String? = null,
    var isMap: Int = 0,
    var color: String? = null,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var latOut: Double = 0.0,
    var lngOut: Double = 0.0,
)
