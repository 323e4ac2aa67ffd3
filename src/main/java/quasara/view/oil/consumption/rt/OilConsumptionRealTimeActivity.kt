package quasara.view.oil.consumption.rt

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import quasara.data.model.OilConsumptionModel
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.components.AppTopBar
import quasara.ui.theme.AppColor
import quasara.utils.toString
import quasara.view.base.ComposeActivity

/**
 * The day's fuel consumption per vehicle (the server's consumption entry): the totals and the average per 100 km (or per
 * hour) above the paged log; the front layer picks one vehicle.
 */
@OptIn(ExperimentalMaterialApi::class)
class OilConsumptionRealTimeActivity : ComposeActivity() {
    val viewModel: OilConsumptionRealTimeViewModel by viewModels()

    /** The day the list shows, handed to the recalculation screen. */
    val extraInfoString: String get() = viewModel.logDate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(viewModel) {
            val scaffoldState = rememberBackdropScaffoldState(BackdropValue.Revealed)
            BackdropScaffold(
                appBar = { AppBarContent(this)() },
                backLayerContent = { BackContent(this, scaffoldState)() },
                frontLayerContent = { FrontContent(this, scaffoldState)() },
                scaffoldState = scaffoldState,
                backLayerBackgroundColor = AppColor.Common.background
            )
        }
        viewModel.cars()
    }

    @Composable
    fun AppBar() {
        AppTopBar(
            title = intent.getStringExtra("nextTitle") ?: getString(com.dorrora.scene.R.string.oil_consumption),
            onBack = { finish() },
            actions = {
                TextButton(onClick = AppBarRecalculateAction(this@OilConsumptionRealTimeActivity)) {
                    Text(text = "重新计算", color = AppColor.Common.theme)
                }
            }
        )
    }

    /** The chosen vehicle (all when none) with the search that brings up the vehicle list, then the day's log. */
    @Composable
    fun BackContent(scaffoldState: BackdropScaffoldState) {
        val items = viewModel.logger.collectAsLazyPagingItems()
        if (viewModel.refreshState.collectAsState().value) {
            items.refresh()
            viewModel.refreshState(false)
        }
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = viewModel.carId.collectAsState().value?.carNum ?: "全部车辆",
                    color = AppColor.Text.ff43494e,
                    fontSize = 14.sp
                )
                Spacer(Modifier.weight(1f))
                Text(text = extraInfoString, color = AppColor.Text.ffa9b0b6, fontSize = 14.sp)
                val conceal = ConcealLauncher(rememberCoroutineScope(), scaffoldState)
                IconButton(onClick = { conceal() }) {
                    ComposableSingletonsOilConsumptionRealTimeActivity.searchIcon()
                }
            }
            LazyColumn(Modifier.fillMaxSize()) { ListContent(items, this@OilConsumptionRealTimeActivity)(this) }
        }
    }

    /** The vehicles to pick from. */
    @Composable
    fun FrontContent(scaffoldState: BackdropScaffoldState) {
        val loading = viewModel.carsLoading.collectAsState()
        val ids = viewModel.cars.collectAsState()
        val scope = rememberCoroutineScope()
        LazyColumn(Modifier.fillMaxSize()) {
            FrontContentLazyListContent(loading, ids, this@OilConsumptionRealTimeActivity, scope, scaffoldState)(this)
        }
    }

    @Composable
    fun TopDetail() {
        viewModel.extraInfo.collectAsState().value?.let { TopDetailRunContent(it, this)() }
    }

    /** One vehicle's day: fuel added, consumed, distance (or working hours) and its average. */
    @Composable
    fun Item(item: OilConsumptionModel.Logger) {
        val perHour = "h".contentEquals(item.unit)
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(16.dp, 10.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = item.carNum, color = AppColor.Text.ff43494e, fontSize = 16.sp)
                Spacer(Modifier.weight(1f))
                Text(text = item.logDate, color = AppColor.Text.ffa9b0b6, fontSize = 12.sp)
            }
            Row {
                Text(text = "加油${item.fuelAdd.toString(2)}L", Modifier.weight(1f), AppColor.Text.ff6f7c86, 13.sp)
                Text(text = "消耗${item.fuelConsume.toString(2)}L", Modifier.weight(1f), AppColor.Text.ff6f7c86, 13.sp)
                Text(
                    text = if (perHour) "${item.accWorkTimeStr}" else "${item.km.toString(2)}km",
                    Modifier.weight(1f), AppColor.Text.ff6f7c86, 13.sp
                )
            }
            Text(
                text = "${item.fuelAvg.toString(2)}L/${if (perHour) "" else 100}${item.unit}",
                color = AppColor.Common.error,
                fontSize = 14.sp
            )
        }
        AppHorizontalDivider()
    }
}
