package brameTra.user.model

/**
 * Trial version entry: icon, display name and the mobile used to log in to it.
 */
data class SelectVersionBean(
    val iconUrl: String? = null,
    val name: String? = null,
    val mobile: String = ""
)
