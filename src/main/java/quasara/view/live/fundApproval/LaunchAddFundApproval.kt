/*
 * When invoked, launches the intent from AddFundApprovalActivity.getIntent through the activity's
 * contract launcher.
 */
package quasara.view.live.fundApproval

internal class LaunchAddFundApproval(
    private val activity: FundApprovalListActivity,
) : () -> Unit {
    override operator fun invoke() {
        activity.contract.launch(AddFundApprovalActivity.getIntent(activity, true, 0))
    }
}
