/*
 * Holds one ticket record as read-only values. Nullable numbers such as price, distanceKm and
 * tripNumber may be absent and must be checked before use.
 */
package brameTra.fix.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One ticket of the record list; type (1 freight, 2 dumping, 3 unload point) picks the row layout,
 * listStatus 4 is a voided ticket.
 */
data class TicketRecordBean(
    val id: Int,
    val type: Int,
    val typeStr: String?,
    val serialNumber: String?,
    val originalSerialNumber: String?,
    val carNum: String?,
    val carModelName: String?,
    val carGroupName: String?,
    val driverName: String?,
    val bsName: String?,
    val unloadName: String?,
    val materialName: String?,
    val bsPrice: Double?,
    val price: Double?,
    val distanceKm: Double?,
    val tripNumber: Int?,
    val createUserName: String?,
    val createTime: String?,
    val changeUserName: String?,
    val changeTime: String?,
    val remark: String?,
    val carFrontPhoto: String?,
    val images: String?,
    val otherPhoto: String?,
    val inUserName: String?,
    val inTime: String?,
    val inImages: String?,
    val voidUserName: String?,
    val voidTime: String?,
    val voidReason: String?,
    val listStatus: Int,
    val isAgain: Int,
) : MultiItemEntity {
    /**
     * Returns type, so 1, 2 and 3 each map to their own row layout in a multi-type adapter; any
     * other value has no layout defined here.
     */
    override val itemType: Int
        get() = type
}
