/*
 * Fills a lazy column with one clickable row per status string, each followed by a thin divider.
 * Tapping a row writes that row's index, not its text, into the activity view model's status state
 * flow, then hides the bottom sheet in the supplied scope. Because the class is a function object
 * taking LazyListScope, it can be passed directly as lazy column content.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class StatusListContent(
    private val statusList: List<String>,
    private val activity: FundApprovalListActivity,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyColumn: LazyListScope) {
        // itemsIndexed supplies the position that becomes the selected status; an empty list
        // renders no rows.
        lazyColumn.itemsIndexed(statusList) { index, status ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .clickable {
                        // The stored index matches positions in statusList, so reordering that
                        // list changes what each stored value means.
                        activity.viewModel.status.update { index }
                        scope.launch { sheetState.hide() }
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = status, color = AppColor.Text.ff43494e, fontSize = 14.sp, textAlign = TextAlign.Center
                )
            }
            Divider(
                modifier = Modifier.fillMaxWidth(), color = Color(0xFFF2F5F8), thickness = 0.5.dp
            )
        }
    }
}
