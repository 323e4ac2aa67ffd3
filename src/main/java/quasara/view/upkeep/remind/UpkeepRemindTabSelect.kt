/*
 * Click callback that picks a fixed tab by writing its index into the activity's selectedTabIndex
 * state.
 */
package quasara.view.upkeep.remind

internal class UpkeepRemindTabSelect(
    private val activity: UpkeepRemindActivity,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        activity.selectedTabIndex.value = index
    }
}
