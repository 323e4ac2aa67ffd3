package quasara.data.model

/** Car replies of the quasara services, one nested type per reply shape. */
class Car {
    /** Link/carHome list entry. */
    class Track

    /** Link/carHomeDetail. */
    class HomeDetail

    /** Link/selectCarListByType entry: a car to pick. */
    data class Id(val vkey: String = "", val carNum: String = "")

    /** Report oil-consumption average row: litres over km (or hours) and the average. */
    data class Detail(
        val vkey: String = "",
        val carNum: String = "",
        val totalLitre: String = "",
        val total: String = "",
        val avg: String = "",
    )

    /** Drum rotation state: alarmId 1 stopped, 2 forward, 3 reverse; isConn 1 online. */
    data class TurnDetail(
        val dateTime: String? = null,
        val isConn: Int = 0,
        val alarmId: Int = 0,
        val duration: String? = null,
        val rotateSpeed: Float = 0f,
        val speed: Float = 0f,
    )

    /** One rotation period with its start and end points. */
    data class TurnLog(
        val timeFrom: String? = null,
        val timeTo: String? = null,
        val alarmId: Int = 0,
        val fromLat: Double = 0.0,
        val fromLng: Double = 0.0,
        val toLat: Double = 0.0,
        val toLng: Double = 0.0,
    )
}
