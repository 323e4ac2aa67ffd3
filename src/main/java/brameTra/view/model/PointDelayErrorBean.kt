/*
 * Holds a single mainId that may be null, so readers must check it first.
 */
package brameTra.view.model

data class PointDelayErrorBean(
    val mainId: Int?
)
