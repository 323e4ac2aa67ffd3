/*
 * Declares two nested data classes: RecordTime, one sign record with in and out coordinates and
 * times, and RecordMonth, a month summary whose info list holds RecordTime entries.
 */
package quasara.data.model

class SignModel {
    data class RecordTime(
        val carNum: String,
        val companyKey: String,
        val id: Int,
        val isForced: Int,
        val isIn: Int,
        val km: String,
        val lat: Double,
        val latOut: Double,
        val lng: Double,
        val lngOut: Double,
        val mil: Int,
        val shiftId: Int,
        val shiftTitle: String,
        val signDate: String,
        val signInPark: Any,
        val signInTime: String?,
        val signOutPark: Any,
        val signOutTime: String?,
        val signRemark: String,
        val status: Any,
        val type: Int,
        val userKey: String,
        val userName: String,
        val vkey: String,
        val workTimes: Int,
        val workTimesCn: String
    )

    /**
     * Only info is var and nullable, so it may be set after construction or left null.
     */
    data class RecordMonth(
        val month: String,
        val monthTxt: String,
        val total: Int,
        var info: List<RecordTime>?
    )


}
