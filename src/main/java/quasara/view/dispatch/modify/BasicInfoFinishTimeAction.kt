package quasara.view.dispatch.modify

/**
 * Click handler that delegates finishing the time step to the owning activity.
 */
class BasicInfoFinishTimeAction(
    private val activity: DispatchModifyActivity
) : () -> Unit {
    override fun invoke() {
        activity.finishTime()
    }
}
