package brameTra.fix.model

/**
 * The ticket home page (Link/votesHomePage); no screen in the build reads its fields yet.
 */
class TicketHomeBean
