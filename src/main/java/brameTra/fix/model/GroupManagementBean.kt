package brameTra.fix.model

/** A main car group with its sub-groups. */
data class GroupManagementBean(
    var id: Int = 0,
    var groupName: String? = null,
    var carCount: Int = 0,
    var subList: List<SubList> = emptyList(),
    var isChecked: Boolean = false,
) {
    /** A sub-group; status 0 means it is closed. */
    data class SubList(
        var id: Int = 0,
        var groupName: String? = null,
        var carCount: Int = 0,
        var statusCloseCarCount: Int = 0,
        var status: Int = 0,
    )
}
