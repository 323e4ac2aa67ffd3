package brameTra.fix.model

/** An interface permission entry (status 1 = usable, isSelect 1 = on). */
data class PermissionInterfaceBean(
    var id: Int = 0,
    var level: Int = 0,
    var authName: String? = null,
    var status: Int = 0,
    var isSelect: Int = 0,
)
