package brameTra.fix.model

/**
 * 运输计价单运输工时累计
 */
data class TicketTotalByGroupHeadShiftBean(
        //车辆总数（辆）
        var carCount:String?,

        //累计平趟数
        var voteCount:Int?,

        //累计工作日
        var days:Double?,

        //累计工作时
        var hour:Int?,

        //累计工作分
        var minutes:Int?,

        //总计
        var countTotal:Int?
)
