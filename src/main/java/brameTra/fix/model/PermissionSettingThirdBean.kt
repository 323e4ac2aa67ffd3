package brameTra.fix.model

/** A third-level permission entry (status 1 = usable, isSelect 1 = on). */
data class PermissionSettingThirdBean(
    var id: Int = 0,
    var title: String? = null,
    var status: Int = 0,
    var isSelect: Int = 0,
)
