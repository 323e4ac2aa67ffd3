package brameTra.fix.model

// 打印机定金
data class PrinterPaperListBean(
    val id: Int,
    val date: String,
    val volume: Int,
    val sendUserName: String,
    val remark: String?,
    val connTime: String?,
    val createTime: String?
)
