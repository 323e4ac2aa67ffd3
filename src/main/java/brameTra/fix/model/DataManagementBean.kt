/*
 * Holds the data-management page's top counters and its menu entries, each carrying the aodAct it
 * opens.
 */
package brameTra.fix.model

/** The data-management page: counters on top and the menu below, each opening aodAct. */
data class DataManagementBean(
    var topMenuList: MutableList<TopMenuList>? = null,
    var menuList: MutableList<MenuList>? = null,
) {
    /**
     * A counter: its id, the value shown and the aodAct it opens.
     */
    data class TopMenuList(var id: Int = 0, var value: String? = null, var aodAct: String? = null)
    data class MenuList(var name: String? = null, var aodAct: String? = null)
}
