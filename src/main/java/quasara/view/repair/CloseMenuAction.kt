/*
 * A click handler that collapses the overflow menu by setting the shared expanded flag to false.
 */
package quasara.view.repair

import androidx.compose.runtime.MutableState

/** 关闭溢出菜单 */
internal class CloseMenuAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
