/*
 * A plain holder; authLevelList defaults to an empty mutable list, so it is non-null unless set
 * otherwise.
 */
package brameTra.fix.model

/** A second-level permission group with its switchable entries (status 1 = usable, isSelect 1 = on). */
data class PermissionSettingSecondBean(
    var title: String? = null,
    var level: Int = 0,
    var authLevelList: MutableList<AuthLevelList> = mutableListOf(),
) {
    /**
     * One switchable entry; isHasSub and isBindApiOrAdmin are Ints kept as received, and nothing
     * here checks them.
     */
    data class AuthLevelList(
        var id: Int = 0,
        var isBindApiOrAdmin: Int = 0,
        var title: String? = null,
        var status: Int = 0,
        var isSelect: Int = 0,
        var isHasSub: Int = 0,
    )
}
