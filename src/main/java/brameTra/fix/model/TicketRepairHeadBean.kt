package brameTra.fix.model

/** Extra info of a ticket reprint answer: the id of the new record the reprint made. */
class TicketRepairHeadBean(var id: Int = 0)
