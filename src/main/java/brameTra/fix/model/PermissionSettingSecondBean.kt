package brameTra.fix.model

/** A second-level permission group with its switchable entries (status 1 = usable, isSelect 1 = on). */
data class PermissionSettingSecondBean(
    var title: String? = null,
    var authLevelList: List<AuthLevelList>? = null,
) {
    data class AuthLevelList(
        var title: String? = null,
        var status: Int = 0,
        var isSelect: Int = 0,
        var isHasSub: Int = 0,
    )
}
