/*
 * Composable row content for a use time field. It shows the current use time string as a label and
 * places the triangle_down drawable at the opposite edge. The text is read from a Compose State,
 * so a new value recomposes the row. The layout matches the pay type row except for where its
 * label comes from.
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

internal class UseTimeRowContent(
    private val useTime: State<String>,
    private val activity: ApproveActivity,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                // Falls back to a default label while no use time is chosen
                text = useTime.value.ifEmpty {
                    activity.getString(com.dorrora.scene.R.string.text_9_0_0_553)
                },
                fontSize = 15.sp,
                color = AppColor.Text.ff6f7c86,
            )
            Icon(
                painter = painterResource(id = net.peldevia.bsms.R.drawable.triangle_down),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
    }
}
