package quasara.view.dispatch.modify

/**
 * Save handler that delegates to the view model. This class does not close the screen.
 */
class OnCreateSaveAction(private val activity: DispatchModifyActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.save()
    }
}
