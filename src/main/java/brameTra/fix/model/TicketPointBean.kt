/*
 * Only id, name and distance take part in the data class's equals and copy.
 */
package brameTra.fix.model

/**
 * A loading or unloading point to pick for a ticket (Link/bsAndUnloadSelectList): its id and name go
 * back to the form, distance is how far it lies in km; isChecked marks the picked one, pinYinName is
 * the search key LocalSearchExt fills.
 */
data class TicketPointBean(
    val id: Int,
    val name: String,
    val distance: Double,
) {
    /**
     * Picker state, so it is reset to false on copy.
     */
    var isChecked: Boolean = false
    var pinYinName: String? = null
}
