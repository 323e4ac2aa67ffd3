/*
 * Fills a lazy list scope with one GroupItem per AccountGroup from the observed accounts state.
 */
package quasara.view.account.leave

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import quasara.data.model.AccountModel.AccountGroup

class LeaveOfficeGroupList(private val accounts: State<List<AccountGroup>?>, private val activity: LeaveOfficeActivity) : (LazyListScope) -> Unit {
    override fun invoke(appLazyColumn: LazyListScope) {
        // A null list adds no items at all.
        accounts.value?.apply {
            // this@apply is the non-null list, so index 0 shows the first group, index 1 the
            // second, and so on.
            appLazyColumn.items(count = size) { index2 ->
                activity.GroupItem(this@apply[index2])
            }
        }
    }
}
