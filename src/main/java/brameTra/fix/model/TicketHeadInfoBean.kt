package brameTra.fix.model

/** A tab of the ticket home head (1 transport, 2 shift, 3 stockyard tickets); one is checked at a time. */
class TicketHeadInfoBean(val id: Int, val title: String, var isChecked: Boolean = false)
