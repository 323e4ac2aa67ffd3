/*
 * Shows the fixed confirmation label in white 18sp text, meant to sit inside a button's row
 * content.
 */
package quasara.view.account.cancellation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.AccountCancellationButtonLabel() {
    Text("确定注销", color = Color.White, fontSize = 18.sp)
}
