/*
 * Holds an expense sub-type's settings with two nested lists: cost-share settings per car group,
 * and roles that each carry their own sub-list of roles.
 */
package brameTra.fix.model

/**
 * An expense sub-type for adding / editing: names, unit and price, status 1 enabled, the
 * isXxxNull flags (1 = that input is required), print flag, car group, the cost-share settings
 * per car group (expendPercent in %) and which roles may use it.
 */
data class SubCategoryDetailBean(
    var expendDesc: String? = null,
    var subExpendDesc: String? = null,
    var unitId: Int? = null,
    var unitName: String? = null,
    var unitPrice: Double = 0.0,
    var status: Int = 0,
    var isPrintVotes: Int = 0,
    var isCarNull: Int = 0,
    var isNumberNull: Int = 0,
    var isPriceNull: Int = 0,
    var isCountNull: Int = 0,
    var carGroupId: Int? = null,
    var settingList: MutableList<SettingList>? = null,
    var authReturnList: List<AuthReturnList> = emptyList(),
) {
    /**
     * A data class, so equality covers all six fields, isChanged included; two settings that
     * differ only in that flag are unequal.
     */
    data class SettingList(
        var groupId: Int = 0,
        var groupName: String? = null,
        var expendPercent: Double = 0.0,
        var dateFrom: String? = null,
        var dateTo: String? = null,
        var isChanged: Boolean = false,
    )

    /** A role; isSelected 1 when it may use the sub-type. Plain class: adapters key maps by it. */
    class AuthReturnList(
        var id: Int = 0,
        var authName: String = "",
        var isSelected: Int = 0,
        var subList: List<SubList>? = null,
        var pinYinName: String = "",
        var userCount: Int = 0,
        var selectCount: Int = 0,
    ) {
        /**
         * Also a plain class, so it compares by identity.
         */
        class SubList(var id: Int = 0, var authName: String = "", var userCount: Int = 0, var isSelected: Int = 0, var pinYinName: String = "") {
            /**
             * The isSelected property's own JVM accessors are isSelected() and setSelected(int).
             * These functions add getIsSelected and setIsSelected, so callers using that naming
             * reach the same field.
             */
            fun getIsSelected() = isSelected
            fun setIsSelected(value: Int) {
                isSelected = value
            }
        }
    }
}
