/*
 * Draws one log row through the activity's LoggerListItem, then a 10 dp gap, wider than the 6 dp
 * between reminder rows.
 */
package quasara.view.upkeep.remind

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import quasara.data.model.UpkeepLoggerModel

@Composable
internal fun LazyItemScope.UpkeepRemindLoggerListEntry(
    activity: UpkeepRemindActivity,
    model : UpkeepLoggerModel?
) {
    // Null means the slot is not loaded yet, so both the row and its gap are skipped.
    model?.let {
        activity.LoggerListItem(it)
        Spacer(Modifier.height(10.dp))
    }
}
