/*
 * Holds one recorded device repair as mutable fields. Its faults use the local FaultList type,
 * while the device state reuses RepairDeviceBean.GpsInfo, so both beans share one GpsInfo type.
 */
package brameTra.fix.model

/**
 * A device repair as recorded: like [RepairDeviceBean] plus who repaired it, when, the remark and
 * the photos (repairImage, comma separated). status 0 is pending, -1 cancelled.
 */
data class RepairDeviceRecordBean(
    var id: Int = 0,
    var vkey: String? = null,
    var carNum: String? = null,
    var orderNum: String? = null,
    var status: Int = 0,
    var company: String? = null,
    var day: Int = 0,
    var repairCount: Int = 0,
    var installPosition: Int = 0,
    var createTime: String? = null,
    var remark: String? = null,
    var repairUserName: String? = null,
    var repairTime: String? = null,
    var repairRemark: String? = null,
    var repairImage: String? = null,
    var faultList: MutableList<FaultList>? = null,
    val gpsInfo: RepairDeviceBean.GpsInfo? = null,
) {
    /**
     * Unlike RepairDeviceBean.FaultList, type here may be null. The two are separate types, so
     * their lists do not mix.
     */
    data class FaultList(var faultId: Int = 0, var type: String? = null, var repeatCount: Int = 0)
}
