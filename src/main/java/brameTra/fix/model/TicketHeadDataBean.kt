package brameTra.fix.model

/**
 * A cell of the ticket home head data (Link/votesHomeHeadData); no screen in the build reads its fields yet.
 */
class TicketHeadDataBean
