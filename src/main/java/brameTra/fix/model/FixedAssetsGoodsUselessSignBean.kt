package brameTra.fix.model

/**
 * A scrap voucher waiting for the user's signature; status 1 still takes sign or refuse.
 */
data class FixedAssetsGoodsUselessSignBean(
    var id: Int = 0,
    var status: Int = 0,
    var createTime: String? = null,
    var createUserName: String? = null,
    var wareHouseName: String? = null,
    var remark: String? = null,
)
