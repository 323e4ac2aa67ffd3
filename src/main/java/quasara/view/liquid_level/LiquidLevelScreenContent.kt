/*
 * Adapts the activity's Screen composable to the padding-taking content slot type, so it can be
 * passed as a scaffold body.
 */
package quasara.view.liquid_level

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class LiquidLevelScreenContent(
    private val activity: LiquidLevelActivity
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        activity.Screen()
    }
}
