/*
 * Builds the top bar. Its title comes from the launching intent, and its background follows the
 * activity's stateColor flow, recomposing whenever the flow emits.
 */
package quasara.view.liquid_level

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import quasara.ui.components.AppTopBar
import quasara.ui.theme.AppColor

internal class LiquidLevelTopBarContent(
    private val activity: LiquidLevelActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Falls back to a fixed default title when there is no intent or no carNum extra.
        val title = activity.intent?.getStringExtra("carNum") ?: "液位"
        val topBarColor by activity.stateColor.collectAsState()
        AppTopBar(
            title = title,
            onBack = LiquidLevelBackAction(activity),
            backgroundColor = topBarColor,
            contentColor = AppColor.TopBar.darkContent
        )
    }
}
