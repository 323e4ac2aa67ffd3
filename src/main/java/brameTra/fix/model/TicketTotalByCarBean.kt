package brameTra.fix.model

/**
 * 运输计价单按车辆汇总统计
 */
data class TicketTotalByCarBean(
        //车队ID
        var carGroupId:Int?,

        //车队名称
        var carGroupName:String?,

        //车辆识别号
        var vkey:String?,

        //车牌号
        var carNum:String?,

        //趟数
        var voteCount:Int?,

        //运费（元）
        var price:Double?,

        //吨数（吨）
        var bsCount:Int?,

        //运费、吨数统计（元吨）
        var bsPrice:Double?,

        //货物进出账（元）
        var unloadPrice:Double?



)
