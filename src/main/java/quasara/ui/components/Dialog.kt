/*
 * Reusable Compose dialog pieces: a white rounded-corner container, a dismissible message dialog
 * with one OK button, and a loading dialog the user cannot dismiss. The message dialog tracks its
 * own open flag. Both the OK button and any dismiss request clear that flag before calling
 * onClose, and after that the composable draws nothing.
 */
package quasara.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import net.peldevia.bsms.R

@Composable
fun AppDialogBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The caller's modifier is applied before the background, so caller padding sits outside the
    // white rounded fill.
    Box(
        modifier = Modifier
            .then(modifier)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(10.dp),
            ),
        contentAlignment = Alignment.Center,
        content = content,
    )
}

@Composable
fun AppDialogOnlyCloseButton(
    onClose: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // This flag is remembered, so once false it stays false while the composable remains in
    // composition.
    var open by remember { mutableStateOf(true) }

    // Returning early drops the Dialog from composition, which closes its window.
    if (!open) return

    Dialog(
        onDismissRequest = {
            open = false
            onClose()
        }
    ) {
        // fillMaxWidth followed by widthIn caps the card at 342dp in wide windows and lets it fill
        // narrower ones.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .widthIn(max = 342.dp)
                .wrapContentWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(10.dp),
                ),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // weight(1f) gives the caller's content whatever height the divider and button
                // leave.
                Box(
                    modifier = Modifier
                        .weight(1f),
                ) {
                    content()
                }

                AppHorizontalDivider()

                TextButton(
                    onClick = {
                        open = false
                        onClose()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                ) {
                    AppText(stringResource(R.string.ok))
                }
            }
        }
    }
}

/**
 * Back press and outside taps are disabled and onDismissRequest does nothing, so the caller must
 * stop composing it.
 */
@Composable
fun AppLoadingDialog() {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
    ) {
        AppProgressIndicator()
    }
}
