/*
 * Plain data holders for one GPS device record: Item carries position, status, SIM and timing
 * values and nests a CompanyInfo and an optional DistInfo.
 */
package quasara.data.model

/**
 * GpsDeviceModel has no members of its own and only groups the three nested classes.
 */
class GpsDeviceModel {
    /**
     * Fields typed Any accept any non-null value, while the String?, Int? and DistInfo? fields may
     * be null.
     */
    data class Item(
        val id: Int,
        val accStatus: Int,
        val activeTime: String,
        val alarmId: Any,
        val battery: Int,
        val carNum: String,
        val cityUpdateTime: Any,
        val companyInfo: CompanyInfo,
        val companyKey: String?,
        val connTime: String,
        val createTime: String,
        val deviceId: String,
        val dir: Int,
        val distId: Int,
        val distInfo: DistInfo?,
        val distName: String,
        val dueDate: String,
        val gpsNum: Int,
        val gpsTime: String,
        val gsm: Int,
        val iccid: String?,
        val inboundDate: String,
        val isConn: Int,
        val lastIp: String,
        val lat: Double,
        val lbsCount: Int,
        val lng: Double,
        val model: String,
        val modifyTime: String,
        val oilPercent: Int,
        val parkingTime: Any,
        val port: Int,
        val productId: Int,
        val remark: Any,
        val restartTimes: Int,
        val simId: String,
        val simNum: String,
        val simStatus: Int?,
        val speed: Int,
        val status: Int,
        val stopFromTime: String,
        val supplier: String,
        val supplierId: Int,
        val swVersion: String,
        val timeZone: String,
        val type: Int,
        val ups: Int,
        val userBind: Int,
        val userBindTime: String,
        val vol: String?,
        val version: String,
        val simCardActiveTime: String?
    ){
        /**
         * Declared in the body, expand defaults to false and is left out of equals, hashCode and
         * copy, so a copied Item starts false again.
         */
        var expand = false
    }

    /**
     * All four CompanyInfo fields are non-null, so every Item carries a company.
     */
    data class CompanyInfo(
        val accountType: Int,
        val company: String,
        val companyKey: String,
        val mobile: String
    )

    /**
     * Price is kept as a String rather than a number.
     */
    data class DistInfo(
        val distDate: String,
        val distId: Int,
        val distKey: Any,
        val distName: String,
        val dueDate: String,
        val id: Int,
        val inboundDate: String,
        val lastPayTime: Any,
        val payeeId: Any,
        val price: String,
        val remark: String
    )
}
