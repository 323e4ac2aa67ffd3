package brameTra.fix.ui.activity.renew

/** Totals of the renewal list (shopCount: devices in the cart) and the periods offered for all devices at once. */
data class PayRenewHeadBean(
    var countTotal: Int = 0,
    var shopCount: Int = 0,
    var defaultTotalPrice: Double = 0.0,
    var defaultTotalDisCartPrice: Double = 0.0,
    var yearList: List<YearList>? = null,
) {
    /** A period for all devices: label, years, total price and discount; isChecked when picked. */
    data class YearList(
        var title: String? = null,
        var year: Int? = null,
        var price: Double = 0.0,
        var disCartPrice: Double = 0.0,
        var isChecked: Boolean = false,
    )
}
