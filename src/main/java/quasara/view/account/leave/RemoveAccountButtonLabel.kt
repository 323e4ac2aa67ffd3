/*
 * Shows the fixed delete-confirmation label in white 18sp text, for use inside a button's row
 * content.
 */
package quasara.view.account.leave

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.RemoveAccountButtonLabel() {
    Text("确定删除", color = Color.White, fontSize = 18.sp)
}
