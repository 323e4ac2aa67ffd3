package brameTra.fix.model

/**
 * Every field is nullable, so a device may lack a plate, alias or id.
 */
data class BluetoothNameBean(
    val carNum: String?,//车牌
    val carAlias: String?,//昵称
    val deviceId: String?//设备id
)
