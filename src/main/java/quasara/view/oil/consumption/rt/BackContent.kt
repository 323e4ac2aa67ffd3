/*
 * Binds the activity's BackContent composable to one backdrop scaffold state, so callers invoke it
 * with no arguments.
 */
package quasara.view.oil.consumption.rt

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.Composable

class BackContent(
    private val activity: OilConsumptionRealTimeActivity,
    private val scaffoldState: BackdropScaffoldState
) {
    @Composable
    operator fun invoke() {
        activity.BackContent(scaffoldState)
    }
}
