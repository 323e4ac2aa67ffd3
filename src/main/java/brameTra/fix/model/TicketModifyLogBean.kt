package brameTra.fix.model

/**
 * One change of a ticket's modify log; no screen in the build reads its fields yet.
 */
class TicketModifyLogBean
