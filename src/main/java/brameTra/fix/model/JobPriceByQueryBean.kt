/*
 * Pairs a price with a distance in kilometres, and either may be null.
 */
package brameTra.fix.model

data class JobPriceByQueryBean(
    val price: Double?,
    val distanceKm: Double?
)
