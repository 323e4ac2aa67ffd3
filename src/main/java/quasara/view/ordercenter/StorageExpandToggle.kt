/*
 * Callable that flips the shared isExpanded flag on each call, switching between expanded and
 * collapsed.
 */
package quasara.view.ordercenter

import androidx.compose.runtime.MutableState

internal class StorageExpandToggle(
    private val isExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpanded.value
    }
}
