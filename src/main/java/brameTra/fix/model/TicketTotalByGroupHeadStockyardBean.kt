/*
 * Mutable holder for grand totals of counts, freight weight and price, where every field is
 * nullable and so may be absent.
 */
package brameTra.fix.model

data class TicketTotalByGroupHeadStockyardBean(
    var countTotal:Int?,
    var carGroupCount:Int?, //车组数量
    var carCount:Int?,      //运输车数量
    var votesCount:Int?,    //票数量
    var materialCount:Int?,
    var netWeightCount:Double? , //运费吨
    var priceCount:Double? //合计运费
)
