/*
 * Opens the recalculation screen as an app-bar action: when invoked, it starts ReCalculateActivity
 * with the activity's extraInfoString.
 */
package quasara.view.oil.consumption.rt

import android.content.Context

internal class AppBarRecalculateAction(private val activity: OilConsumptionRealTimeActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            startActivity(
                ReCalculateActivity.getIntent(
                    this as Context,
                    extraInfoString
                )
            )
        }
    }
}
