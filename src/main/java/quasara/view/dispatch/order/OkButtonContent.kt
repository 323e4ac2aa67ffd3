/*
 * Renders the localized OK label as white, 15 sp, semi-bold text, with the string taken from the
 * held PhotoSignatureActivity's resources each time it composes.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorrora.scene.R

internal class OkButtonContent(private val activity: PhotoSignatureActivity) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = activity.getString(R.string.ok),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
