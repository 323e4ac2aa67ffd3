package quasara.view.dispatch.modify

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import quasara.ui.theme.AppColor

import com.dorrora.scene.R

/**
 * Label for the confirm button, drawn in the theme colour at 18sp. The row scope is accepted but
 * not used.
 */
class DriverItemSureButtonContent(
    private val activity: DispatchModifyActivity
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = activity.getString(R.string.sure),
            color = AppColor.Common.theme,
            fontSize = 18.sp
        )
    }
}
