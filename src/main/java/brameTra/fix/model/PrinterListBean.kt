package brameTra.fix.model

// 可使用的打印机列表
data class PrinterListBean(
    val carNum: String,
    val type: Int,
    val deviceId: String,
    val printNums: Int,
    val remark: String?,
    val connTime: String?,
    val createTime: String?,
    val vkey: String,
    val vin: String?,
    val userKey: String?,
    val userName: String?
)
