/*
 * Supplies a fixed 14sp text label as a RowScope composable lambda, usable as button content.
 */
package quasara.view.device.gps

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val gpsDeviceButtonLabel: @Composable RowScope.() -> Unit = {
    Text("全部设备", fontSize = 14.sp)
}
