/*
 * Describes a value-added service on sale and its price options.
 */
package quasara.data.model

/** A value-added service on sale with its price options ([items]). */
data class VasPayItem(
    val id: Int = 0,
    val title: String? = null,
    val orderDesc: String? = null,
    val surplusCount: Int = 0,
    val items: List<Item> = emptyList(),
) {
    /** One price option; isLastItem is set by the list when binding. */
    data class Item(
        val infoId: Int = 0,
        val infoDesc: String? = null,
        val infoPriceShow: String? = null,
    ) {
        /**
         * Declared in the class body, so equals, hashCode, copy and toString ignore it; two items
         * that differ only here compare equal.
         */
        var isLastItem = false
    }
}
