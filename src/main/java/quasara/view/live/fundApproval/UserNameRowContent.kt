/*
 * Draws a full-width row showing the current user name on the left and the triangle_down drawable
 * on the right, both centred vertically.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import net.peldevia.bsms.R

private class UserNameRowContent(private val userName: MutableState<String>) {

    /**
     * As an extension on RowScope it can only be called inside an enclosing Row, and it nests a
     * second Row there.
     */
    @Composable
    fun RowScope.invoke() {
        // SpaceBetween pushes the text to the start and the icon to the end, however long the name
        // is.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reading userName.value during composition means that assigning a new name to the
            // MutableState recomposes this text.
            Text(
                text = userName.value,
                color = AppColor.Text.ff6f7c86,
                fontSize = 15.sp,
                textAlign = TextAlign.Start
            )
            // Color.Unspecified applies no tint, so the drawable keeps its own colours.
            Icon(
                painter = painterResource(id = R.drawable.triangle_down),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
    }
}
