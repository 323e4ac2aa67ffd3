/*
 * Two levels: main groups and their sub-groups. Everything is read-only except isChecked.
 */
package brameTra.fix.model

/**
 * A main group of the ticket car groups (Link/carMainGroupSubList) with its car count and its sub-groups; isChecked
 * marks the main group shown on the group management screen.
 */
class TicketGroupManagementBean(val id: Int, val groupName: String?, val carCount: Int, val subList: List<SubList> = emptyList()) {
    /**
     * Starts false, so a freshly loaded list has no main group checked until the screen sets one.
     */
    var isChecked: Boolean = false

    /** A sub-group: its cars and how many of them are disabled; status 0 is a disabled group. */
    class SubList(val id: Int, val groupName: String?, val carCount: Int, val statusCloseCarCount: Int, val status: Int)
}
