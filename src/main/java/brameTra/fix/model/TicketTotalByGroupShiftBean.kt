/*
 * Nullable car and vote counts for one car group, with separate days, hour and minutes fields.
 */
package brameTra.fix.model

data class TicketTotalByGroupShiftBean (
    var carGroupId: Int?,
    var groupName: String?,
    var carCount: Int?,
    var voteCount: Int?,
    var days : Double?,
    var hour: Int?,
    var minutes: Int?
)
