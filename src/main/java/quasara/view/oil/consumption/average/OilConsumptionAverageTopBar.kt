/*
 * Builds a top bar from a string-resource title, a back action and a text button that runs
 * OnCreateDatesAction. The button's label follows the view model's dateFrom and dateTo. It shows a
 * prompt until both dates are set, then shows the two dates stacked.
 */
package quasara.view.oil.consumption.average

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import quasara.ui.components.AppTopBar

import com.dorrora.scene.R

/**综合燃油信息顶部栏*/
internal class OilConsumptionAverageTopBar(
    private val activity: OilConsumptionAverageActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTopBar(
            title = activity.getString(R.string.oil_14),
            onBack = OnCreateFinishAction(activity),
            actions = {
                TextButton(
                    onClick = OnCreateDatesAction(activity),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    // Reading both dates through collectAsState makes the label recompose whenever
                    // either value changes.
                    val dateFrom = activity.viewModel.dateFrom.collectAsState().value
                    val dateTo = activity.viewModel.dateTo.collectAsState().value

                    // Both dates are needed. For example, if dateFrom is set and dateTo is empty,
                    // the select_date prompt shows instead of only one date.
                    if (dateFrom.isNullOrEmpty() || dateTo.isNullOrEmpty()) {
                        Text(text = activity.getString(R.string.select_date))
                    } else {
                        // Puts the two dates in a column at 12 sp, aligned to the start, inside a
                        // button with zero content padding.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(text = dateFrom, fontSize = 12.sp)
                            Text(text = dateTo, fontSize = 12.sp)
                        }
                    }
                }
            }
        )
    }
}
