package quasara.view.dispatch.modify

/**
 * Click handler that forwards car selection to the owning activity.
 */
class BasicInfoSelectCarAction(
    private val activity: DispatchModifyActivity
) : () -> Unit {
    override fun invoke() {
        activity.onSelectCar()
    }
}
