/*
 * Groups one auth group's sub-users with their count and selection state.
 */
package brameTra.user.model

data class SelectUserKt(
    val authName: String?,
    val authUserGroupId: Int?, //组id
    val isSelect: Int?,
    val subList: List<SelectSubUserKt>?,
    val userCount: Int?
)
