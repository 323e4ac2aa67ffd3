package quasara.view.wechat

import androidx.compose.runtime.MutableState

/**
 * Flips the stored flag, so it stays correct only if every change arrives here.
 */
private class CheckedToggleHandler(
    private val isChecked: MutableState<Boolean>
) : (Boolean) -> Unit {
    // The new checkbox value is ignored; the stored state is simply flipped.
    override fun invoke(checked: Boolean) {
        isChecked.value = !isChecked.value
    }
}
