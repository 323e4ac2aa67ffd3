package brameTra.fix.model

/** A role group offered as lower-level roles; isExpand is the list's open state. */
data class SelectRoleBean(
    var groupName: String? = null,
    var isExpand: Boolean = false,
    var subList: List<SubList> = emptyList(),
) {
    /** A role; isSelected 1 when ticked. */
    data class SubList(var id: Int = 0, var groupName: String? = null, var isSelected: Int = 0)
}
