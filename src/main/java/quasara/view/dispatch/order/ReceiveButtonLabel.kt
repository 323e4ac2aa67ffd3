/*
 * Composable label showing the R.string.dispatch_11 text at 18 sp; Color.Unspecified makes Text
 * fall back to the surrounding content color, such as a TextButton's.
 */
package quasara.view.dispatch.order

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

import com.dorrora.scene.R

@Composable
internal fun ReceiveButtonLabel(
    fragment: DispatchOrderFragment,
) {
    val string = fragment.getString(R.string.dispatch_11)
    Text(
        text = string,
        color = Color.Unspecified,
        fontSize = 18.sp,
    )
}
