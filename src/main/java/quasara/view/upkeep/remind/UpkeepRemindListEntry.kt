/*
 * Draws one reminder row through the activity's RemindListItem, followed by a 6 dp gap that keeps
 * rows apart.
 */
package quasara.view.upkeep.remind

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import quasara.data.model.UpkeepModel

@Composable
internal fun LazyItemScope.UpkeepRemindListEntry(
    activity: UpkeepRemindActivity,
    model: UpkeepModel?
) {
    // A null model is a slot whose page has not loaded yet, so neither the row nor its gap is
    // drawn.
    model?.let {
        activity.RemindListItem(it)
        Spacer(Modifier.height(6.dp))
    }
}
