/*
 * Mutable nullable row that pairs group id and name, vkey and carNum with counts, net weight sum
 * and total price.
 */
package brameTra.fix.model

data class TicketTotalByGroupStockyardBean(
    var carGroupId:Int?  ,
    var groupName:String?  ,
    var vkey: String?  ,
    var carNum:String?  ,

    var carCount: Int?  ,
    var voteCount: Int?  ,
    var netWeightSum:Double?,   //运费吨
    var totalPrice:Double?
)
