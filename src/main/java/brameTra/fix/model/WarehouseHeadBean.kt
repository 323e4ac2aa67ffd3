package brameTra.fix.model

/**
 * Extra info of the asset warehouse list: the ways a warehouse can be added, shown in the add menu.
 */
data class WarehouseHeadBean(
    var wareHouseItemInfo: MutableList<WareHouseItemInfo>? = null,
) {
    /** One way to add: id picks it, title is shown. */
    data class WareHouseItemInfo(
        var id: Int = 0,
        var title: String? = null,
    )
}
