package brameTra.fix.model

/** A colour a route's line can be drawn in, as #rrggbb. */
data class RouteLineColorBean(var color: String)
