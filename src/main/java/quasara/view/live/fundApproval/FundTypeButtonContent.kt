/*
 * Draws the face of the fund-type button, with the current value at the left edge and a
 * down-triangle icon pushed to the right by SpaceBetween.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import net.peldevia.bsms.R

internal class FundTypeButtonContent(
    private val fundType: MutableState<String>
) {

    @Composable
    fun Content() {
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            // Reading the state's value here makes this text recompose whenever the selected fund
            // type changes.
            Text(fundType.value, Modifier, AppColor.Text.ff6f7c86, 15.sp)

            // Color.Unspecified leaves the drawable untinted, so it keeps its own colours.
            Icon(painterResource(R.drawable.triangle_down), "", Modifier, Color.Unspecified)
        }
    }
}
