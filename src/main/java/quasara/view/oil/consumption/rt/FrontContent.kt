/*
 * Binds the activity's FrontContent composable to one backdrop scaffold state, so callers invoke
 * it with no arguments.
 */
package quasara.view.oil.consumption.rt

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.Composable

class FrontContent(
    private val activity: OilConsumptionRealTimeActivity,
    private val scaffoldState: BackdropScaffoldState
) {
    @Composable
    operator fun invoke() {
        activity.FrontContent(scaffoldState)
    }
}
