/*
 * Data class holding vkey, carNum, time, price and isTicket, all read-only.
 */
package quasara.data.model

data class SubListBean(
    val vkey: String,
    val carNum: String,
    val time: String,
    val price: Double,
    val isTicket:Int
)
