package brameTra.fix.model

/**
 * Extra info of the ticket point list; no screen in the build reads its fields yet.
 */
class TicketPointHeadBean
