/*
 * Returns a lambda that reloads the paged log list from scratch.
 */
package quasara.view.oil.consumption.sensor

import androidx.paging.compose.LazyPagingItems
import quasara.data.model.OilConsumptionModel

fun OilConsumptionSensorActivity.refreshLogsAction(items: LazyPagingItems<OilConsumptionModel.Logger>) = {
    items.refresh()
}
