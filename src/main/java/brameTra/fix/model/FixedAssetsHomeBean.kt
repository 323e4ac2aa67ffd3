package brameTra.fix.model

/**
 * Fixed-assets home page (Inventory/assetsAppHomePage): the counts row, shown only when
 * isDisplayData is 1, the date range the counts cover, and four groups of function entries.
 */
data class FixedAssetsHomeBean(
    var isDisplayData: Int = 0,
    var commodityNum: Int = 0,
    var storeInNum: Int = 0,
    var allotNum: Int = 0,
    var dateFrom: String? = null,
    var dateTo: String? = null,
    var itemInfoOne: MutableList<ItemInfoOne>? = null,
    var itemInfoTwo: MutableList<ItemInfoOne>? = null,
    var itemInfoThree: MutableList<ItemInfoOne>? = null,
    var itemInfoFour: MutableList<ItemInfoOne>? = null,
) {
    /** A function entry: name, icon key and the screen's class name. */
    data class ItemInfoOne(
        var name: String? = null,
        var icon: String = "",
        var aodAct: String? = null,
    )
}
