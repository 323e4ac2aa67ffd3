/*
 * Turns the observed maintenance list into lazy-list rows, one ItemContent per model.
 */
package quasara.view.repair.near

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import quasara.data.model.MaintainModel

internal class MaintainListContent(
    private val itemsState: State<List<MaintainModel>?>,
    private val activity: RepairAwaitNearListActivity
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val value = itemsState.value
        // While the state is still null, no rows are emitted and the list stays empty.
        if (value != null) {
            scope.items(
                count = value.size,
                key = null,
                itemContent = ItemContent(value, activity)
            )
        }
    }
}
