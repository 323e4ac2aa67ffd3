/*
 * Group record holding its User entries in subList; all five properties must be passed.
 */
package quasara.data.model

data class UserGroupModel(
    val authUserGroupId: Int,
    val authName: String,
    val userCount: Int,
    val isSelect: Int,
    val subList: List<User>,
)
