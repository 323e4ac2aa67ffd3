package quasara.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun AppIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    // A null content description means accessibility services skip this icon.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        tint = tint,
    )
}
