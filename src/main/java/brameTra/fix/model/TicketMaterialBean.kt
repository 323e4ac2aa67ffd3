package brameTra.fix.model

/** A material a ticket can carry (Link/material list): the id is sent as materialCode, the name shown. */
data class TicketMaterialBean(val id: Int?, val name: String?)
