/*
 * Keeps the page's figures as text, and nothing here parses or adds them. The nested lists carry
 * the expense tiles and the menu entries.
 */
package brameTra.fix.model

/** The income / expense home page: totals, the expense types and the function menu. */
data class RevenueAndExpenditureBean(
    var expendCount: String? = null,
    var inCount: String? = null,
    var outCount: String? = null,
    var addOilCount: String? = null,
    var oilLiters: String? = null,
    var oilPrice: String? = null,
    var expenTypeList: MutableList<ExpenTypeList>? = null,
    var menuList: MutableList<MenuList>? = null,
) {
    /** An expense type tile: name, background colour (#rrggbb) and image. */
    data class ExpenTypeList(var type: Int = 0, var name: String? = null, var color: String? = null, var image: String? = null)
    /**
     * A menu entry: its label and its aodAct value.
     */
    data class MenuList(var name: String? = null, var aodAct: String? = null)
}
