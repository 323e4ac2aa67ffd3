/*
 * Lets a multi-type list adapter pick a row layout from the data itself through itemType.
 */
package brameTra.fix.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A device or user seen at a watched IP address. Rows with a device id or plate show as device
 * rows (type 0), others as user rows (type 1).
 */
data class MessageSafeBean(
    var companyName: String? = null,
    var deviceId: String? = null,
    var carNum: String? = null,
    var gpsTime: String? = null,
    var connTime: String? = null,
    var userName: String? = null,
) : MultiItemEntity {
    /**
     * A row is a user row only when both the device id and the plate are null or empty; for
     * example, a row with only carNum set is a device row.
     */
    override val itemType: Int
        get() = if (deviceId.isNullOrEmpty() && carNum.isNullOrEmpty()) 1 else 0
}
