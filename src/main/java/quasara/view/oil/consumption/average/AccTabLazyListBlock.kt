package quasara.view.oil.consumption.average

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import quasara.data.model.Car

/**
 * ACC tab list: one row per item, nothing when the items are not loaded.
 */
class AccTabLazyListBlock(
    private val items: State<List<Car.Detail>?>,
    private val self: OilConsumptionAverageActivity
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null value means not loaded yet, so the tab shows no rows rather than an empty
        // placeholder.
        val list = items.value ?: return
        val content = AccTabItemContent(list, self)
        // With no keys, rows are identified by position, so reordering items rebuilds their state.
        scope.items(
            count = list.size,
            key = null
        ) { index ->
            content(this, index)
        }
    }
}
