package quasara.view.dispatch.modify

/**
 * Result callback that closes the activity only when the operation succeeded. A failure leaves the
 * screen open.
 */
class OnCreateFinishIfTrue(private val activity: DispatchModifyActivity) : suspend (Boolean) -> Unit {
    override suspend fun invoke(success: Boolean) {
        if (success) activity.finish()
    }
}
