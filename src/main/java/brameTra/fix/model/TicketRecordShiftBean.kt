package brameTra.fix.model

/**
 * Only id, serialNumber, carGroupName, carNum, type and listStatus are non-null, so a parser that
 * honours Kotlin nullability rejects a record missing any of them. Times, dates and durationStr
 * stay as unparsed strings, and prices are Double, so sums can carry rounding error.
 */
data class TicketRecordShiftBean(
    val id: Int,
    val serialNumber: String,  //服务单编号
    val carGroupName: String,  //车组
    val carNum: String,     // 车牌号
    val carModelName: String?,
    val createUserName: String?,  //服务人
    val createTime: String?,  //创建时间
    val unitPrice: Double?,   //单价
    val totalPrice: Double?,  //总计
    val type:Int,             //交接类型
    val typeStr: String?,     //交接名称（车辆交新班、车辆交收回班）
    val color: String?,     //标识颜色
    val remark: String?,  //备注
    val listStatus: Int, //数据状态
    val dateFrom: String?,// 日期
    val dateTo:String?,
    val date: String?,// 日期
    val images: String?,  //图片
    val durationStr: String?, //时长（小时）
    val voidUserName:String?,   //交新班服务人
    val voidTime: String?,// 交新班交接时间
    val inImages: String?,     // 进账时需补充特殊照片
    val inUserName: String?,   //交收回班服务人
    val inTime: String?,       // 交收回班交接时间
    val isAgain:Int?,          // 进账时不合格是否为重新打开服务单
    val voidReason:String?,
    val carFrontPhoto: String?,
    val otherPhoto:String?,
    val originalSerialNumber: String?,  //关联的交新班服务单编号
    val changeUserName: String?,    //交接人
    val changeTime: String?  //交接时间
)
