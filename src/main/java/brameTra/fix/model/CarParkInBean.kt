package brameTra.fix.model

/** A car parked at a parking point; carIsRun 0 means the engine is off. */
data class CarParkInBean(
    var vkey: String? = null,
    var carNum: String = "",
    var parkName: String? = null,
    var parkingTime: String? = null,
    var carStatus: String? = null,
    var carIsRun: Int = 0,
    var mapLatLng: CarParkOutBean.MapLatLng? = null,
)
