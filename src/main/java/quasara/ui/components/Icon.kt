package quasara.ui.components

import androidx.annotation.StringRes
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource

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

/**
 * A glyph of the app's icon font (its string resource holds the glyph), drawn as text in the given
 * colour.
 */
@Composable
fun Icon(@StringRes textResId: Int, colors: Color) {
    Text(text = stringResource(textResId), color = colors)
}
