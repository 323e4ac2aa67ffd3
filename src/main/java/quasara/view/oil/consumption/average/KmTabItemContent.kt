/*
 * Renders one KM list row: the Car.Detail at the given index, drawn by the activity's KmListItem,
 * followed by a divider.
 */
package quasara.view.oil.consumption.average

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import quasara.data.model.Car
import quasara.ui.components.AppHorizontalDivider

class KmTabItemContent(
    private val items: List<Car.Detail>,
    private val self: OilConsumptionAverageActivity
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // The index must be within items; KmTabLazyListBlock passes count = list.size, so it stays
        // in range.
        val item = items[index]
        self.KmListItem(item)
        AppHorizontalDivider()
    }
}
