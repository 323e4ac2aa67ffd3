package brameTra.fix.model

/**
 * 运输计价单车队汇总统计
 */
data class TicketTotalByGroupHeadBean(
        //车队总数(个)
        var carGroupCount:Int?,

        //车辆总数(辆)
        var carCount:String?,

        //趟数
        var voteCount:Int?,

        //合计运费（元）
        var totalPrice:Double?,

        //运费、吨数统计(元吨)
        var totalBsPrice:Double?,

        //货物进出账(元)
        var totalUnloadPrice:Double?,

        //总计
        var countTotal:Int?
)
