/*
 * Holds one maintenance project's cycle settings and the role groups to remind, with every field
 * mutable so a form can edit the bean in place. Groups and sub-groups each carry their own 0/1
 * isSelected flag, and nothing here ties a group's flag to its sub-groups' flags.
 */
package com.dorrora.maintain.modei

/**
 * 保养项目详情 (Link/maintProjectDetail): the project's cycle and which role groups are reminded.
 * unit 1 is kilometres, otherwise hours; projectSwitch 1 is on. Year and month 0 mean a day cycle.
 */
data class MaintainProjectDetailBean(
    var id: Int = 0,
    var projectName: String? = null,
    var cycleNum: Int = 0,
    var unit: Int = 0,
    var cycleTimeYear: Int = 0,
    var cycleTimeMonth: Int = 0,
    var cycleTimeDay: Int = 0,
    var alertThreshold: Int = 0,
    var projectSwitch: Int = 0,
    var authReturnList: List<AuthReturnList>? = null,
) {
    /**
     * A role group with its sub-groups; isSelected is 1 when ticked, selectCount how many sub-groups
     * a search left. Plain class (identity equality): the adapter keys maps by it and then edits it.
     */
    class AuthReturnList(
        var id: Int = 0,
        var authName: String = "",
        var userCount: Int = 0,
        var isSelected: Int = 0,
        var selectCount: Int = 0,
        var subList: List<SubList>? = null,
        var pinYinName: String? = null,
    ) {
        /**
         * SubList is also a plain class, so two sub-groups with equal fields are still different
         * keys. MaintainProjectGroupChildAdapter flips its isSelected in place.
         */
        class SubList(
            var id: Int = 0,
            var authName: String = "",
            var userCount: Int = 0,
            var isSelected: Int = 0,
            var pinYinName: String? = null,
        )
    }
}
