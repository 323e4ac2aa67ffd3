/*
 * Draws the sensor screen's top bar. The title is the car number and there is a back action that
 * finishes the activity. A settings button opens the fuel tank editor for the same vehicle and
 * tank.
 */
package quasara.view.oil.consumption.sensor

import android.content.Intent
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import quasara.ui.components.AppTopBar
import quasara.ui.theme.AppColor
import com.dorrora.common.R
import brameTra.carFuelTank.view.CarFuelTankAddActivity

@Composable
fun OilConsumptionSensorActivity.TopBarContent() {
    // The title falls back to 油感 when the launching intent has no "carNum" extra.
    AppTopBar(
        title = intent?.getStringExtra("carNum") ?: "油感",
        onBack = { finish() },
        actions = {
            TextButton(onClick = {
                /*跳转设置*/
                Intent(this@TopBarContent, CarFuelTankAddActivity::class.java).apply {
                    // The vehicle key is forwarded unchanged from this activity's own intent, so
                    // it may be null.
                    putExtra(
                        "vkey",
                        intent?.getStringExtra("vkey")
                    )
                    // This flag tells the editor that it is being opened from a vehicle key.
                    putExtra("isSearchVkey", true)
                    // The tank id comes from the loaded detail. It is null when the detail has not
                    // loaded yet.
                    putExtra(
                        "id",
                        viewModel.detail.value?.tankId
                    )
                    // Inside apply, this refers to the intent being built.
                    startActivity(this)
                }
            }) {
                // The button label comes from the shared string resources.
                Text(
                    text = getString(R.string.set_up),
                    color = AppColor.TopBar.darkContent,
                    fontSize = 16.sp
                )
            }
        },
        backgroundColor = AppColor.Common.theme,
        contentColor = AppColor.TopBar.darkContent
    )
}
