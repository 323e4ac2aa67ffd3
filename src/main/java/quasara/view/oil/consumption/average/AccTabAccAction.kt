package quasara.view.oil.consumption.average

/** Runs the view model's acc() action for the ACC tab. */
class AccTabAccAction(private val activity: OilConsumptionAverageActivity) : () -> Unit {
    /**
     * Reads viewModel on every call, so the action follows whatever instance the activity
     * currently holds.
     */
    override fun invoke() {
        activity.viewModel.acc()
    }
}
