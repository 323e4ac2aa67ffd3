/*
 * Callback that reloads the account list through the activity's view model load().
 */
package quasara.view.account.leave

class LeaveOfficeReload(private val activity: LeaveOfficeActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.load()
    }
}
