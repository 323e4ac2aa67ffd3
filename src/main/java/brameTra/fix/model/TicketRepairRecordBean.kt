package brameTra.fix.model

/**
 * One reprint of a ticket; no screen in the build reads its fields yet.
 */
class TicketRepairRecordBean
