package brameTra.fix.model

/** Extra info of the ticket point list: how many points are open, closed and in all. */
class TicketPointHeadBean(var openCount: Int = 0, var closeCount: Int = 0, var allCount: Int = 0)
