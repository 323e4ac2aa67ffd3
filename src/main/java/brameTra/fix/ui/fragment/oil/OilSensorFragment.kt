/*
 * Shows the oil sensor named by the host activity's vkey extra as a Compose screen inside a
 * view-binding fragment. The screen has a header with the live sensor detail and period totals,
 * and below it a paged list of log entries. An OilConsumptionSensorViewModel holds the shared
 * state that every composable reads: detail, extraInfo, the dateFrom and dateTo range, and a
 * refreshState flag. initData loads the detail and then polls it on a Timer every 5 seconds until
 * onDestroy cancels the timer. Choosing a range opens FilterActivity, and its result writes the
 * dates and raises refreshState, which LogList consumes by refreshing its pager.
 */
package brameTra.fix.ui.fragment.oil

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.compose.collectAsLazyPagingItems
import quasara.data.model.OilConsumptionModel
import quasara.data.model.OilFilterModel
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.components.AppSwipeRefresh
import quasara.ui.components.AppVerticalDivider
import quasara.ui.components.AppVerticalDivider1
import quasara.ui.components.WaveImage2
import quasara.ui.theme.AppColor
import quasara.ui.theme.themeColor
import quasara.utils.format
import quasara.utils.formatTo
import quasara.view.oil.consumption.sensor.OilConsumptionSensorViewModel
import quasara.view.oil.filter.FilterActivity
import coil.compose.rememberAsyncImagePainter
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.ext.startResultIntentActivity
import com.dorrora.common.ext.toString
import com.dorrora.common.utils.StringUtil
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import brameTra.fix.ui.activity.FuelConsumptionMonitoringTabActivity
import brameTra.fix.vm.OilVm
import kotlinx.coroutines.flow.update
import net.peldevia.bsms.databinding.FragmentOilSensorBinding

/**
 * Extends BaseFragment with OilVm, but every value on screen comes from the separate viewModel
 * below. The lifecycle hooks lazyLoadData, initData, initView and initClick are overrides of hooks
 * declared by BaseFragment.
 */
class OilSensorFragment : BaseFragment<OilVm, FragmentOilSensorBinding>() {
    /**
     * Created lazily on first access through a custom factory, because the view model takes the
     * vkey extra from the host activity's intent as a constructor argument. getStringExtra gives
     * null when that extra is absent. requireActivity throws if the fragment is not attached, so
     * the first read must come after attachment, as it does from initData, initView and the result
     * callback.
     */
    private val viewModel: OilConsumptionSensorViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The factory ignores modelClass and always builds OilConsumptionSensorViewModel, so
             * the cast is unchecked. viewModels requests exactly that class here, so the cast
             * holds.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OilConsumptionSensorViewModel(
                    requireActivity().intent.getStringExtra("vkey")
                ) as T
            }
        }
    }
    /**
     * Holds the polling timer started in initData, and onDestroy cancels it. Its tasks run on the
     * timer's own background thread, not on the main thread.
     */
    private var timer: Timer? = null

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires to happen before the fragment is
     * started. It is launched from the range button in Header. Only a RESULT_OK outcome changes
     * anything, so a cancelled filter screen leaves the dates and the list untouched.
     */
    val contract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result that carries no intent is treated as a reset to a default range, not
            // ignored.
            if (result.data == null) {
                // No filter returned: default to the last 30 days
                val calendar = Calendar.getInstance()
                // The end date must be written first, because the same Calendar is moved back on
                // the next line. Starting from the current instant, dateTo gets today and dateFrom
                // gets the day 30 days earlier.
                viewModel.dateTo.update { calendar.format() }
                // Subtracting from DAY_OF_MONTH rolls across month and year boundaries, so going
                // 30 days back from the 10th lands on a day in the previous month.
                calendar.add(Calendar.DAY_OF_MONTH, -30)
                viewModel.dateFrom.update { calendar.format() }
            } else {
                // Each extra is read on its own. A missing dateFrom key yields null, which the
                // range label treats as empty and shows as the placeholder text.
                viewModel.dateFrom.update {
                    result.data?.getStringExtra("dateFrom")
                }
                viewModel.dateTo.update {
                    result.data?.getStringExtra("dateTo")
                }
            }
            // Raising the flag is what reloads the log list. LogList sees it true on its next
            // composition, refreshes the pager so that a fresh page source reads the new dates,
            // and then lowers the flag again.
            viewModel.refreshState(true)
        }
    }

    /**
     * Left empty, because loading starts in initData instead.
     */
    override fun lazyLoadData() {

    }

    /**
     * Draws nothing until the first detail arrives. The Box aligns both children to its bottom
     * edge. The themed column is 362 dp tall and applies 65 dp of bottom padding before its
     * background, so the coloured area ends at 297 dp. The 142 dp card has 25 dp of top padding
     * and so begins at 362 − 142 + 25 = 245 dp, which overlaps the coloured area by 52 dp.
     */
    @Composable
    fun Header() {
        // Both flows are collected here, so the header recomposes whenever either one emits,
        // including every polled detail update.
        val detail by viewModel.detail.collectAsState()
        val extraInfo by viewModel.extraInfo.collectAsState()
        detail?.let {
            Box(contentAlignment = Alignment.BottomCenter) {
                Column(
                    modifier = Modifier
                        .height(362.dp)
                        .fillMaxWidth()
                        .padding(bottom = 65.dp)
                        .background(
                            themeColor, RoundedCornerShape(
                                bottomEnd = 40.dp,
                                bottomStart = 40.dp
                            )
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Sized 0 dp wide and 12 dp tall, so it acts only as a vertical gap above the
                    // status pill.
                    AppVerticalDivider(
                        modifier = Modifier
                            .width(0.dp)
                            .height(12.dp)
                    )
                    Row(
                        modifier = Modifier
                            .background(Color(0xa8ffffff), CircleShape)
                            .padding(vertical = 2.dp, horizontal = 2.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Maps the status codes 0 to 3 to string resources, and any other code
                        // gives an empty label. Only status 1 is drawn in AppColor.Common.theme;
                        // every other code uses AppColor.Common.ffA9B0B6.
                        Text(
                            text = when (it.status) {
                                0 -> getString(com.dorrora.common.R.string.offline)
                                1 -> getString(com.dorrora.carapply.R.string.car_apply_36)
                                2 -> getString(com.dorrora.common.R.string.text_9_0_0_1076)
                                3 -> getString(com.dorrora.carapply.R.string.text_9_0_0_296)
                                else -> ""
                            }, modifier = Modifier
                                .background(Color(0xfff6f9fb), CircleShape)
                                .padding(vertical = 1.dp, horizontal = 8.dp),
                            color = if (it.status == 1) {
                                AppColor.Common.theme
                            } else {
                                AppColor.Common.ffA9B0B6
                            },
                            fontSize = 14.sp
                        )
                        AppHorizontalDivider(
                            modifier = Modifier
                                .width(4.dp)
                                .height(0.dp)
                        )
                        // TextUtils.isEmpty is true for both null and an empty string, so a sensor
                        // with no reading time shows a dash.
                        Text(
                            text = if (TextUtils.isEmpty(it.sensorTime)) {
                                "-"
                            } else {
                                it.sensorTime
                            },
                            color = AppColor.Common.theme,
                            fontSize = 14.sp
                        )
                        AppHorizontalDivider(
                            modifier = Modifier
                                .width(6.dp)
                                .height(0.dp)
                        )
                    }
                    AppVerticalDivider(
                        modifier = Modifier
                            .width(0.dp)
                            .height(20.dp)
                    )
                    // The depthRatio for the tank image is taken from detail.getRatio() on each
                    // recomposition, so it follows every polled update of detail.
                    WaveImage2(
                        modifier = Modifier.clip(
                            RoundedCornerShape(
                                bottomEnd = 15.dp,
                                bottomStart = 15.dp
                            )
                        ),
                        painter = painterResource(id = net.peldevia.bsms.R.drawable.img_fuel_tank),
                        depthRatio = it.getRatio()
                    )
                    Column(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 20.dp,
                            end = 16.dp,
                            bottom = 30.dp,
                        ),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The weights 2:1:1 give the litre column half of the row and the other
                        // two columns a quarter each. The litre reading is followed by oilPercent
                        // placed between L( and ).
                        Row(
                            modifier = Modifier
                                .height(58.dp)
                                .fillMaxWidth()
                                .padding(vertical = 6.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(2.0f),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(
                                    text = StringUtil.contact(
                                        it.currentLitre.toString(2),
                                        "L(",
                                        it.oilPercent,
                                        ")"
                                    ),
                                    color = Color(0xffffffff),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = getString(com.dorrora.scene.R.string.oil_06),
                                    color = Color(0xffffffff),
                                    fontSize = 14.sp
                                )
                            }
                            AppVerticalDivider1(
                                modifier = Modifier
                                    .height(32.dp)
                                    .width(0.5.dp)
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1.0f),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.SpaceBetween
                            ) {
                                // Temperature is suffixed with ℃, and altitude with the metre
                                // string resource. Both values are passed to StringUtil.contact as
                                // they come from detail.
                                Text(
                                    text = StringUtil.contact(it.oilTemp, "℃"),
                                    color = Color(0xffffffff),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = getString(com.dorrora.scene.R.string.text_8_7_26),
                                    color = Color(0xffffffff),
                                    fontSize = 14.sp
                                )
                            }
                            AppVerticalDivider1(
                                modifier = Modifier
                                    .height(32.dp)
                                    .width(0.5.dp)
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1.0f),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(
                                    text = StringUtil.contact(
                                        it.altitude,
                                        getString(com.dorrora.scene.R.string.metre)
                                    ),
                                    color = Color(0xffffffff),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = getString(com.dorrora.scene.R.string.text_9_0_0_1078),
                                    color = Color(0xffffffff),
                                    fontSize = 14.sp
                                )
                            }
                        }
                    }
                }
                // Placed second in the Box, so it draws above the themed column where the two
                // overlap.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(142.dp)
                        .padding(start = 12.dp, top = 25.dp, end = 12.dp, bottom = 0.dp),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = Color.White,
                    elevation = 0.dp
                ) {
                    Column(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 20.dp,
                            end = 16.dp,
                            bottom = 10.dp,
                        ),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .height(20.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "选择时间：",
                                color = AppColor.Text.ff43494e,
                                fontSize = 14.sp
                            )
                            // Hands the current range to FilterActivity as an OilFilterModel under
                            // the key oilFilterModel, with startState set to 1. The chosen range
                            // comes back through contract, not through this lambda. The label
                            // converts dateFrom and dateTo from yyyy-MM-dd to MM-dd with formatTo
                            // and joins them with 至. It falls back to a placeholder when dateFrom
                            // is empty.
                            TextButton(
                                onClick = {
                                    val oilFilterModel =
                                        OilFilterModel(
                                            dateFrom = viewModel.dateFrom.value,
                                            dateTo = viewModel.dateTo.value,
                                            startState = 1
                                        )
                                    startResultIntentActivity<FilterActivity>(
                                        contract, "oilFilterModel" to oilFilterModel
                                    )
                                }, contentPadding = PaddingValues(0.dp)
                            ) {
                                // Collecting dateFrom and dateTo here is what makes the label
                                // recompose when either end of the range changes.
                                Text(
                                    modifier = Modifier
                                        .height(16.dp)
                                        .clip(RoundedCornerShape(3.dp))
                                        .background(
                                            themeColor.copy(0.1f)
                                        )
                                        .padding(horizontal = 6.dp),
                                    text = if (!TextUtils.isEmpty(
                                            viewModel.dateFrom.collectAsState().value
                                        )
                                    ) {
                                        "${
                                            viewModel.dateFrom.value
                                                ?.formatTo("yyyy-MM-dd", "MM-dd")
                                        }至${
                                            viewModel.dateTo.collectAsState().value
                                                ?.formatTo("yyyy-MM-dd", "MM-dd")
                                        }"
                                    } else {
                                        "请选择"
                                    },
                                    fontSize = 12.sp,
                                    color = themeColor,
                                    textAlign = TextAlign.Center
                                )
                                AppHorizontalDivider(modifier = Modifier.width(3.dp))
                                // An arrow icon after the range label, loaded through Coil's
                                // painter with a drawable resource id as the model.
                                Image(
                                    modifier = Modifier
                                        .size(16.dp),
                                    painter = rememberAsyncImagePainter(model = net.peldevia.bsms.R.drawable.ic_next),
                                    contentDescription = null,
                                )
                            }
                        }
                        // Four equal-weight columns show sumConsume, sumAdd, total and avg from
                        // extraInfo, so each takes a quarter of the card's width.
                        Row(
                            modifier = Modifier
                                .height(58.dp)
                                .fillMaxWidth()
                                .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 4.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1.0f),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(
                                    text = "${extraInfo?.sumConsume?.toString(2)}",
                                    color = Color(0xff43494E),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = "总耗油(L)",
                                    color = Color(0xff43494E),
                                    fontSize = 14.sp
                                )
                            }
                            AppVerticalDivider(modifier = Modifier.height(32.dp))
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1.0f),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(
                                    text = "${extraInfo?.sumAdd?.toString(2)}",
                                    color = Color(0xff43494E),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = "总加油(L)",
                                    color = Color(0xff43494E),
                                    fontSize = 14.sp
                                )
                            }
                            AppVerticalDivider(
                                modifier = Modifier
                                    .height(32.dp)
                                    .width(1.dp)
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1.0f),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(
                                    text = "${extraInfo?.total?.toString(2)}",
                                    color = Color(0xff43494E),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                // The unit shown for the total is whatever extraInfo.unit holds,
                                // and the same value decides the average's label below.
                                Text(
                                    text = "总运行(${extraInfo?.unit})",
                                    color = Color(0xff43494E),
                                    fontSize = 14.sp
                                )
                            }
                            AppVerticalDivider(
                                modifier = Modifier
                                    .height(32.dp)
                                    .width(1.dp)
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1.0f),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(
                                    text = "${extraInfo?.avg?.toString(2)}",
                                    color = Color(0xff43494E),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                // The average's label depends on extraInfo.unit. A unit of exactly
                                // h gives L/h, and any other unit gets 100 in front, so km gives
                                // L/100km. contentEquals is called on the literal, so the
                                // comparison is case-sensitive.
                                Text(
                                    text = "L/${
                                        if ("h".contentEquals(
                                                extraInfo?.unit
                                            )
                                        ) {
                                            ""
                                        } else {
                                            100
                                        }
                                    }${extraInfo?.unit}",
                                    color = Color(0xff43494E),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pager-backed list of log entries under the header, with pull-to-refresh.
     */
    @Composable
    fun LogList() {
        // The paging flow is made once; a refresh makes its next page source with the dates then set.
        val lazyPagingItems = remember { viewModel.logger() }.collectAsLazyPagingItems()
        // refreshState works as a one-shot signal: the filter result raises it, and this
        // composable consumes it.
        val refresh by viewModel.refreshState.collectAsState()
        // Refreshing and lowering the flag both happen directly during composition. Lowering it
        // makes the next recomposition skip this block, so each raise produces one refresh.
        if (refresh) {
            lazyPagingItems.refresh()
            viewModel.refreshState(false)
        }
        // The indicator state is created with isRefreshing false and never changed here, so the
        // pull gesture only calls refresh on the pager.
        val state = rememberSwipeRefreshState(isRefreshing = false)
        Column {
            AppSwipeRefresh(state = state, onRefresh = {
                lazyPagingItems.refresh()
            }) {
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(9.dp),
                    contentPadding = PaddingValues(bottom = 20.dp, top = 12.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 10.dp)
                ) {
                    // itemCount includes positions that are not loaded yet. Reading such an index
                    // returns null, so the row is skipped, and the read also prompts Paging to
                    // load that part as the list scrolls.
                    items(lazyPagingItems.itemCount) { index ->
                        lazyPagingItems[index]?.let {
                            Conversation(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * One tappable log row. Its content comes from ConversationItemContent, which receives the
     * item and this fragment; the value it returns is invoked at once.
     */
    @Composable
    fun Conversation(item: OilConsumptionModel.Logger) {
        Surface(modifier = Modifier
            .padding(horizontal = 12.dp)
            .clip(RoundedCornerShape(10.dp))
            .clickable {
                // Opens the monitoring tab screen for this entry's vkey and logDate. car_num is
                // copied from the host activity's carNum extra, with fixed text used when that
                // extra is absent, and page is always 0.
                val intent =
                    Intent(requireContext(), FuelConsumptionMonitoringTabActivity::class.java)
                intent.putExtra("vkey", item.vkey)
                intent.putExtra("log_date", item.logDate)
                intent.putExtra("car_num", activity?.intent?.getStringExtra("carNum") ?: "油感")
                intent.putExtra("page", 0)
                startActivity(intent)
            }) {
            ConversationItemContent(item, this@OilSensorFragment)()
        }
    }

    /**
     * Loads the detail once right away, then schedules polling with zero initial delay and a 5000
     * ms period, so two loads are requested back to back at start. The TimerTask calls
     * viewModel.detail() from the timer thread, so detail() must cope with being called off the
     * main thread.
     */
    override fun initData() {
        viewModel.detail()
        // The null check reuses an existing timer instead of creating another one.
        if (timer == null) {
            timer = Timer()
        }
        // Refresh the sensor detail every 5 seconds
        timer?.schedule(object : TimerTask() {
            override fun run() {
                viewModel.detail()
            }
        }, 0L, 5000L)
    }

    /**
     * Cancelling the timer stops all future runs of the polling task. A run that is already
     * executing still finishes.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    /**
     * Everything on screen is Compose inside the binding's composeView: the header, a 10 dp gap,
     * then the list. Header emits nothing while detail is null, so until the first detail arrives
     * the list sits directly below the gap.
     */
    override fun initView() {
        v.composeView.setContent {
            Column {
                Header()
                Spacer(modifier = Modifier.height(10.dp))
                LogList()
            }
        }
    }

    /**
     * Left empty, because clicks are handled by the composables' own lambdas.
     */
    override fun initClick() {

    }
}
