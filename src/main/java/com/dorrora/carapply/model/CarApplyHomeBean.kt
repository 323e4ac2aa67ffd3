/*
 * Counters and an optional menu list for the car-use home; the counts start at 0 and menuList is
 * null until filled.
 */
package com.dorrora.carapply.model

/**
 * Assistant/carApprovalHome: the counts of the car-use home and its server-supplied menu.
 */
class CarApplyHomeBean {
    var pendCount: Int = 0
    var toBeCompleteCount: Int = 0
    var completedCount: Int = 0
    var isHasMyApproval: Int = 0
    var menuList: MutableList<MenuList>? = null

    class MenuList {
        var name: String? = null
        var icon: String? = null
        var aodAct: String? = null
    }
}
