/*
 * Wraps Material AlertDialog in two ways. AppConfirmDialog fills in a standard title, text, and
 * Cancel and OK buttons from string resources and theme colours; AppDialog leaves the title and
 * button row to the caller. Neither dialog hides itself: the caller decides whether it is
 * composed, so its callbacks must clear that flag.
 */
package quasara.ui.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import net.peldevia.bsms.R
import quasara.ui.theme.AppColor

/**
 * Asks the user to confirm: a title or message, Cancel and OK. Tapping outside calls onDismiss.
 */
@Composable
fun AppConfirmDialog(
    title: String = "",
    content: String? = null,
    onDismiss: () -> Unit,
    onCancel: () -> Unit = onDismiss,
    onOk: () -> Unit,
    cancelText: String = stringResource(R.string.cancel),
    okText: String = stringResource(R.string.sure),
    cancelColor: Color = AppColor.TopBar.lightContent,
) {
    // An empty title or a null content drops that slot instead of showing a blank line. Cancel
    // calls onDismiss unless onCancel is given.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = if (title.isEmpty()) null else ({ Text(title) }),
        text = content?.let { { Text(it) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(cancelText, color = cancelColor) } },
        confirmButton = { TextButton(onClick = onOk) { Text(okText, color = AppColor.Common.theme) } },
    )
}

/**
 * A dialog laid out by the caller: its title part and its buttons.
 */
@Composable
fun AppDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    title: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
) {
    AlertDialog(onDismissRequest = onDismiss, buttons = buttons, modifier = modifier, title = title)
}
