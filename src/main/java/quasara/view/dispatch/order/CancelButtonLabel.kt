/*
 * Composable label showing the R.string.sure text in the theme color at 18 sp, read from the
 * fragment's resources on each recomposition.
 */
package quasara.view.dispatch.order

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import quasara.ui.theme.AppColor

import com.dorrora.scene.R

@Composable
internal fun CancelButtonLabel(
    fragment: DispatchOrderFragment,
) {
    val string = fragment.getString(R.string.sure)
    Text(
        text = string,
        color = AppColor.Common.theme,
        fontSize = 18.sp,
    )
}
