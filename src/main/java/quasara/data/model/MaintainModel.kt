package quasara.data.model

/**
 * 保养数据模型
 */
data class MaintainModel(
    val carNum: String,
    val company: String,
    val companyKey: String,
    val createTime: String,
    val day: Int,
    val distance: Int,
    val faultId: Int,
    val faultType: String,
    val gpsId: Int,
    val gpsInfo: GpsInfo?,
    val id: Int,
    val installPosition: Int,
    val mobile: Any,
    val modifyTime: String,
    val remark: String,
    val repairTime: Any,
    val status: Int,
    val vkey: String,
    val repeatCount: Int
)
