/*
 * A plain holder with no logic; the steps list may be null, and simNum defaults to 0.
 */
package brameTra.fix.model

/** Delivery of replacement SIM cards: recipient, count, courier and the tracking steps. */
data class LogisticsTrackingBean(
    var changeCardUrl: String? = null,
    var addressee: String? = null,
    var mobile: String? = null,
    var simNum: Int = 0,
    var expName: String? = null,
    var courierNumber: String? = null,
    var sendTime: String? = null,
    var list: MutableList<Logistics>? = null,
) {
    /**
     * One tracking step: its status text and its time, both kept as strings.
     */
    data class Logistics(var status: String? = null, var time: String? = null)
}
