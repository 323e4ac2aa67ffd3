package brameTra.fix.model

/**
 * A ticket label's advanced settings; no screen in the build reads its fields yet.
 */
class TicketLabelDetailAdvanceBean
