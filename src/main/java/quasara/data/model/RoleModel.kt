/*
 * Models the role tree and the permission reply for one role. Role nests sub-roles through
 * subList, and PermissionsDetail carries car groups with optional sub-groups. The selection flags
 * and pinYinName are var, so selection screens can tick and index entries in place.
 */
package quasara.data.model

/** Roles (user groups) and the permission settings of one role. */
class RoleModel {

    /** A role; [subList] holds its sub-roles. isSelected is 1 when ticked. */
    data class Role(
        val id: Int = 0,
        val groupName: String = "",
        var isSelected: Int = 0,
        val subList: List<Role>? = null,
        /** -1: the group is switched off. */
        val status: Int = 0,
    ) {
        /**
         * Counts direct sub-roles only. A null subList gives 0, and two children that have
         * sub-roles of their own still give 2.
         */
        fun subCount(): Int = subList?.size ?: 0
    }

    /** status 0 means the role is enabled; carGroupIds is a comma-separated id list. */
    data class PermissionsDetail(
        val groupTitle: String? = null,
        val isAdmin: Boolean = false,
        val isHideKm: Boolean = false,
        val isHideSub: Boolean = false,
        val status: Int = 0,
        val lowerLevel: String? = null,
        val carGroupIds: String? = null,
        val carGroupList: List<CarGroup> = emptyList(),
    ) {
        // Plain classes (identity equality): the adapters key maps by group and then edit it.
        class CarGroup(
            val id: Int = 0,
            val groupName: String = "",
            val carCount: Int = 0,
            var isSelected: Int = 0,
            var subList: List<SubList>? = null,
            var pinYinName: String? = null,
        ) {
            /**
             * Also a plain class, so two entries with equal fields stay distinct as map keys.
             */
            class SubList(
                val id: Int = 0,
                val groupName: String = "",
                val carCount: Int = 0,
                var isSelected: Int = 0,
                var pinYinName: String? = null,
            )
        }
    }
}
