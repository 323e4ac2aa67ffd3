/*
 * Holds one ticket record's detail as a Kotlin data class with no logic of its own, so equals,
 * hashCode, toString and copy all work from every constructor field.
 */
package brameTra.fix.model

/**
 * Only inUserName is declared var; every other field is val, so any other change means building a
 * new instance, for example with copy. Nullable fields may be absent, but id, carNum,
 * carGroupName, lat, lng, type, typeStr, printNum, isAgain, minutes, isShowVoid and dateType must
 * always be supplied. type holds a raw code and typeStr holds its description separately, and
 * nothing here checks that the two agree.
 */
data class TicketRecordDetailShiftBean(
    val id: Int,
    val votesCompanyName: String?,
    val serialNumber: String?,
    val bsName: String?,
    val unloadName: String?,
    val carNum: String,
    val carGroupName: String,
    val carModelName: String?,
    val createUserName: String?,
    val remark: String?,
    val carFrontPhoto: String?,
    val images: String?,
    val otherPhoto: String?,
    /**
     * 纬度
     */
    val lat: Double,
    /**
     * 经度
     */
    val lng: Double,
    val createTime: String?,
    /**
     * 1, 正常。2，补录。3，其它。4，追讨。5，作废。6，车辆编号较正。7，纠偏纠偏。10 现场排除
     */
    val type: Int,
    /**
     * 单据类型描述
     */
    val typeStr: String,
    /**
     *最后一次修改时间
     */
    val changeTime: String?,
    /**
     *修改人
     */
    val changeUserName: String?,
    /**
     * 修改原因
     */
    val changeReason: String?,
    /**
     * 打印次数  客户端不显示，前端显示已过审单标识
     */
    val printNum: Int,
    val isAgain: Int,
    /**
     * 调车单价
     */
    val unitPrice: Double?,
    /**
     * 调车总价
     */
    val totalPrice: Double?,
    /**
     * 台班天数
     */
    val days: Double?,
    /**
     * 台班时间标识
     */
    val hour: Int?,
    /**
     * 台班分钟数
     */
    val minutes: Int,
    /**
     * 时间
     */
    val date: String?,
    val dateFrom: String?,
    val dateTo: String?,
    val subtitle: String?,
    val voidUserName: String?,
    val voidTime: String?,
    /**
     * 作废原因
     */
    val voidReason: String?,
    val isShowVoid: Int,
    /**
     * 录入人名称
     */
    var inUserName: String?,
    /**
     * 录入日期
     */
    val inTime: String?,
    /**
     * 录入图片
     */
    val inImages: String?,
    /**
     * 台班--所属现场
     */
    val siteName: String?,
    /**
     * 台班--计费时间文描述
     */
    val durationStr: String?,
    /**
     * 2间歇
     */
    val dateType: Int,
    val printAgainNums:Int?,
    val modifyLogNums:Int?,
    val originalSerialNumber:String?,
)
