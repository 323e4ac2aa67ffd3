package brameTra.fix.model

/**
 * One choice of a batch on/off switch row: the name is shown, id is the value sent (1 on, 0 off),
 * isCheck is whether it is the picked one.
 */
data class VehicleBatchSwitchBean(var isCheck: Boolean, var name: String, var id: Int)
