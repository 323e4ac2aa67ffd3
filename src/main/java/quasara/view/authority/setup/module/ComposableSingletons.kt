/*
 * Keeps two composable lambdas as single shared instances, so each use reuses the same object
 * instead of building a new one. They give the cancel and confirm button labels in `RowScope`: the
 * cancel label in a fixed dark grey, the confirm label in the theme's primary color, both at 18sp.
 */
package quasara.view.authority.setup.module

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

internal object ComposableSingletons {

    // 取消按钮文字
    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text("取消", color = Color(0xFF333333), fontSize = 18.sp)
    }

    // 确认按钮文字
    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        Text("确认", color = ThemeColors.primaryColor(), fontSize = 18.sp)
    }
}
