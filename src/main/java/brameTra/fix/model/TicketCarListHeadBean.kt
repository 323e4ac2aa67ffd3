/*
 * Holds the nullable article URL for the car list header.
 */
package brameTra.fix.model

data class TicketCarListHeadBean(var articleUrl: String?, )
