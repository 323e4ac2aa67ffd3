/*
 * Holds one list entry: id, title, status, creation time, optional coordinates and points text,
 * and a changeable checked flag.
 */
package brameTra.fix.model

/**
 * Every property is var, so equals and hashCode follow current values, including isChecked.
 */
data class TicketStockyardListBean(var id: Int,
                                   var title: String,
                                   var status: Int,
                                   var createTime: String,
                                   var lat: Double?,
                                   var lng: Double?,
                                   var points: String?,
                                   var isChecked: Boolean)
