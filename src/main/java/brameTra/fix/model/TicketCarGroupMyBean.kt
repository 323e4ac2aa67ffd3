/*
 * Holds one car group and its cars for the ticket car picker. The constructor takes the server's
 * values, and the body fields hold the picker's state.
 */
package brameTra.fix.model

/**
 * A car group of the user's ticket cars with its cars (Link/selectCarListByGroupV2). isExpand and
 * pinYinName are kept by the picker: whether the group is open, and the name in pinyin to search by.
 */
data class TicketCarGroupMyBean(
    val id: Int?,
    val groupName: String,
    var subList: List<SubList> = emptyList(),
) {
    /**
     * Declared in the body, so the data class's equals, hashCode and copy ignore it, and a copy
     * starts closed.
     */
    var isExpand: Boolean = false
    /** cars shown under the group */
    var carCount: Int = 0
    var pinYinName: String? = null
    /** the name of the main group the group is under */
    var mainGroupName: String? = null

    /** One car: vkey identifies it, carNum is shown; isChecked marks the picked one. */
    data class SubList(val vkey: String?, val carNum: String) {
        /**
         * Outside the data constructor too, so copy() resets it to false.
         */
        var isChecked: Boolean = false
        var pinYinName: String? = null
    }
}
