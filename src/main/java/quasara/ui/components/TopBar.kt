/*
 * Wraps Material TopAppBar with a one-line title, an optional back button, caller actions and
 * caller colours, with a white background by default.
 */
package quasara.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import quasara.ui.theme.AppColor

/**
 * The screens' title bar: a back arrow when onBack is given, the title, and actions on the right.
 */
@Composable
fun AppTopBar(
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = Color.White,
    contentColor: Color = AppColor.TopBar.lightContent,
) {
    // Limited to one line with an ellipsis, so a long title never wraps or pushes the actions out.
    TopAppBar(
        title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = modifier,
        navigationIcon = onBack?.let {
            {
                // Built only when onBack is non-null; otherwise navigationIcon is null and
                // TopAppBar reserves no slot for it.
                IconButton(onClick = it) {
                    // A null contentDescription leaves the arrow unlabelled for screen readers.
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )
}
