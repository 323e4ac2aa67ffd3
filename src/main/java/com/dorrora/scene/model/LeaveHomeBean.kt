package com.dorrora.scene.model

/**
 * 请假首页 (Assistant/leaveApprovalHomePage): the menu entries and, when isShowNum is 1, the count
 * waiting for the user's approval.
 */
data class LeaveHomeBean(
    var isShowNum: Int = 0,
    var toApprovalCount: Int = 0,
    var menuList: MutableList<MenuList>? = null,
) {
    /** One menu entry: its label, an optional count shown as "name(value)", icon key and target screen. */
    data class MenuList(
        var name: String = "",
        var value: String? = null,
        var icon: String = "",
        var aodAct: String? = null,
    )
}
