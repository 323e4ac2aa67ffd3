/*
 * Fills a lazy list from the current user-group list, emitting content only for groups whose
 * subList is non-empty. Choosing an entry inside a group hides the modal bottom sheet and stores
 * the choice in the activity's view model.
 */
package quasara.view.live.fundApproval

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import quasara.data.model.UserGroupModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ChooseUserListBuilder(
    private val users: State<List<UserGroupModel>>,
    private val activity: AddFundApprovalActivity,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        // Reads the state once, so count and the index lookups below use the same list.
        val items=users.value
        p1.items(
            count = items.size,
            key = null,
            itemContent = { index ->
                val user = items[index]
                if (user.subList.isNotEmpty()) {
                    activity.UserGroup(user) {
                        // hide() runs in a launched coroutine, so the view-model assignment below
                        // runs at once rather than after the sheet closes.
                        scope.launch {
                            sheetState.hide()
                        }
                        activity.viewModel.user.value = it
                    }
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFFF2F5F8),
                        thickness = 0.5.dp
                    )
                }
            }
        
        )
    }
}
