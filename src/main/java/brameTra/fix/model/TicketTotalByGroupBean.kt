package brameTra.fix.model

/**
 * 运输计价单车队汇总统计
 */
data class TicketTotalByGroupBean(
        //车队id
        var carGroupId:Int?,

        //车队名称
        var groupName:String?,

        //车辆总数
        var carCount:Int?,

        //趟次数量
        var voteCount:Int?,

        //运费合计（元）
        var price : Double?,

        //运费吨数（吨）
        var bsCount : Int?,

        //运费、吨数统计（元吨）
        var bsPrice : Double?,

        //货物进出账（元）
        var unloadPrice : Double?


)
