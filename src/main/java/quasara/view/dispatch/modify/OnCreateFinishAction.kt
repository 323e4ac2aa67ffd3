package quasara.view.dispatch.modify

/**
 * Back handler that closes the activity without saving anything.
 */
class OnCreateFinishAction(private val activity: DispatchModifyActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
