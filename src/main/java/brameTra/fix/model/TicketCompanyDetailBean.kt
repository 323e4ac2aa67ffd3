package brameTra.fix.model

/**
 * A ticket customer's detail; no screen in the build reads its fields yet.
 */
class TicketCompanyDetailBean
