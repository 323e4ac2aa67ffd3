/*
 * Renders one row of the untreated list by drawing the activity's UntreatedListItem for the
 * record, followed by a 10 dp gap that separates it from the next row. The item scope is not used.
 */
package quasara.view.repair

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import quasara.data.model.MaintainModel

class UntreatedTabItemContent(
    private val activity: RepairListActivity,
) : @Composable (LazyItemScope, MaintainModel?) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        model: MaintainModel?,
    ) {
        // Paging yields null for items that are not loaded yet when placeholders are enabled, and
        // such slots draw nothing, not even the spacer.
        if (model != null) {
            activity.UntreatedListItem(model)
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
