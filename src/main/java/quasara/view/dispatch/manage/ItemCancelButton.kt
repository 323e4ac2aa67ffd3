package quasara.view.dispatch.manage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Composable body for the cancel button in a row; clicking it only clears the cancel flag, and the
 * label text comes from ItemCancelLabel.
 */
internal class ItemCancelButton(private val cancelAction: MutableState<Boolean>, private val fragment: DispatchManageFragment): Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        @Suppress("NAME_SHADOWING") var changed = changed
        // When the caller did not report whether the scope changed, ask the composer and record
        // changed or unchanged bits.
        if (changed and 0xe == 0) {
            changed = changed or if (composer.changed(scope)) 0x4 else 0x2
        }
        // Skip recomposition only when the scope is reported unchanged and the composer allows
        // skipping.
        if (changed and 0x5b == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = with(scope) { Modifier.weight(1.0f) }.fillMaxHeight()
            // Keyed on cancelAction so the click lambda is reused until a different state object
            // is passed.
            val onClick = remember(cancelAction) { { cancelAction.value = false } }
            val content = composableLambda(composer, 1090344307, true, ItemCancelLabel(fragment))
            TextButton(onClick = onClick, modifier = modifier, content = content, composer = composer, changed = 805306368, default = 508)
        }
    }
}
