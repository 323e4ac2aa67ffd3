package quasara.view.dispatch.manage

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import quasara.ui.theme.AppColor

/**
 * Bordered multi-line input for the reason, backed by the shared reason state.
 */
internal class ItemReasonColumn(
    private val reason: MutableState<String>,
    private val fragment: DispatchManageFragment
): Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips the whole field when nothing changed and skipping is allowed; the scope itself is
        // never read.
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outer padding spaces the bordered box from its container; the inner padding keeps
            // the text off the border.
            val modifier = Modifier
                .padding(horizontal = 23.dp)
                .padding(top = 25.dp, bottom = 21.dp)
            Box(modifier = modifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = false) {
                val fieldModifier = Modifier
                    .fillMaxSize()
                    .border(1.dp, AppColor.Line.stroke, RoundedCornerShape(2.dp))
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                // Reading reason.value here makes the field recompose on every edit, keeping the
                // shown text in step with the state.
                val value = reason.value
                val cursorBrush = SolidColor(MaterialTheme.colors.primary)
                // Remembered per reason state so BasicTextField receives the same callback
                // instance across recompositions.
                val onValueChange = remember(reason) { ItemReasonChange(reason) }
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = fieldModifier,
                    cursorBrush = cursorBrush,
                    decorationBox = composableLambda(composer, -110244162, true, ItemReasonInnerField(fragment, reason)),
                    composer = composer,
                    changed = 0,
                    changed1 = 24576,
                    default = 8184
                )
            }
        }
    }
}
