/*
 * Describes the staff-account reply: each AccountGroup is one role with its member count and its
 * users. Each Account is Serializable, so it can be put in an intent extra.
 */
package quasara.data.model

/** Staff accounts grouped by role (user group). */
class AccountModel {
    /**
     * groupUserCount comes from the reply and is not counted from users; users is null when the
     * reply leaves it out.
     */
    data class AccountGroup(
        val id: Int = 0,
        val authUserGroupId: Int = 0,
        val userGroupName: String? = null,
        val groupUserCount: Int = 0,
        val manageAccess: Int = 0,
        val users: List<Account>? = null,
    ) {
        /** status: 1 enabled, 2 left, others disabled; activate 0 means not activated yet. */
        data class Account(
            val userKey: String = "",
            val userName: String = "",
            val mobile: String? = null,
            val carNum: String? = null,
            val avatarFullImage: String? = null,
            val isMaster: Int = 0,
            var status: Int = 0,
            val statusInfo: String? = null,
            val activate: Int = 0,
        ) : java.io.Serializable
    }
}
