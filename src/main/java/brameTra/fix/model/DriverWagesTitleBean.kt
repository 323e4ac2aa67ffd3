package brameTra.fix.model

/** One figure of a driver's month on the wages screen: its value, its title, and canClick 1 when it opens its detail. */
data class DriverWagesTitleBean(
    var canClick: Int = 0,
    var value: String? = null,
    var title: String? = null,
)
