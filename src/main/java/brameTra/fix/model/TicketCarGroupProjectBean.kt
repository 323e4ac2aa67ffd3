package brameTra.fix.model

/** A weighing-point group to filter tickets by; isSelect is 1 while it is picked. */
class TicketCarGroupProjectBean(var id: Int = 0, var groupName: String? = null, var isSelect: Int = 0)
