/*
 * Draws a 98 dp high header row with two equal-width columns split by a short vertical divider.
 * The left column shows the detail's voltage above a label, and the right column shows its status
 * above a label. Rendering also writes the status text back into the detail object.
 */
package quasara.view.liquid_level

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import quasara.data.model.LiquidLevelModel
import quasara.ui.components.AppVerticalDivider
import com.dorrora.scene.R

@Composable
internal fun HeaderDetailContent(
    detail: LiquidLevelModel.Detail,
    activity: LiquidLevelActivity,
) {
    Row(
        modifier = Modifier.height(98.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both columns use weight(1f), so each takes half of the row's width left over after the
        // divider.
        Column(
            modifier = Modifier.fillMaxHeight().weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = detail.vol,
                color = Color(0xFF43494E),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            // The 10 dp spacer separates the value from its label, and the right column repeats
            // the same layout.
            Spacer(Modifier.height(10.dp))
            Text(
                text = "电压(v)",
                color = Color(0xFF43494E),
                fontSize = 16.sp,
            )
        }

        // The 32 dp divider is shorter than the 98 dp row, so the row's vertical centering puts it
        // mid-height.
        AppVerticalDivider(
            modifier = Modifier.height(32.dp)
        )


        Column(
            modifier = Modifier.fillMaxHeight().weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This assignment changes the passed model on every recomposition. A status of 0 maps
            // to a resource string, and any other value maps to the fixed text on the next line.
            detail.statusDesc = if (detail.status == 0) {
                activity.getString(com.dorrora.carapply.R.string.car_apply_36)
            } else "不正常"

            Text(
                text = detail.statusDesc,
                color = Color(0xFF43494E),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(10.dp))
            Text(
                text = activity.getString(R.string.state),
                color = Color(0xFF43494E),
                fontSize = 16.sp,
            )
        }

    }
}
