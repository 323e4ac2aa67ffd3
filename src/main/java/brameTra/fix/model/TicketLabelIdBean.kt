package brameTra.fix.model

/**
 * The id the server gives a new ticket label; no screen in the build reads its fields yet.
 */
class TicketLabelIdBean
