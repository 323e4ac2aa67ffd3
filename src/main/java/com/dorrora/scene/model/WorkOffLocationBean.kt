package com.dorrora.scene.model

/**
 * @des 收工面板车辆位置列表
 */
data class WorkOffLocationBean(
    val groupId: Int,//分组id
    val groupName: String, //分组名称
    var pinYinName: String?,//组名拼音
    var carCount: Int,//该分组下车辆数量
    var isChecked: Boolean,//分组是否选中
    var isExpand: Boolean, //分组是否展开
    var subList: List<SignOutDisableGpsCarListCarInfo>?
)
