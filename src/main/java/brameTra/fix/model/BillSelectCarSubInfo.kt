/*
 * Vehicle record where only pinYinName and isSelected are vars and can change after construction.
 */
package brameTra.fix.model

data class BillSelectCarSubInfo(//车辆信息
    val vkey: String?,
    val carNum: String,
    var pinYinName: String?,
    val price: Double?,
    val payOrderDeviceId: Int?,
    var isSelected: Int
)
