package brameTra.fix.model

/**
 * A role group of staff with its users. Plain class (identity equality): the adapter keys maps
 * by group and then changes the group's fields.
 */
class EmployeeBean(
    var authUserGroupName: String = "",
    var groupUserCount: Int = 0,
    var userList: List<UserList> = emptyList(),
    var pinYinName: String? = null,
    var selectCount: Int = 0,
) {
    /** One staff member; status 2 means the deletion is pending, activate 0 not activated. */
    class UserList(
        var userKey: String = "",
        var userName: String = "",
        var mobile: String? = null,
        var avatarFullImage: String? = null,
        var status: Int = 0,
        var statusInfo: String? = null,
        var activate: Int = 0,
        var pinYinName: String? = null,
    )
}
