/*
 * A click handler that expands the overflow menu by setting the shared expanded flag to true.
 */
package quasara.view.repair

import androidx.compose.runtime.MutableState

/** 打开溢出菜单 */
internal class OpenMenuAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
