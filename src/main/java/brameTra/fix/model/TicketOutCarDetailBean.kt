package brameTra.fix.model

/**
 * An outside transport car's detail; no screen in the build reads its fields yet.
 */
class TicketOutCarDetailBean
