/*
 * Shows one vehicle's sensor screen: a header with the live reading (status, sensor time, litres
 * and percent, temperature, altitude), a summary card for a date range, and a paged list of log
 * entries that each open a monitoring screen. getIntent packs the vehicle key, car number and
 * optional range into the intent, and the view model factory reads them back the first time
 * viewModel is used. onCreate sets the Compose content and starts a Timer that keeps calling
 * viewModel.detail() until onDestroy cancels it. The range lives in the view model's dateFrom and
 * dateTo flows; the result callback rewrites them and raises refreshState, which LogList consumes
 * to reload its pages and then lowers again.
 */
package quasara.view.oil.consumption.sensor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import quasara.data.model.OilConsumptionModel
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.components.AppSwipeRefresh
import quasara.ui.components.AppVerticalDivider
import quasara.ui.components.AppVerticalDivider1
import quasara.ui.components.WaveImage2
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.ui.theme.themeColor
import quasara.utils.format
import quasara.view.base.ComposeActivity
import com.dorrora.common.ext.toString
import com.dorrora.common.utils.StringUtil
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import brameTra.fix.ui.activity.FuelConsumptionMonitoringTabActivity
import kotlin.text.contentEquals
import kotlinx.coroutines.flow.update

/**
 * Extends ComposeActivity, whose setContent(viewModel) overload hosts the screen; every composable
 * here reads its data from the single viewModel instance.
 */
class OilConsumptionSensorActivity : ComposeActivity() {

    // Without result data the range falls back to the last 30 days
    val contract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // The calendar is formatted into dateTo before it is moved back, because add mutates
            // the same instance; swapping the order would make both ends the earlier day. With
            // today as the end, dateFrom becomes the day 30 days before it.
            if (result.data == null) {
                val nCalendar = Calendar.getInstance()
                viewModel.dateTo.update { nCalendar.format() }
                nCalendar.add(Calendar.DATE, -30)
                viewModel.dateFrom.update { nCalendar.format() }
            } else {
                // Each end is read separately from the returned intent under the same keys
                // getIntent uses, so a missing extra sets that end to null rather than keeping the
                // old value.
                viewModel.dateFrom.update { result.data?.getStringExtra(dateFrom) }
                viewModel.dateTo.update { result.data?.getStringExtra(dateTo) }
            }
            // Raising the flag is what makes LogList call refresh on its paged items; without it
            // the new range would show in the card but the list would keep the old pages.
            viewModel.refreshState(true)
        }
    }

    /**
     * Created lazily on first access, so intent is already available; a missing vkey becomes a
     * non-null fallback while either date may stay null. The unchecked cast is needed because the
     * factory's create is generic over any ViewModel class.
     */
    internal val viewModel: OilConsumptionSensorViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OilConsumptionSensorViewModel(
                    intent.getStringExtra(vkey) ?: "",
                    intent.getStringExtra(dateFrom),
                    intent.getStringExtra(dateTo)
                ) as T
            }
        }
    }

    /**
     * The first detail() call requests a reading at once; the Timer below then keeps repeating it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(viewModel) {
            // Light status bar icons are chosen to sit on the themed colour, matching the white
            // title and back icon in the app bar.
            rememberSystemUiController().setStatusBarColor(themeColor, darkIcons = false)
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(text = intent.getStringExtra("carNum") ?: "", color = Color.White) },
                        navigationIcon = {
                            IconButton(onClick = { finish() }) {
                                Icon(Icons.Default.ArrowBack, contentDescription = null, tint = Color.White)
                            }
                        },
                        backgroundColor = themeColor,
                        elevation = 0.dp
                    )
                },
                content = { Screen() }
            )
        }
        viewModel.detail()
        // timer is an instance field, so each activity instance starts with null and creates its
        // own Timer here.
        if (null == timer) {
            timer = Timer()
        }
        // Poll the sensor details every 5 seconds
        timer?.schedule(object : TimerTask() {
            // TimerTask.run executes on the Timer's own background thread, not the main thread, so
            // detail() is called from there.
            override fun run() {
                viewModel.detail()
            }
        }, 0, 5000)
    }

    /**
     * Holds the polling Timer so onDestroy can stop it; declared below its first use, which Kotlin
     * allows for members.
     */
    private var timer: Timer? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further runs of the polling task; without it the Timer thread would
        // keep calling detail() on a view model of a finished activity.
        timer?.cancel()
    }

    @Composable
    fun Screen() {
        // Stacks the header and the paged log list with a fixed 10dp gap between them.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top
        ) {
            Header()
            Spacer(Modifier.height(10.dp))
            LogList()
        }
    }

    @Composable
    fun Header() {
        // detail is unwrapped once per composition, while extraInfo is kept as State and read
        // through .value at each use below.
        val detail = viewModel.detail.collectAsState().value
        val extraInfo = viewModel.extraInfo.collectAsState()
        // Nothing of the header is drawn while detail is still null; inside apply, unqualified
        // names such as status, sensorTime and currentLitre resolve against the detail object.
        detail?.apply {
            // The themed Column sets the Box height and the Card is aligned to its bottom so the
            // two overlap. Worked: 362dp minus 65dp bottom padding leaves a 297dp coloured area;
            // the 142dp card starts at 220dp, its 25dp top padding puts the white surface at
            // 245dp, so 52dp of the card lies over the coloured area.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.BottomCenter
            ) {
                Column(
                    modifier = Modifier
                        .height(362.dp)
                        .fillMaxWidth()
                        .padding(bottom = 65.dp)
                        .background(themeColor, RoundedCornerShape(bottomEnd = 40.dp, bottomStart = 40.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Padding comes after the translucent background, so the 2dp inset is drawn
                    // inside the pill around the status chip and time.
                    Row(
                        modifier = Modifier
                            .background(Color(0xA8FFFFFF), CircleShape)
                            .padding(2.dp, 2.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Maps the numeric status to a string resource: 0, 1, 2 and 3 each get
                        // their own text and any other value shows an empty chip.
                        val statusText = when (status) {
                            0 -> {
                                getString(com.dorrora.common.R.string.offline)
                            }
                            1 -> getString(com.dorrora.carapply.R.string.car_apply_36)
                            2 -> getString(com.dorrora.common.R.string.text_9_0_0_1076)
                            3 -> getString(com.dorrora.carapply.R.string.text_9_0_0_296)
                            else -> ""
                        }
                        // Only status 1 is drawn in the theme colour; every other status,
                        // including unknown ones, uses the second AppColor.
                        Text(
                            text = statusText,
                            modifier = Modifier
                                .background(Color(0xFFF6F9FB), CircleShape)
                                .padding(8.dp, 1.dp),
                            color = if (status == 1) {
                                AppColor.Common.theme
                            } else {
                                AppColor.Common.ffA9B0B6
                            },
                            fontSize = 14.sp,
                        )
                        AppHorizontalDivider(
                            Modifier
                                .width(4.dp)
                                .height(0.dp)
                        )
                        // TextUtils.isEmpty is true for both null and empty, so either case shows
                        // a dash.
                        Text(
                            text = if (!TextUtils.isEmpty(sensorTime)) sensorTime else "-",
                            color = AppColor.Common.theme,
                            fontSize = 14.sp
                        )
                        AppHorizontalDivider(
                            Modifier
                                .width(6.dp)
                                .height(0.dp)
                        )
                    }
                    AppVerticalDivider(
                        Modifier
                            .width(0.dp)
                            .height(20.dp)
                    )
                    // The tank drawable is clipped to rounded bottom corners and passed together
                    // with getRatio() to WaveImage2.
                    WaveImage2(
                        Modifier
                            .clip(
                                RoundedCornerShape(
                                    bottomEnd = 15.dp,
                                    bottomStart = 15.dp
                                )
                            ),
                        painterResource(net.peldevia.bsms.R.drawable.img_fuel_tank), getRatio()
                    )
                    Column(
                        modifier = Modifier.padding(16.dp, 20.dp, 16.dp, 30.dp),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .height(58.dp)
                                .fillMaxWidth()
                                .padding(vertical = 6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // With weights 2, 1 and 1 the litre column takes half of the width
                            // left after the two 0.5dp dividers, and the temperature and altitude
                            // columns a quarter each.
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(2f),
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Joins the current litres, passed through the two-argument
                                // toString extension, with the percentage in brackets.
                                Text(
                                    text = StringUtil.contact(currentLitre.toString(2), "L(", oilPercent, ")"),
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Text(
                                    text = getString(com.dorrora.scene.R.string.oil_06),
                                    color = Color.White,
                                    fontSize = 14.sp,
                                )
                            }
                            AppVerticalDivider1(
                                Modifier
                                    .height(32.dp)
                                    .width(0.5.dp)
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f),
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = StringUtil.contact(oilTemp, "℃"),
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Text(
                                    text = getString(com.dorrora.scene.R.string.text_8_7_26),
                                    color = Color.White,
                                    fontSize = 14.sp,
                                )
                            }
                            AppVerticalDivider1(
                                Modifier
                                    .height(32.dp)
                                    .width(0.5.dp)
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f),
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = StringUtil.contact(altitude, getString(com.dorrora.scene.R.string.metre)),
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Text(
                                    text = getString(com.dorrora.scene.R.string.text_9_0_0_1078),
                                    color = Color.White,
                                    fontSize = 14.sp,
                                )
                            }
                        }
                    }
                }
                // White card laid over the bottom of the coloured area as traced at the Box above;
                // it holds the range selector and the four totals.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(142.dp)
                        .padding(12.dp, 25.dp, 12.dp, 0.dp),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = Color.White,
                    elevation = 0.dp
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp, 20.dp, 16.dp, 10.dp),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        Row(
                            modifier = Modifier.height(20.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "选择时间：",
                                color = AppColor.Text.ff43494e,
                                fontSize = 14.sp
                            )
                            // openDatesAction() is called during composition and its returned
                            // function is used as the click handler.
                            TextButton(
                                onClick = openDatesAction(),
                                contentPadding = PaddingValues(0.dp)
                            ) {
                                // The range flows are collected inside the button, so a change
                                // made by the result callback updates this text.
                                val from by viewModel.dateFrom.collectAsState()
                                val to by viewModel.dateTo.collectAsState()
                                Text(
                                    text = "$from ~ $to",
                                    color = AppColor.Common.theme,
                                    fontSize = 14.sp
                                )
                            }
                        }
                        Row(
                            modifier = Modifier
                                .height(58.dp)
                                .fillMaxWidth()
                                .padding(0.dp, 10.dp, 0.dp, 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Four columns of weight 1 share equally the width left after the
                            // dividers: total consumed, total added, mileage and average.
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f),
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "${extraInfo.value?.sumConsume?.toString(2)}",
                                    color = Color(0xFF43494E),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Text(
                                    text = "总耗油(L)",
                                    color = Color(0xFF43494E),
                                    fontSize = 14.sp,
                                )
                            }
                            AppVerticalDivider(
                                Modifier
                                    .height(32.dp)
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f),
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "${extraInfo.value?.sumAdd?.toString(2)}",
                                    color = Color(0xFF43494E),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Text(
                                    text = "总加油(L)",
                                    color = Color(0xFF43494E),
                                    fontSize = 14.sp,
                                )
                            }
                            AppVerticalDivider(
                                Modifier
                                    .height(32.dp)
                                    .width(1.dp)
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f),
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "${extraInfo.value?.total?.toString(2)}",
                                    color = Color(0xFF43494E),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                // The mileage label appends extraInfo's unit in brackets after the
                                // resource string.
                                Text(
                                    text = "${getString(com.dorrora.scene.R.string.actual_mileage)}(${extraInfo.value?.unit})",
                                    color = Color(0xFF43494E),
                                    fontSize = 14.sp,
                                )
                            }
                            AppVerticalDivider(
                                Modifier
                                    .height(32.dp)
                                    .width(1.dp)
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f),
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "${extraInfo.value?.avg?.toString(2)}",
                                    color = Color(0xFF43494E),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                // Per-hour units show "L/h", distance units show "L/100<unit>"
                                Text(
                                    text = "L/${if ("h".contentEquals(extraInfo.value?.unit)) "" else 100}${extraInfo.value?.unit}",
                                    color = Color(0xFF43494E),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the view model's paged logger flow into lazy items and shows them in a pull-to-refresh
     * list.
     */
    @Composable
    fun LogList() {
        // The paged flow is made once and kept across recompositions (a new one on each would
        // reload without end); a refresh reads the current date range.
        val item: LazyPagingItems<OilConsumptionModel.Logger>
        // The item val is assigned here through also, so the rest of the function uses the
        // collected paging items.
        remember { viewModel.logger() }.collectAsLazyPagingItems().also { item = it }
        // Read on each recomposition; when true the pages are reloaded once and the flag is
        // cleared at once, otherwise every later recomposition would trigger another reload.
        val refresh = viewModel.refreshState.collectAsState().value as Boolean
        if (refresh) {
            item.refresh()
            viewModel.refreshState(false)
        }
        // Starts in the not-refreshing state; a pull calls item.refresh(), which reloads from the
        // first page with the current range.
        val state = rememberSwipeRefreshState(false)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top
        ) {
            AppSwipeRefresh(
                state = state,
                onRefresh = { item.refresh() },
                content = {
                    LazyColumn {
                        // Reading item[index] also lets the paging library know which positions
                        // are shown so it can load more; null placeholders are skipped and take no
                        // space.
                        items(item.itemCount) { index ->
                            val log = item[index]
                            if (log != null) {
                                Conversation(log)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * One row per log entry, showing only its logDate; a tap opens
     * FuelConsumptionMonitoringTabActivity for that entry.
     */
    @Composable
    fun Conversation(item: OilConsumptionModel.Logger) {
        Surface(
            modifier = Modifier
                .padding(12.dp, 0.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // The target reads its own keys ("car_num", "log_date"), which differ from
                    // this screen's "carNum" extra, so the value is copied over under the new
                    // name.
                    val i = Intent(this@OilConsumptionSensorActivity, FuelConsumptionMonitoringTabActivity::class.java)
                    i.putExtra("vkey", item.vkey)
                    i.putExtra("log_date", item.logDate)
                    // The car number falls back to a fixed literal when this activity was started
                    // without the "carNum" extra.
                    val carNum = intent?.getStringExtra("carNum") ?: "油感"
                    i.putExtra("car_num", carNum)
                    // Page 0 is always sent, so the target opens on its first page.
                    i.putExtra("page",0)
                    startActivity(i)
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "${item.logDate}",
                    color = AppColor.Text.ff43494e,
                    fontSize = 14.sp
                )
            }
        }
    }

    /**
     * The key constants are shared by getIntent, the view model factory and the result callback,
     * so all three read and write the same extras.
     */
    companion object {
        private const val vkey = "vkey"
        private const val dateFrom = "dateFrom"
        private const val dateTo = "dateTo"

        /**
         * Both dates default to null; the view model then receives null for that end, because
         * getStringExtra returns null for an extra stored as null.
         */
        fun getIntent(
            context: Context,
            vkey: String,
            carNum: String,
            dateFrom: String? = null,
            dateTo: String? = null
        ) = Intent(context, OilConsumptionSensorActivity::class.java).apply {
            // this@Companion is needed because the vkey, dateFrom and dateTo parameters shadow the
            // constants of the same names; without it the value would also be used as the key.
            putExtra(this@Companion.vkey, vkey)
            putExtra("carNum", carNum)
            putExtra(this@Companion.dateFrom, dateFrom)
            putExtra(this@Companion.dateTo, dateTo)
        }
    }
}
