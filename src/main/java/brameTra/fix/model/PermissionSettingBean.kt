package brameTra.fix.model

/** One first-level permission group: its title and the hint under it. */
data class PermissionSettingBean(
    var id: Int = 0,
    var title: String? = null,
    var bottomText: String? = null,
)
