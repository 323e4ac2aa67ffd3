package brameTra.fix.model

/**
 * A cell of the ticket home head data (Link/getVotesHomeHeadData): its id picks the screen it
 * opens, type the record type passed to the shift records.
 */
class TicketHeadDataBean(
    var id: Int = 0,
    var type: Int = 0,
    var title: String? = null,
    var value: String? = null,
)
