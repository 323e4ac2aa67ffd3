/*
 * Group record where only pinYinName and isChecked are vars and can change after construction.
 */
package brameTra.fix.model

data class ExtCarGroupBean(
    val id: Int,//0为未分组id
    val groupName: String,//分组名字
    val type: Int,//是否未百台设备中心
    var pinYinName: String,
    var isChecked: Boolean
)
