/*
 * Fills a lazy list with an optional loading row and then one clickable row per car id, each
 * showing that id's carNum. Tapping a row stores the id in the activity's view model, requests a
 * refresh, and reveals the backdrop's front layer in the given coroutine scope. Both states are
 * read when the content is built, so the rows show their values at that moment.
 */
package quasara.view.oil.consumption.rt

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import quasara.data.model.Car
import quasara.ui.components.LazyColumnRefreshLoading
import quasara.ui.theme.AppColor
import quasara.ui.theme.ListCommonItemHeight

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FrontContentLazyListContent(
    private val loadingState: State<Boolean>,
    private val ids: State<List<Car.Id>>,
    private val activity: OilConsumptionRealTimeActivity,
    private val scope: CoroutineScope,
    private val scaffoldState: BackdropScaffoldState
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.apply {
            // The loading row is added first, so it sits above the car rows; when the flag is
            // false, only car rows appear.
            if (loadingState.value) item { LazyColumnRefreshLoading() }
            // Reading ids.value once keeps the item count and the indexed lookups on the same
            // list; an empty list adds no car rows.
            val localIds = ids.value
            items(localIds.size) { i ->
                localIds[i].run {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .height(ListCommonItemHeight)
                            .background(Color.White)
                            .padding(horizontal = 16.dp)
                            .clickable {
                                // Select this car, reload its data and show the front layer again
                                activity.apply {
                                    viewModel.carId.value = this@run
                                    viewModel.refreshState(true)
                                    // reveal() suspends, so it is launched in scope and the click
                                    // handler returns at once.
                                    scope.launch { scaffoldState.reveal() }
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = carNum,
                            fontSize = 16.sp,
                            color = AppColor.Text.`ff43494e`
                        )
                    }
                }
            }
        }
    }
}
