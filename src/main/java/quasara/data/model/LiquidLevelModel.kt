/*
 * Groups two liquid-level data classes under one outer class that holds no state of its own; both
 * classes carry the vkey and carNum fields.
 */
package quasara.data.model

/**
 * 液位数据模型
 */
class LiquidLevelModel {

    /**
     * Only statusDesc is a var, so it can be set after construction while status stays fixed.
     */
    data class Detail(
        val vkey: String,
        val dateTime: String,
        val carNum: String,
        val status: Int,
        val vol: String,
        var statusDesc: String
    )

    /**
     * Holds a start point (lat, lng) and an end point (toLat, toLng), with every time kept as a
     * string.
     */
    data class Log(
        val id: String,
        val vkey: String,
        val carNum: String,
        val logDate: String,
        val createTime: String,
        val lat: Double,
        val lng: Double,
        val toLat: Double,
        val toLng: Double,
        val comType: Int,
        val titleColor: String,
        val comMessage: String,
        val messageType: Int,
        val carId: Int,
        val toTime: String,
        val diffTime: String
    )
}
