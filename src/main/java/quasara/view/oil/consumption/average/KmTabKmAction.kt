package quasara.view.oil.consumption.average

/** Runs the view model's km() action for the KM tab. */
class KmTabKmAction(private val activity: OilConsumptionAverageActivity) : () -> Unit {
    /**
     * Reads viewModel on every call, so the action follows whatever instance the activity
     * currently holds.
     */
    override fun invoke() {
        activity.viewModel.km()
    }
}
