/*
 * Action that closes the activity by calling finish when invoked.
 */
package quasara.view.oil.consumption.average

class OnCreateFinishAction(private val self: OilConsumptionAverageActivity) : () -> Unit {
    override fun invoke() {
        self.finish()
    }
}
