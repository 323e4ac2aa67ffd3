/*
 * Carries one renewable device row from the server together with the client's selection state for
 * the renewal list. Both the chosen period index and the one last known to the server are kept, so
 * the screen can tell a local change from what the server holds. The row's layout is picked from
 * itemType.
 */
package brameTra.fix.ui.activity.renew

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A device whose service can be renewed, with the renewal periods offered (subListV2) and the
 * one picked (subListIndex; subListIndexOrigin is the pick the server knows). isInShop 1 when
 * it is in the cart; status 2 marks a standby device; connBand 2 a 2G one. A row found by a search
 * (isShoppingCart) shows with the cart button (item type 1).
 */
data class PayRenewBean(
    var carNum: String? = null,
    var carAlias: String? = null,
    var carIconId: Int = 0,
    var groupName: String? = null,
    var userName: String? = null,
    var deviceId: String = "",
    var dueDate: String? = null,
    var dueDays: Int = 0,
    var payStatus: Int = 0,
    var subListV2: List<SubListV2> = emptyList(),
    var renewalAmount: Double = 0.0,
    var renewalYear: Int = 0,
    var expireationTimeStr: String? = null,
    var subListIndex: Int = 0,
    var subListIndexOrigin: Int = 0,
    var isChecked: Boolean = false,
    var status: Int = 0,
    var isInShop: Int = 0,
    var isShoppingCart: Boolean = false,
    var connBand: Int = 0,
    var dateFrom: String? = null,
    var isBindSim: Int = 0,
    var region: Int = 0,
) : MultiItemEntity {
    /**
     * The multi-item adapter reads this to pick a layout: search rows (isShoppingCart true) get
     * type 1, all others 0.
     */
    override val itemType: Int
        get() = if (isShoppingCart) 1 else 0

    /** One renewal period: its label, years, price and discount. */
    data class SubListV2(var title: String? = null, var year: Int = 0, var price: Double = 0.0, var disCartPrice: Double = 0.0)
}
