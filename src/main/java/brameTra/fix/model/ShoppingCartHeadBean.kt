package brameTra.fix.model

/** Totals of the renewal cart and the renewal periods (years) to choose from; isSelectAll 1 when all are ticked. */
data class ShoppingCartHeadBean(
    var countTotal: Int = 0,
    var totalPrice: Double = 0.0,
    var preferePrice: Double = 0.0,
    var selectCount: Int = 0,
    var isSelectAll: Int = 0,
    var yearList: MutableList<YearList>? = null,
) {
    /** A renewal period in years; isSelect 1 when chosen. */
    data class YearList(var year: Int = 0, var isSelect: Int = 0)
}
