/*
 * Immutable data class holding one integer, voteCompanySwitch, with value-based equality.
 */
package brameTra.fix.model

data class TicketCompanySwitchBean(val voteCompanySwitch: Int)
