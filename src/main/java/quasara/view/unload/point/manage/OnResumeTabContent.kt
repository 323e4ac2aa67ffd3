package quasara.view.unload.point.manage

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class OnResumeTabContent(
    private val activity: UnloadPointManageActivity,
    private val selectedTabIndex: MutableState<Int>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Index 0 shows the unload point tab and every other value shows the unconfirmed tab.
        when (selectedTabIndex.value) {
            0 -> activity.UnloadPointTab()
            else -> activity.UnconfirmedUnloadPointTab()
        }
    }
}
