/*
 * Car list entry that the adapter library's multi-item support shows as one of two item types,
 * picked from vkey.
 */
package brameTra.fix.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *车辆列表
 */
data class TicketCarListBean(var vkey: String?,
                        var carNum: String,
                        var carGroupName: String,
                        var type: Int,
                        var carGroupId: Int?,
                        var pinYinName: String,
                        var userKey: String?,
                        var userName: String?,
                        var index: String?,
                        var carModelName: String?,
                        var tareWeight: Double?,
                        ): MultiItemEntity {
    /**
     * Recomputed on each read: a null or empty vkey gives type 2, and any other vkey gives type 1.
     */
    override val itemType: Int
        get() = if (null != vkey && vkey!!.isNotEmpty()) {
            1
        } else {
            2
        }
}
