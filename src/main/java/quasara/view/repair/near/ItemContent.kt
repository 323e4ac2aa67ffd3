/*
 * Draws one lazy-list row by taking the model at the given index and rendering it through the
 * activity's Item composable, then adds a 10 dp gap below it.
 */
package quasara.view.repair.near

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import quasara.data.model.MaintainModel

class ItemContent(
    private val items: List<MaintainModel>,
    private val activity: RepairAwaitNearListActivity
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index is safe here because MaintainListContent sets count to this same list's size.
        val model = items[index]
        activity.Item(model)
        Spacer(modifier = Modifier.height(10.dp))
    }
}
