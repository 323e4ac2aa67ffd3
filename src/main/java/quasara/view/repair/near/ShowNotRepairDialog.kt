/*
 * Makes a dialog visible by writing true into its state flag.
 */
package quasara.view.repair.near

import androidx.compose.runtime.MutableState

internal class ShowNotRepairDialog(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
