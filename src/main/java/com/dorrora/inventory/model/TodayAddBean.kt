package com.dorrora.inventory.model

/**
 * Inventory home (Inventory/todayAdd): today's in and out counts, whether the user may see each,
 * and the two function menus.
 */
data class TodayAddBean(
    var inNum: String? = null,
    var outNum: String? = null,
    var isHasStoreIn: Int = 0,
    var isHasStoreOut: Int = 0,
    var menuListOne: MutableList<ItemInfo>? = null,
    var menuListTwo: MutableList<ItemInfo>? = null,
) {
    /** A menu entry: name, icon and the screen's class name. */
    data class ItemInfo(
        var name: String? = null,
        var icon: String? = null,
        var aodAct: String? = null,
    )
}
