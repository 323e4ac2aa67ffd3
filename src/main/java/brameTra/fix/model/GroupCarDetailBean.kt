/*
 * Holds a car group's settings with two role lists. authList is flat, while authReturnList holds
 * roles with nested sub-roles and defaults to an empty list, so it is never null here. The flags
 * are plain Ints kept as received.
 */
package brameTra.fix.model

/**
 * A car group's settings and which roles may see it. countJob / countAttn / countGasRate and
 * status are 1 or 0; restDays is a holiday-scheme id.
 */
data class GroupCarDetailBean(
    var pid: Int = 0,
    var groupName: String? = null,
    var countJob: Int = 0,
    var countAttn: Int = 0,
    var countGasRate: Int = 0,
    var status: Int = 0,
    var restDays: Int = 0,
    var authList: MutableList<AuthList>? = null,
    var authReturnList: List<AuthReturnList> = emptyList(),
) {
    /** A role; isSelected is 1 when it may see the group. */
    data class AuthList(var id: Int = 0, var authName: String? = null, var userCount: Int = 0, var isSelected: Int = 0)

    /**
     * A role with its sub-roles; isSelected is 1 when ticked. Plain class (identity equality):
     * the adapter keys maps by it and then edits it.
     */
    class AuthReturnList(
        var id: Int = 0,
        var authName: String = "",
        var userCount: Int = 0,
        var isSelected: Int = 0,
        var subList: List<SubList>? = null,
        var pinYinName: String? = null,
        var selectCount: Int = 0,
    ) {
        /**
         * Kotlin names the property's own JVM accessors isSelected() and setSelected(int), so this
         * pair adds the getIsSelected/setIsSelected names beside them; both read and write the
         * same field.
         */
        fun getIsSelected() = isSelected
        fun setIsSelected(value: Int) {
            isSelected = value
        }

        /**
         * A sub-role with the same fields as its parent but no nested list, so the tree is two
         * levels deep.
         */
        class SubList(
            var id: Int = 0,
            var authName: String = "",
            var userCount: Int = 0,
            var isSelected: Int = 0,
            var pinYinName: String? = null,
        ) {
            /**
             * Same extra getIsSelected/setIsSelected pair as on the parent role, over the same
             * field.
             */
            fun getIsSelected() = isSelected
            fun setIsSelected(value: Int) {
                isSelected = value
            }
        }
    }
}
