/*
 * Calls the activity view model's list() each time it is invoked.
 */
package quasara.view.repair.near

internal class ListRefreshAction(private val activity: RepairAwaitNearListActivity)
    : () -> Unit {
    override fun invoke() {
        activity.viewModel.list()
    }
}
