/*
 * Builds the lazy-list body of a bottom sheet for choosing a user. Each group in the observed
 * users state that has users is drawn through the activity's UserGroup item and followed by a thin
 * divider. Choosing a user starts hiding the sheet in the given coroutine scope and writes the
 * choice into the view model's userFilter.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import quasara.data.model.UserGroupModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChooseUserSheetContent(
    private val users: State<List<UserGroupModel>>,
    private val activity: FundApprovalListActivity,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        list.items(items = users.value) { group ->
            // Only groups that actually contain users are shown
            if (group.userCount > 0 && group.subList.isNotEmpty()) {
                with(activity) {
                    UserGroup(group) { u ->
                        scope.launch {
                            // hide() is a suspending call that runs the sheet's close animation,
                            // so it has to be launched in the scope and cannot run directly in the
                            // click callback.
                            sheetState.hide()
                        }
                        // The filter is set right away, without waiting for the hide animation to
                        // finish.
                        activity.viewModel.userFilter.value = u
                    }
                }
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFFF2F5F8),
                    thickness = 0.5.dp
                )
            }
        }
    }
}
