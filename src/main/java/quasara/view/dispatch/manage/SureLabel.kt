package quasara.view.dispatch.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import com.dorrora.scene.R

/**
 * Confirm label for the dialog, drawn in the theme color to stand apart from the cancel label.
 */
class SureLabel(private val fragment: DispatchManageFragment) {
    @Composable
    fun RowScope.Content() {
        Text(
            text = fragment.getString(R.string.sure),
            fontSize = 18.sp,
            color = AppColor.Common.theme
        )
    }
}
