/*
 * Shows one dispatch order in three swipeable tabs: the order's details, a card for each driver
 * who took it, and a timeline of its log entries. A tab row and a horizontal pager share one pager
 * state, so tapping a tab moves the pager and swiping moves the selected tab. Each tab reads its
 * own state from the view model (detail, receives, logs) and redraws when that state changes.
 * While a value is still null, its tab shows nothing.
 */
package quasara.view.dispatch.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.DispatchManageModel
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.base.ComposeActivity
import com.dorrora.common.R
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * Builds its layout only after onCreate; each tab body is a composable member, so the tabs can
 * reach the view model and getString directly.
 */
class DispatchDetailActivity : ComposeActivity() {

    // Read once the screen is created; resources cannot be read while it is being constructed.
    private val pages by lazy { arrayOf("订单详情", "接单详情", getString(R.string.dispatch_76)) }
    /**
     * Created on first access by the viewModels delegate through the factory, which is given this
     * activity, and scoped to the activity, so it outlives configuration changes.
     */
    private val viewModel by viewModels<DispatchDetailViewModel> { DispatchDetailViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the details title and Content as the screen body.
        setContent(getString(R.string.details)) { Content() }
    }

    @Composable
    private fun Content() {
        // Tied to this composition, so a scroll started by a tab click is cancelled if Content
        // leaves the screen; scrollToPage is a suspend call and needs it.
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier
        ) {
            // Starts on page 0. The TabRow reads currentPage from it and the pager writes it,
            // which keeps both in step.
            val pagerState = rememberPagerState()
            TabRow(selectedTabIndex = pagerState.currentPage,
                backgroundColor = Color.Unspecified,
                contentColor = AppColor.Common.theme,
                divider = { },
                tabs = {
                    pages.forEachIndexed { index, title ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            // No animation: the pager jumps to the page.
                            onClick = { scope.launch { pagerState.scrollToPage(index) } },
                            text = {
                                Text(
                                    title,
                                    color = if (pagerState.currentPage == index) AppColor.Common.theme else AppColor.Text.ff6f7c86,
                                    fontSize = 17.sp,
                                )
                            })
                    }
                })
            // The page count comes from pages, so it has three pages, indexed 0 to 2, one per
            // title.
            HorizontalPager(
                count = pages.size,
                state = pagerState,
                itemSpacing = 12.dp,
                contentPadding = PaddingValues(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 12.dp)
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // Page indexes map to tab order: 0 is order details, 1 is the driver cards,
                    // and any other index, here only 2, is the log timeline.
                    when (it) {
                        0 -> OrderDetails()
                        1 -> OrdersDetails()
                        else -> LogLogger()
                    }
                }
            }
        }
    }

    @Composable
    private fun OrderDetails() {
        // Returns before composing anything while detail is null, so the tab stays blank until the
        // view model supplies a value.
        val detail = viewModel.detail.collectAsState().value ?: return
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp, vertical = 26.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // The whole detail object is shown as one block of text built by its toString.
            ProvideTextStyle(TextStyle(fontSize = 16.sp)) { Text(text = detail.toString()) }
        }
    }

    @Composable
    private fun OrdersDetails() {
        // Keeps the State rather than its value, so the list is read inside the LazyColumn content
        // and redraws when receives changes.
        val orders = viewModel.receives.collectAsState()
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A null receive list adds no rows; each order is its own lazy item.
            orders.value?.forEach { receive -> item { OrdersDetailsItem(receive) } }
        }
    }

    /** One card per driver who took the order: avatar, plate and driver, status, mobile, then the times. */
    @Composable
    fun OrdersDetailsItem(item: DispatchManageModel.Receive) {
        // A white rounded card with 26dp between the header row and the block of times.
        Column(
            Modifier.fillMaxWidth().background(Color.White, shape = RoundedCornerShape(10.dp))
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(26.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Fixed at 40dp high, the same as the avatar, so the column beside it has a known
            // height to spread its lines over.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // While the avatar loads, if it fails, or if avatarFullImage is null, Coil shows
                // default_avatar instead. The loaded bitmap is cropped to a circle.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(item.avatarFullImage)
                    .crossfade(true)
                    .placeholder(net.peldevia.bsms.R.drawable.default_avatar)
                    .error(net.peldevia.bsms.R.drawable.default_avatar)
                    .fallback(net.peldevia.bsms.R.drawable.default_avatar)
                    .transformations(CircleCropTransformation())
                    .build()
                // The clip also rounds the placeholder, error and fallback drawables.
                Image(
                    painter = rememberAsyncImagePainter(imageRequest),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                )
                // SpaceBetween puts the name line at the top and the mobile number at the bottom,
                // level with the avatar's edges.
                Column(
                    Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // SpaceBetween pushes the plate and name to the left edge and the status label
                    // to the right edge.
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // The plate and, five dp to its right, the driver's name in brackets,
                            // for example "(name)".
                            Text(item.carNum, color = AppColor.Text.ff43494e, fontSize = 16.sp)
                            Text("(${item.userName})", color = AppColor.Text.ff43494e, fontSize = 16.sp)
                        }
                        // Any status not listed here gives an empty label.
                        val result = when (item.status) {
                            1 -> getString(com.dorrora.common.R.string.text_9_0_0_348)
                            2 -> getString(com.dorrora.common.R.string.text_9_0_0_350)
                            4 -> getString(com.dorrora.maintain.R.string.completed)
                            5 -> getString(com.dorrora.common.R.string.text_9_0_0_347)
                            6 -> getString(com.dorrora.common.R.string.text_9_0_0_346)
                            7 -> getString(com.dorrora.maintain.R.string.text_9_0_0_257)
                            8 -> getString(com.dorrora.scene.R.string.text_9_0_0_349)
                            9 -> getString(com.dorrora.common.R.string.text_9_0_0_344)
                            else -> ""
                        }
                        // Smaller, at 12sp, than the 16sp plate and name beside it.
                        Text(result, color = AppColor.Text.ff43494e, fontSize = 12.sp)
                    }
                    // Sits at the bottom of the 40dp column, across from the status line at the
                    // top.
                    Text(item.driverMobile, color = AppColor.Text.ffa9b0b6, fontSize = 12.sp)
                }
            }
            // 14sp is the default text size of the times below.
            ProvideTextStyle(value = TextStyle(fontSize = 14.sp)) {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The order is fixed: receive, delivery, then completion time. TimeRow skips
                    // each empty time, so a card can show anywhere from zero to three rows.
                    TimeRow(getString(com.dorrora.scene.R.string.dispatch_94), item.receiveTime)
                    TimeRow(getString(com.dorrora.scene.R.string.text_9_0_0_351), item.deliveryTime)
                    TimeRow(getString(com.dorrora.scene.R.string.dispatch_97), item.completeTime)
                }
            }
        }
    }

    /** A label and its time on one line; nothing while the time is empty. */
    @Composable
    private fun TimeRow(label: String, time: String?) {
        // Null and "" are both treated as no time, so no row and no spacing slot is added for
        // them.
        if (time.isNullOrEmpty()) return
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = label, color = AppColor.Text.ff6f7c86)
            Text(text = time, color = AppColor.Text.ff43494e)
        }
    }

    @Composable
    private fun LogLogger() {
        // Observed here and read in the LazyColumn content, so new log entries redraw the
        // timeline.
        val logs = viewModel.logs.collectAsState()
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 0.dp, vertical = 16.dp)
        ) {
            // A null log list becomes empty, so no rows appear. The same list gives lastIndex, so
            // the bottom flag matches the rows that are shown.
            val list = logs.value.orEmpty()
            // With three entries, index 0 gets top, index 2 gets bottom, and index 1 gets neither.
            // With one entry, both flags are true.
            itemsIndexed(list) { index, log ->
                LogLoggerItem(top = index == 0, bottom = index == list.lastIndex, item = log)
            }
        }
    }

    /**
     * Draws one timeline row: a line behind the row and a dot beside the message and its time.
     */
    @Composable
    fun LogLoggerItem(top: Boolean = false, bottom: Boolean = false, item: DispatchManageModel.Log) {
        // Timeline line, cut off at the dot for the first and last entries
        val drawTimeline = remember<DrawScope.() -> Unit>(top, bottom) {
            {
                // lineX is in sp, so the line's x position grows with the font scale. dotY is
                // 24dp: the 13dp top padding plus half of the 22dp dot box (11dp) puts it at the
                // dot's centre.
                val lineX = 3.sp.toPx()
                val dotY = 24.dp.toPx()
                // Top is checked first: when top is true, the line runs from the dot down to the
                // row's bottom, whatever bottom is. Otherwise a bottom row runs from 0 to the dot,
                // and a middle row spans its full height. The stroke is 0.5dp wide.
                drawLine(
                    Color(0xffc0c4cc),
                    Offset(lineX, if (top) dotY else 0f),
                    Offset(lineX, if (top) size.height else if (bottom) dotY else size.height),
                    0.5f.dp.toPx()
                )
            }
        }
        // drawBehind comes after padding in the chain, so x = 0 for the line is the start of the
        // padded content, where the dot also sits.
        Box(
            modifier = Modifier
                .padding(start = 22.dp, end = 16.dp)
                .drawBehind(drawTimeline)
        ) {
            // The 13dp vertical padding on each row makes up the gap between timeline entries,
            // because the LazyColumn adds no spacing of its own.
            Row(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 13.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The 22dp box centres the small 6sp dot in a band about as tall as the first line
                // of the 16sp message.
                Box(modifier = Modifier.height(22.dp), contentAlignment = Alignment.Center) {
                    Text(
                        text = "●",
                        color = AppColor.Common.theme,
                        fontSize = 6.sp
                    )
                }
                // Shows the message with its modifyTime below it, five dp apart.
                Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                    Text(
                        text = item.msg,
                        color = AppColor.Text.ff43494e,
                        fontSize = 16.sp
                    )
                    // modifyTime is shown as given, with no formatting.
                    Text(
                        text = item.modifyTime,
                        color = AppColor.Text.ff6f7c86,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }

    /**
     * Renders the first tab's content alone, using the same view model state as the screen.
     */
    @Composable
    @Preview
    private fun PreviewOrderDetails() {
        OrderDetails()
    }

    /**
     * Renders the driver-card list alone.
     */
    @Composable
    @Preview
    private fun PreviewOrdersDetails() {
        OrdersDetails()
    }

    /**
     * Renders the log timeline alone.
     */
    @Composable
    @Preview
    private fun PreviewLogLogger() {
        LogLogger()
    }
}
