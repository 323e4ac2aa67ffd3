package quasara.view.unload.point.confirm

/**
 * Click callback; the merge itself happens in the activity's view model.
 */
class MergeAction(
	private val activity: UnloadPointConfirmActivity
): ()->Unit {
	override fun invoke() {
		activity.viewModel.merger()
	}
}
