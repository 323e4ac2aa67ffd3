/*
 * Holds one list row of a fault report as plain mutable fields, with the fault's place as its own
 * small nested type; nothing here computes or checks values.
 */
package brameTra.fix.model

/**
 * A fault report in the list. status: 1 reported, 2 … 4 handling states; warrantyStatus 1 in
 * warranty, 2 out; mapLatLngInfo is the (WGS-84) place of the fault.
 */
data class ProblemVehicleListBean(
    var id: Int = 0,
    var vkey: String? = null,
    var carNum: String? = null,
    var userKey: String? = null,
    var status: Int = 0,
    var isRepair: Int = 0,
    var warrantyStatus: Int? = null,
    var faultTypeStr: String? = null,
    var repairCount: Int = 0,
    var purchaseDate: String? = null,
    var carAge: String? = null,
    var createTime: String? = null,
    var responseHour: String? = null,
    var remark: String? = null,
    var imageList: List<String>? = null,
    var repairImageList: List<String>? = null,
    var mapLatLngInfo: MapLatLngInfo? = null,
) {
    /**
     * Both coordinates default to 0.0, so a place built without them reads as latitude and
     * longitude zero rather than as absent.
     */
    data class MapLatLngInfo(var lat: Double = 0.0, var lng: Double = 0.0)
}
