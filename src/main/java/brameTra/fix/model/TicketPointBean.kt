package brameTra.fix.model

/**
 * A loading or unloading point to pick for a ticket; no screen in the build reads its fields yet.
 */
class TicketPointBean
