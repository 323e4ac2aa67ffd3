/*
 * Fills the scaffold body by rendering the activity's Screen content.
 */
package quasara.view.oil.consumption.sensor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
fun OilConsumptionSensorActivity.ScreenPaddingContent(paddingValues: PaddingValues) {
    Screen()
}
