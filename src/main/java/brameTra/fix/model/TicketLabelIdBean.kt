package brameTra.fix.model

/**
 * The id the server gives a ticket label it saved (Link/linkTagsAdvanceUpdate).
 */
class TicketLabelIdBean(val id: Int)
