package brameTra.fix.model

/**
 * An outside transport car's detail (Link/extCarInfoDetail): plate, type (1: the plate is locked), group, car model,
 * status (1 enabled) and tare weight.
 */
class TicketOutCarDetailBean(
    var carNum: String? = null,
    var type: Int = 0,
    var groupId: Int = -1,
    var groupName: String? = null,
    var carModel: Int? = null,
    var carModelName: String? = null,
    var status: Int = 0,
    var tareWeight: Double? = null,
)
