/*
 * Wraps the activity's AppBar composable in an object that can be invoked later.
 */
package quasara.view.oil.consumption.rt

import androidx.compose.runtime.Composable

class AppBarContent(private val activity: OilConsumptionRealTimeActivity) {
    @Composable
    operator fun invoke() {
        activity.AppBar()
    }
}
