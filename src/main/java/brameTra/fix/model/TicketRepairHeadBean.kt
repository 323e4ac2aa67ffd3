package brameTra.fix.model

/**
 * Extra info of a ticket reprint answer; no screen in the build reads its fields yet.
 */
class TicketRepairHeadBean
