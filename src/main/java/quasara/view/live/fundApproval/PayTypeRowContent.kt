/*
 * Composable row content for a pay type field. It reads an integer state, shows the matching
 * string resource as the label, and puts the triangle_down drawable at the far edge. Because
 * payType is a Compose State read during composition, a change to its value recomposes the row
 * with the new label.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp

import quasara.ui.theme.AppColor

internal class PayTypeRowContent(
    private val activity: ApproveActivity,
    private val payType: State<Int>,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = when (payType.value) {
                    1 -> activity.getString(com.dorrora.scene.R.string.text_9_0_0_923)
                    2 -> activity.getString(com.dorrora.scene.R.string.text_9_0_0_924)
                    3 -> activity.getString(com.dorrora.scene.R.string.text_9_0_0_336)
                    4 -> activity.getString(com.dorrora.scene.R.string.text_9_0_0_925)
                    5 -> activity.getString(com.dorrora.scene.R.string.text_9_0_0_926)
                    else -> activity.getString(com.dorrora.scene.R.string.text_9_0_0_922)
                },
                fontSize = 15.sp,
                color = AppColor.Text.ff6f7c86,
            )
            // An unspecified tint draws the drawable in its own colors instead of tinting it.
            Icon(
                painter = painterResource(id = net.peldevia.bsms.R.drawable.triangle_down),
                contentDescription = "",
                tint = Color.Unspecified,
            )
        }
    }
}
