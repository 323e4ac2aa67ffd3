/*
 * Provides two app-styled Compose buttons. One is a filled button with a fixed width, a fixed
 * height and a white label. The other is an outlined button with a border in the theme color that
 * renders whatever content the caller passes in. Both set content padding to zero, so the label or
 * content sits without Material's default inner insets.
 */
package quasara.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor

/**
 * Callers cannot pass a modifier, so the button always fills the parent width at 50dp height. The
 * label defaults to "确定" when no text is given.
 */
@Composable
fun AppButton(
    text: String = "确定",
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 18.sp
        )
    }
}

@Composable
fun AppOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small,
    content: @Composable RowScope.() -> Unit
) {
    // Only the border is fixed here, as a 1dp stroke in AppColor.Common.theme; the modifier, shape
    // and content pass through unchanged.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        border = BorderStroke(1.dp, SolidColor(AppColor.Common.theme)),
        contentPadding = PaddingValues(0.dp),
        content = content
    )
}
