package quasara.view.dispatch.manage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import quasara.ui.theme.AppColor

/**
 * Decoration box for the reason field: draws a placeholder under the editable text while the
 * reason is empty.
 */
internal class ItemReasonInnerField(private val fragment: DispatchManageFragment, private val reason: MutableState<String>): Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        @Suppress("NAME_SHADOWING") var changed = changed
        // Fills in the change bits for innerTextField when the caller left them unset.
        if (changed and 0xe == 0) {
            changed = changed or if (composer.changed(innerTextField)) 0x4 else 0x2
        }
        if (changed and 0x5b == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxSize()
            Box(modifier = modifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = false) {
                // Placeholder shown while no reason has been entered
                if (reason.value.length == 0) {
                    val hint = fragment.getString(com.dorrora.scene.R.string.text_9_0_0_630)
                    Text(text = hint, color = AppColor.Text.ffa9b0b6, composer = composer, changed = 384, changed1 = 0, default = 65530)
                }
                // Invoked after the hint so the editable text draws on top of it; only its own
                // change bits are passed on.
                innerTextField.invoke(composer, changed and 0xe)
            }
        }
    }
}
