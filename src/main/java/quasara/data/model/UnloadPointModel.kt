/*
 * Holds one unloading point's place, coordinates, GPS range, counts and timestamps; only status is
 * a var, so it alone can change after creation.
 */
package quasara.data.model

data class UnloadPointModel(
    val address: String,
    val bindDeviceQty: Int,
    val createTime: String,
    val distance: Int,
    val gpsRange: Int,
    val id: Int,
    val lastRcvTime: String,
    val lat: Double,
    val lng: Double,
    val modifyTime: String,
    var status: Int,
    val subLocationCount: Int,
    val type: Int,
    val unloadingSite: String
)
