/*
 * Pairs an order's detail ids, held in one string, with its total price.
 */
package quasara.data.model

data class RenewalIdsByOrderNumBean(
    val orderDetailIds: String,
    val totalPrice:Double
    )
