/*
 * Draws the order center heading as centered, normal-style 18sp text in a fixed dark gray, with no
 * modifier, so the caller decides its size and placement.
 */
package quasara.view.ordercenter

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Composable
fun PayOrderCenterTitle() {
    Text(
        text = "订单中心",
        color = Color(0xFF43494E),
        fontSize = 18.sp,
        fontStyle = FontStyle.Normal,
        textAlign = TextAlign.Center
    )
}
