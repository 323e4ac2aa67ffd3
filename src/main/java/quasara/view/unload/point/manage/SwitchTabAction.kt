package quasara.view.unload.point.manage

import androidx.compose.runtime.MutableState

internal class SwitchTabAction(
    private val selectedTabIndex: MutableState<Int>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Any index other than 0 selects the unconfirmed tab, because the tab switch only tests
        // for 0.
        selectedTabIndex.value = index
    }
}
