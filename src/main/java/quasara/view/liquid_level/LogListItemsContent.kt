/*
 * Supplies the body of a lazy list as a callable object. It emits one Conversation entry for each
 * loaded log row in the paging items and follows each entry with a 10 dp gap.
 */
package quasara.view.liquid_level

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import quasara.data.model.LiquidLevelModel

internal class LogListItemsContent(
    private val items: LazyPagingItems<LiquidLevelModel.Log>,
    private val activity: LiquidLevelActivity,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.itemCount) { index ->
            val item = items[index]
            // Reading items[index] also triggers paging loads, and null placeholders render
            // nothing for that index.
            if (item != null) {
                activity.Conversation(item)
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}
