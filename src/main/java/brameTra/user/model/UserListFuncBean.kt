package brameTra.user.model

/**
 * 用户列表的功能入口：图标和名称
 */
data class UserListFuncBean(val icon: String?, val name: String?)
