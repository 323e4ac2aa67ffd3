/*
 * Defines a composable that shows one fixed 16sp text line in a fixed colour.
 */
package quasara.view.settings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

val FundApprovalTypeListContent: @Composable () -> Unit = {
    Text("请输入类型名称", fontSize = 16.sp, color = Color(0xFFBBBBBB))
}
