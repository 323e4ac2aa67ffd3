/*
 * Draws the localized cancel label in a row in two styles, each reading the string through the
 * given activity.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import com.dorrora.scene.R

/**
 * Full-width, centered variant in the theme text color at 18sp, so the label sits in the middle of
 * the whole row.
 */
@Composable
 fun RowScope.CancelButtonContent(activity: PhotoSignatureActivity) {
    Text(
        text = activity.getString(R.string.cancel),
        modifier = Modifier.fillMaxWidth(),
        color = AppColor.Text.ff43494e,
        fontSize = 18.sp,
        textAlign = TextAlign.Center
    )
}

/**
 * Callable form: invoking it with a row scope draws a 15sp semibold label in a fixed blue, sized
 * to its text.
 */
internal class CancelButtonContent2(private val activity: PhotoSignatureActivity) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = activity.getString(R.string.cancel),
            color = Color(0xFF3AA7FF),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
