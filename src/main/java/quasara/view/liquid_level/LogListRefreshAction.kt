/*
 * Wraps a refresh of the paging items as a plain () -> Unit callback, which restarts loading from
 * the start.
 */
package quasara.view.liquid_level

import androidx.paging.compose.LazyPagingItems
import quasara.data.model.LiquidLevelModel

internal class LogListRefreshAction(
    private val items: LazyPagingItems<LiquidLevelModel.Log>,
) : () -> Unit {
    override fun invoke() {
        items.refresh()
    }
}
