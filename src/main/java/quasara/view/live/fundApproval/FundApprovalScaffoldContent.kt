/*
 * Places the activity's Content inside a modal bottom sheet layout whose sheet shows either a user
 * chooser or a status chooser. A remembered index chooses which sheet is drawn, and Content gets
 * both the shared sheet state and the setter for that index. While the sheet is not hidden, a back
 * press hides it.
 */
package quasara.view.live.fundApproval

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Scaffold content
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun FundApprovalScaffoldContent(activity: FundApprovalListActivity, paddingValues: PaddingValues) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Starts at 0, so the user sheet is drawn until Content calls setSelected with another value.
    val (selected, setSelected) = remember { mutableStateOf(0) }
    ModalBottomSheetLayout(
        sheetContent = {
            // 0 = user sheet, 1 = status sheet
            when (selected) {
                0 -> activity.ChooseUserSheet(sheetState)
                1 -> activity.ChooseStatusSheet(sheetState)
                else -> {}
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
    ) {
        activity.Content(sheetState, setSelected)
    }
    // Back closes the sheet while it is shown
    BackHandler(sheetState.currentValue != ModalBottomSheetValue.Hidden) {
        // hide() suspends, so it runs in the scope tied to this composable, which is cancelled
        // when the composable leaves composition.
        scope.launch {
            sheetState.hide()
        }
    }
}
