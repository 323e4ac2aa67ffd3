/*
 * Shows per-vehicle fuel-consumption averages in two tabs: one measured per distance and one per
 * hour. Each tab has a shared summary header, a keyword search and a pull-to-refresh list, all
 * read from the view model's StateFlows. Choosing a tab calls viewModel.km() or viewModel.acc(),
 * and those calls fill kmData or accData while the loading flag drives the spinner. A date range
 * returned through the activity-result contract rewrites dateFrom and dateTo, then refreshes.
 * Tapping a row opens ExpendDetailListActivity for that vehicle and the view model's month.
 */
package quasara.view.oil.consumption.average

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.Car
import quasara.ui.components.AppLazyColumn
import quasara.ui.components.AppSwipeRefresh
import quasara.ui.components.AppVerticalDivider
import quasara.ui.components.NextNavigationIcon
import quasara.ui.components.Search
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.ui.theme.AppTabRowTheme
import quasara.utils.format
import quasara.view.base.ComposeActivity
import com.dorrora.common.model.BaseUser
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import java.util.Calendar
import brameTra.expendGps.view.ExpendDetailListActivity
import kotlinx.coroutines.flow.update

/**
 * Hosts the Compose screen, and the composables below all read and write state held in the shared
 * view model rather than keeping their own copies.
 */
class OilConsumptionAverageActivity : ComposeActivity() {
    /**
     * Scoped to this activity, so the view model and its flows outlive recompositions and
     * configuration changes, and every tab sees the same instance.
     */
    val viewModel by viewModels<OilConsumptionAverageViewModel>()

    /**
     * Registered as a property initializer so it exists before the activity reaches STARTED, which
     * the activity-result API requires; any result other than RESULT_OK leaves the range untouched
     * and does not refresh.
     */
    val contract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data == null) {
                    // No range returned: default to the last 30 days
                    Calendar.getInstance().let { cal ->
                        viewModel.dateTo.update { cal.format() }
                        // The same Calendar is mutated here, so dateTo has to be formatted before
                        // this subtraction or both ends would get the earlier day.
                        cal.add(Calendar.DAY_OF_MONTH, -30)
                        viewModel.dateFrom.update { cal.format() }
                    }
                } else {
                    // A returned intent without a given extra yields null for that end of the
                    // range, and the null is stored as is.
                    viewModel.dateFrom.update { result.data?.getStringExtra("dateFrom") }
                    // Both bounds are written before refresh() so the reload never sees a
                    // half-updated range.
                    viewModel.dateTo.update { result.data?.getStringExtra("dateTo") }
                }
                // Runs once per accepted result, after either branch has set the range.
                viewModel.refresh()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Top bar and body are built by helper objects that take this activity and are invoked as
        // functions; the content lambda receives the Scaffold padding.
        setContent(this@OilConsumptionAverageActivity, viewModel) {
            Scaffold(topBar = {
                OilConsumptionAverageTopBar(this@OilConsumptionAverageActivity)()
            }, content = { padding ->
                OilConsumptionAverageContent(this@OilConsumptionAverageActivity)(padding)
            })
        }
    }


    /**
     * Two-tab body: the remembered selectedTab index decides both the highlighted tab and which
     * content, and which loader, is composed.
     */
    @Composable
    fun Content() {
        // The list order fixes the tab indices: index 0 is the distance tab that loads via km(),
        // index 1 the other tab that loads via acc().
        val headers = mutableListOf<String>()
        headers.add("按公里")
        headers.add(getString(com.dorrora.scene.R.string.text_9_0_0_255))
        // remember keeps the choice across recompositions, but not across activity recreation, so
        // a new instance starts on tab 0.
        var selectedTab by remember { mutableStateOf(0) }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            AppTabRowTheme {
                // tabPositions has one entry per header, so selectedTab must stay within 0..1; it
                // only ever gets an index from forEachIndexed over headers.
                TabRow(selectedTabIndex = selectedTab, backgroundColor = Color.White,
                    indicator = { tabPositions: List<TabPosition> ->
                        TabRowDefaults.Indicator(
                            Modifier.tabIndicatorOffset(tabPositions[selectedTab]),
                            height = 2.dp
                        )
                    }) {
                    headers.forEachIndexed { index, data ->
                        Tab(
                            selected = selectedTab == index,
                            onClick = { selectedTab = index },
                            text = { Text(text = data, fontSize = 16.sp) })
                    }
                }
            }
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // The data for the chosen tab is requested once each time the tab is selected.
                // Switching tabs therefore reloads from the tab's own endpoint.
                if (selectedTab == 0) {
                    // The effect lives inside the branch, so switching tabs removes it from
                    // composition and switching back re-enters it, which relaunches the load.
                    LaunchedEffect(selectedTab) { viewModel.km() }
                    // Also composed again after every switch, so its remembered swipe state starts
                    // fresh.
                    KmTabContent()
                } else {
                    LaunchedEffect(selectedTab) { viewModel.acc() }
                    AccTabContent()
                }
            }
        }

    }

    /**
     * Summary strip shared by both tabs; nothing is drawn while publicHeader is still null.
     */
    @Composable
    private fun TabPublicHeader() {
        val data = viewModel.publicHeader.collectAsState()
        val headerData = data.value
        if (headerData != null) {
            // Called during composition, so the activity title is reset on every recomposition
            // that has a non-null header.
            setTitle(headerData.title)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp)
                    .height(80.dp)
                    .background(Color.White),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each of the three columns takes weight 1f, so they split the row width equally
                // around the two dividers.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = headerData.carSize,
                        color = AppColor.Common.theme,
                        fontSize = 18.sp
                    )
                    // The label under the total changes with the account type; any value other
                    // than 12, 13 or 14 falls back to the same label as 12.
                    when (BaseUser.currentUser.accountType) {
                        12 -> {
                            Text(
                                text = "总车辆",
                                color = Color(0xFF6F7C86),
                                fontSize = 12.sp
                            )
                        }

                        13 -> {
                            Text(
                                text = "总船只",
                                color = Color(0xFF6F7C86),
                                fontSize = 12.sp
                            )
                        }

                        14 -> {
                            Text(
                                text = "总设备",
                                color = Color(0xFF6F7C86),
                                fontSize = 12.sp
                            )
                        }

                        else -> {
                            Text(
                                text = "总车辆",
                                color = Color(0xFF6F7C86),
                                fontSize = 12.sp
                            )
                        }
                    }

                }
                AppVerticalDivider(
                    modifier = Modifier.padding(vertical = 24.dp)
                )
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // viewModel.type selects the source fields: 1 shows the mileage figures with a
                    // per-hundred-kilometre unit, and every other value shows the acc figures with
                    // a per-hour unit.
                    Text(
                        text = if (viewModel.type == 1) headerData.mileGasAvg else headerData.accGasAvg,
                        color = AppColor.Common.theme,
                        fontSize = 18.sp
                    )
                    Text(
                        text = getString(com.dorrora.carapply.R.string.oil_14),
                        color = Color(0xFF6F7C86),
                        fontSize = 12.sp
                    )
                    Text(
                        text = if (viewModel.type == 1) "升/百公里" else "升/小时",
                        color = Color(0xFF6F7C86),
                        fontSize = 12.sp
                    )
                }
                AppVerticalDivider(
                    modifier = Modifier.padding(vertical = 24.dp)
                )
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The same type switch as the average column, so the maximum and the average
                    // always come from the same family of fields.
                    Text(
                        text = if (viewModel.type == 1) headerData.mileMonthGasMax else headerData.accMonthGasMax,
                        color = AppColor.Common.theme,
                        fontSize = 18.sp
                    )
                    Text(
                        text = "最高油耗",
                        color = Color(0xFF6F7C86),
                        fontSize = 12.sp
                    )
                    Text(
                        text = if (viewModel.type == 1) "升/百公里" else "升/小时",
                        color = Color(0xFF6F7C86),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }

    /**
     * Distance tab: header, search box and a refreshable list fed by kmData.
     */
    @Composable
    private fun KmTabContent() {
        val dataState = viewModel.kmData.collectAsState()
        val swipeState = rememberSwipeRefreshState(false)
        // Mirrors the shared loading flag on every recomposition, so the spinner also shows for
        // loads started by search or tab switches.
        swipeState.isRefreshing = viewModel.loading.collectAsState().value
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TabPublicHeader()
            Box(
                modifier = Modifier.padding(vertical = 5.dp), contentAlignment = Alignment.TopStart
            ) {
                // keyword is shared with the other tab, so text typed here is still present after
                // switching tabs; submitting reloads through km().
                Search(value = viewModel.keyword.collectAsState().value ?: "", onValueChange = { new ->
                    viewModel.keyword.update { new }
                }, onSearch = {
                    viewModel.km()
                })
            }
            AppSwipeRefresh(state = swipeState, onRefresh = {
                viewModel.km()
            }) {
                // The copy into a new list only measures size, so this amounts to null or empty;
                // for example, an emptied list of 0 items counts as empty.
                val isEmptyState =
                    dataState.value == null || mutableListOf<Car.Detail>().apply {
                        addAll(
                            dataState.value ?: mutableListOf()
                        )
                    }.size == 0

                // Loading suppresses the empty placeholder, so it appears only after a load
                // finishes with no rows.
                val isEmpty =
                    !viewModel.loading.collectAsState().value && isEmptyState
                AppLazyColumn(
                    isEmpty = isEmpty,
                    onRefresh = { viewModel.km() }
                ) {
                    // A null list renders zero rows rather than failing.
                    items(dataState.value ?: listOf()) { item ->
                        KmListItem(detail = item)
                    }
                }
            }


        }
    }

    @Composable
    fun KmListItem(detail: Car.Detail) {
        // clickable comes before padding, so the whole 60 dp row, padding included, responds to
        // taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(Color.White)
                .clickable {
                    onItemClick(detail)
                }
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier, verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = detail.carNum, color = AppColor.Text.ff43494e, fontSize = 16.sp)
                // The sub-line pairs the litre total with the distance total, and the large red
                // figure is the pre-computed avg string as delivered.
                Text(text = "${detail.totalLitre}升/${detail.total}千米", color = AppColor.Text.ffa9b0b6,
                    fontSize = 14.sp)
            }
            Spacer(modifier = Modifier.weight(1f))
            Text(text = detail.avg, color = AppColor.Common.error, fontSize = 18.sp)
            Text(text = "升/百公里", color = AppColor.Text.ffa9b0b6, fontSize = 12.sp)
            NextNavigationIcon()
        }
    }

    /**
     * Per-hour tab, built the same way as the distance tab but fed by accData and reloaded through
     * acc().
     */
    @Composable
    private fun AccTabContent() {
        val accDataState = viewModel.accData.collectAsState()
        val accSwipeState = rememberSwipeRefreshState(false)
        accSwipeState.isRefreshing = viewModel.loading.collectAsState().value
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TabPublicHeader()
            Box(
                modifier = Modifier.padding(vertical = 5.dp), contentAlignment = Alignment.TopStart
            ) {
                // Same shared keyword flow as the distance tab, but this search box is stretched
                // to the full width.
                Search(value = viewModel.keyword.collectAsState().value ?: "", onValueChange = { new ->
                    viewModel.keyword.update { new }
                }, onSearch = {
                    viewModel.acc()
                }, modifier = Modifier.fillMaxWidth())
            }
            AppSwipeRefresh(state = accSwipeState, onRefresh = {
                viewModel.acc()
            }) {
                // Same null-or-empty test as the distance tab, applied to accData.
                val isEmptyState =
                    accDataState.value == null || mutableListOf<Car.Detail>().apply {
                        addAll(
                            accDataState.value ?: mutableListOf()
                        )
                    }.size == 0

                val isEmpty =
                    !viewModel.loading.collectAsState().value && isEmptyState
                AppLazyColumn(
                    isEmpty = isEmpty,
                    onRefresh = { viewModel.acc() }
                ) {
                    // Rows use AccListItem, whose labels report hours instead of kilometres.
                    items(accDataState.value ?: listOf()) { item ->
                        AccListItem(detail = item)
                    }
                }
            }


        }
    }

    @Composable
    fun AccListItem(detail: Car.Detail) {
        // Here clickable precedes background and padding; as before, the tap target spans the full
        // row including the horizontal padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clickable { onItemClick(detail) }
                .background(Color.White)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier, verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = detail.carNum, color = AppColor.Text.ff43494e, fontSize = 16.sp)
                // The litre total is paired with the hour total for this tab.
                Text(text = "${detail.totalLitre}升/${detail.total}小时", color = AppColor.Text.ffa9b0b6,
                    fontSize = 14.sp)
            }
            Spacer(modifier = Modifier.weight(1f))
            Text(text = detail.avg, color = AppColor.Common.error, fontSize = 18.sp)
            Text(text = "升/每小时", color = AppColor.Text.ffa9b0b6, fontSize = 12.sp)
            NextNavigationIcon()
        }
    }

    /**
     * Used by both list rows, so the detail screen receives the same extras whichever tab the row
     * came from.
     */
    private fun onItemClick(item: Car.Detail) {
        val intent = Intent(this, ExpendDetailListActivity::class.java)
        // The month comes from viewModel.date, not from the dateFrom/dateTo range the lists were
        // loaded with.
        intent.putExtra("month", viewModel.date.value.format())
        intent.putExtra("vkey", item.vkey)
        intent.putExtra("car_num", item.carNum)
        // The type extra is the constant 1 for both tabs; it does not follow viewModel.type.
        intent.putExtra("type", 1)
        intent.putExtra("is_gas", true)
        startActivity(intent)
    }
}
