package quasara.view.dispatch.rob

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Declared as a RowScope lambda so it can be passed straight in as a Button's content slot.
 */
val robOrderButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "抢单",
        color = Color.White,
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold
    )
}
