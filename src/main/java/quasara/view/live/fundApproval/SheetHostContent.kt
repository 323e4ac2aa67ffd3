/*
 * Hosts the add-approval screen inside a modal bottom sheet that starts hidden and shows either
 * the user picker or the fund-type picker. The screen content receives the shared sheet state and
 * a callback that sets which sheet to show. While the sheet is open, the back key hides it.
 */
package quasara.view.live.fundApproval

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * 底部表单主机内容
 */
class SheetHostContent(
    private val activity: AddFundApprovalActivity
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // 0 selects the user sheet and 1 the fund-type sheet; any other value leaves the sheet
        // empty.
        var selected by remember { mutableStateOf(0) }
        
        ModalBottomSheetLayout(
            sheetContent = {
                when (selected) {
                    0 -> activity.ChooseUserSheet(sheetState)
                    1 -> activity.ChooseFundType(sheetState)
                }
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            content = { activity.Content(sheetState) { selected = it } }
        )
        
        // Enabled only while the sheet is not hidden, so at other times back goes to the default
        // handling.
        BackHandler(enabled = sheetState.currentValue != ModalBottomSheetValue.Hidden) {
            scope.launch { sheetState.hide() }
        }
    }
}
