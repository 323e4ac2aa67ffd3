/*
 * Closes the list activity when invoked; the top bar uses it as the back action.
 */
package quasara.view.repair.near

internal class FinishAction(
    private val activity: RepairAwaitNearListActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
