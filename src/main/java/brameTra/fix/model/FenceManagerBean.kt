/*
 * Holds the fence management page's answer: two entry lists that each name an icon and an aodAct,
 * plus counters paired with flags; carCount has no flag, and nothing here checks any flag.
 */
package brameTra.fix.model

/**
 * The fence management page: function entries, shown menus and counters (each counter is shown
 * only when its isHasXxx flag is 1).
 */
data class FenceManagerBean(
    var itemInfos: MutableList<ItemInfos>? = null,
    var displayItemInfos: MutableList<DisplayItemInfos>? = null,
    var isHasFenceCount: Int = 0,
    var fenceCount: Int = 0,
    var isHasMonitCarCount: Int = 0,
    var monitCarCount: Int = 0,
    var carCount: Int = 0,
    var isHasAlarmCount: Int = 0,
    var alarmCount: Int = 0,
) {
    /**
     * A function entry; unlike DisplayItemInfos it carries a value, and its icon may be null.
     */
    data class ItemInfos(var icon: String? = null, var name: String = "", var value: String? = null, var aodAct: String? = null)
    /**
     * A shown menu; its icon defaults to an empty string rather than null.
     */
    data class DisplayItemInfos(var icon: String = "", var name: String = "", var aodAct: String? = null)
}
