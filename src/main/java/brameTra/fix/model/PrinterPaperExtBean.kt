package brameTra.fix.model

// 打印机定金
data class PrinterPaperExtBean (
        val printerCount: Int,// 打印机数量
        val volumeCount: Int, // 购买卷数
        val expectPageCount: Int, // 预期页数
        val printCount: Int // 已打印页数
        )
