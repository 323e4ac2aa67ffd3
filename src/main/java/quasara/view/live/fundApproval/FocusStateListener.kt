/*
 * Focus callback that copies each reported focus flag into a shared mutable boolean reference.
 */
package quasara.view.live.fundApproval

import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.Ref

internal class FocusStateListener(
    private val isFocus: Ref.BooleanRef,
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        isFocus.element = it.isFocused
    }
}
