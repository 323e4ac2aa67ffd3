/*
 * One cycle row, together with its selection flag.
 */
package brameTra.fix.model

/** A fence-task cycle: cycleType 1 repeats weekly, 2 monthly; ids 1 to 3 are built-in cycles. */
data class CycleSettingBean(
    var id: Int = 0,
    var name: String? = null,
    var cycleType: Int = 0,
    var checked: Boolean = false,
) {
    /**
     * isChecked only reads checked, so both names refer to the same flag.
     */
    val isChecked get() = checked
}
