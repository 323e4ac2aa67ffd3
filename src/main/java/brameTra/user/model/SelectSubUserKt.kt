/*
 * Holds one sub-user with car group and auth fields. Every field defaults to null except type,
 * which defaults to 1, and only select is mutable, so it can change in place.
 */
package brameTra.user.model

data class SelectSubUserKt(
    val active: Int? = null,
    val authUserGroupId: Int? = null,
    val avatarFullImage: String? = null,
    val carGroupId: Int? = null,
    val carGroupName: String? = null,
    val id: Int? = null,
//    是否选中
    var select: Boolean? = null,
    val mobile: String? = null,
    val status: Int? = null,
    val userKey: String? = null,
    val userMasterName: String? = null,
    val userName: String? = null,
    val authName: String? = null,
    val type: Int = 1
)
