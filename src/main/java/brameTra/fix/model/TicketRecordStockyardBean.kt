package brameTra.fix.model

/**
 * Nullable fields such as createUserName, images and remark may be absent, while voidUserName,
 * voidTime, inUserName and inTime must always be present. originalSerialNumber, changeUserName and
 * changeTime are filled only for changed records. typeStr is the string form of type.
 */
data class TicketRecordStockyardBean(
    val id: Int,
    val serialNumber: String,   //流水编号
    val carGroupName: String,  //车队
    val carNum: String, //车号
    val createUserName: String?, //过磅人
    val createTime: String,     //过磅时间
    val totalPrice: Double, //交易金额
    val type: Int, //交易类型
    val images: String?,  //照片
    val typeStr: String,    //交易类型(字符串)
    val color: String?, //车身颜色
    val remark: String?, //其他信息
    val listStatus: Int,
    val voidUserName: String,   //作废人
    val voidTime: String,   //作废时间
    val inImages: String?,  //进门照片
    val inUserName: String, //进门人
    val inTime: String, //进门时间
    val carModelName: String?, //车辆类型
    val materialYardName: String,
    val materialName: String,
    val grossWeight: Double,    //毛重
    val tareWeight: Double, //皮重
    val netWeight: Double,  //净重
    val printNum: Int,
    val tripNumber: Int,
    val unitPrice: Double,
    val isAgain: Int,
    val voidReason: String?,    //作废原因
    val carFrontPhoto: String?, //车头照片
    val otherPhoto: String?, //其他照片
    //变更才有
    val originalSerialNumber: String?,  //变更流水编号
    val changeUserName: String?,    //变更人
    val changeTime: String?,    //变更时间
)
