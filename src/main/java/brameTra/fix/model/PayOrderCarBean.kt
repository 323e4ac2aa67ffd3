/*
 * Holds one fleet group for selecting cars to pay: its vehicles plus checked and expanded state,
 * all mutable except the group identity.
 */
package brameTra.fix.model

/**
 * carCount is a separate field, not computed from subInfos, so nothing here keeps the two in step.
 */
data class PayOrderCarBean (
        val groupId:Int?,  //车队ID
        val groupName: String, //车队
        var pinYinName:String?,
        var subInfos:MutableList<BillSelectCarSubInfo>?,  //车辆
        var isChecked:Boolean, // 是否选中 车队
        var carCount:Int,
        var isExpand:Boolean){

}
