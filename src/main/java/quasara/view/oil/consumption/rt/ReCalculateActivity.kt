/*
 * Shows one day's vehicles with a status for each and lets the user recalculate them. The day
 * comes from the "logDate" extra that getIntent sets; without it the view model's own logDate is
 * kept. The view model's calcuteState, refresh flag and logList drive every redraw. The query
 * button and onCreate both call getOilComsumptionForDate to load the day's list, and the bottom
 * button calls reCalculateAll.
 */
package quasara.view.oil.consumption.rt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity

/** Recalculates the fuel consumption (and the day's mileage) of every vehicle of one day, one vehicle after another. */
class ReCalculateActivity : ComposeActivity() {
    private val viewModel: ReCalculateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves logDate as the view model set it, so the list loads for that
        // default day.
        intent.getStringExtra(LOG_DATE)?.let { viewModel.logDate.value = it }
        setContent("重新计算", viewModel) {
            val state = viewModel.calcuteState.collectAsState().value
            // The list is marked in place as each vehicle finishes; the refresh flag redraws it.
            viewModel.refresh.collectAsState().value
            val logs = viewModel.logList.collectAsState().value
            Column {
                Row(Modifier.fillMaxWidth().background(Color.White).padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = viewModel.logDate.collectAsState().value, color = AppColor.Text.ff43494e, fontSize = 14.sp)
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = { viewModel.getOilComsumptionForDate() }, content = ComposableSingletonsReCalculateActivity.queryButtonContent)
                }
                LazyColumn(Modifier.weight(1f)) {
                    items(logs.size) { index ->
                        Row(Modifier.fillMaxWidth().background(Color.White).padding(16.dp, 12.dp)) {
                            Text(text = logs[index].carNum, color = AppColor.Text.ff43494e, fontSize = 15.sp)
                            Spacer(Modifier.weight(1f))
                            // A finished row always reads 已完成, whatever the state. Otherwise the
                            // label follows the state: with state 1 and finishCal 0 it reads 计算中,
                            // and with any other state it reads 未计算.
                            Text(
                                text = if (logs[index].finishCal == 1) "已完成" else if (state == 1) "计算中" else "未计算",
                                color = if (logs[index].finishCal == 1) AppColor.Common.success else AppColor.Text.ffa9b0b6,
                                fontSize = 14.sp
                            )
                        }
                        AppHorizontalDivider()
                    }
                }
                // The button stays disabled while calcuteState is 1, so a second run cannot be
                // started from here during the first.
                Button(onClick = { viewModel.reCalculateAll() }, Modifier.fillMaxWidth().padding(16.dp), enabled = state != 1) {
                    Text(text = "全部重新计算")
                }
            }
        }
        // The list is requested on every onCreate, including after a configuration change, when
        // the view model survives and keeps its state.
        viewModel.getOilComsumptionForDate()
    }

    companion object {
        private const val LOG_DATE = "logDate"

        /**
         * The date is stored under LOG_DATE, the key onCreate reads back.
         */
        fun getIntent(context: Context, logDate: String): Intent =
            Intent(context, ReCalculateActivity::class.java).putExtra(LOG_DATE, logDate)
    }
}
