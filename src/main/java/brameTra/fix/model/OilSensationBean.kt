package brameTra.fix.model

/**
 * A car's fuel-tank sensor setup. type is the tank shape: 1 box, 2 cylinder, 3 D-shaped; sizes in
 * cm, volume in L; filter and minuteIdlingConsume are empty when not set.
 */
data class OilSensationBean(
    var id: Int = 0,
    var vkey: String? = null,
    var carNum: String? = null,
    var type: Int = 0,
    var length: String? = null,
    var width: String? = null,
    var height: String? = null,
    var tankSize: String? = null,
    var filter: String? = null,
    var minuteIdlingConsume: String? = null,
)
