package quasara.data.model

/** A value-added-service order in the order history. payType 1 is WeChat. */
data class VasOrder(
    val orderNum: String? = null,
    val createTime: String? = null,
    val payItemTitle: String? = null,
    val payType: Int = 0,
    val payCount: Int = 0,
    val price: Float = 0f,
    val tradeStateDesc: String? = null,
)
