/*
 * Immutable user record whose properties all default to zero or an empty string, so User() needs
 * no arguments.
 */
package quasara.data.model

data class User(
    val id: Int = 0,
    val authUserGroupId: Int = 0,
    val userKey: String = "",
    val mobile: String = "",
    val userMasterName: String = "",
    val userName: String = "",
    val avatarFullImage: String = "",
    val carGroupId: Int = 0,
    val status: Int = 0,
    val carGroupName: String = "",
    val isSelect: Int = 0,
)
