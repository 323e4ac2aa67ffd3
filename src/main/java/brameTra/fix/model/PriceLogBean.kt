package brameTra.fix.model

/** One price change of an expense sub-type: what changed, for which car group, from when, by whom. */
data class PriceLogBean(
    var priceModifyContent: String? = null,
    var effectCarGroupName: String? = null,
    var effectDate: String? = null,
    var createTime: String? = null,
    var operatorName: String? = null,
)
