/*
 * Click handler that asks the activity's view model to approve the request.
 */
package quasara.view.live.fundApproval

class ApproveRequestAction(
    private val activity: ApproveActivity,
): ()->Unit {
    override fun invoke() {
        // 批准请求
        activity.viewModel.approveRequest()
    }
}
