package quasara.view.dispatch.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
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

class DispatchDetailActivity : ComposeActivity() {

    private val pages = arrayOf("订单详情", "接单详情", getString(R.string.dispatch_76))
    /**
     * The factory is given this activity to build the view model, and the instance is kept across
     * configuration changes.
     */
    private val viewModel by viewModels<DispatchDetailViewModel> { DispatchDetailViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(getString(R.string.details)) { Content() }
    }

    @Composable
    private fun Content() {
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier
        ) {
            val pagerState = rememberPagerState()
            // The selected tab follows the pager's current page, so swiping the pager moves the
            // tab highlight too.
            TabRow(selectedTabIndex = pagerState.currentPage,
                backgroundColor = Color.Unspecified,
                contentColor = AppColor.Common.theme,
                divider = { },
                tabs = {
                    pages.forEachIndexed { index, title ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                            text = {
                                Text(
                                    text = title,
                                    color = if (pagerState.currentPage == index) AppColor.Common.theme else AppColor.Text.ff43494e
                                )
                            })
                    }
                })
            // The page count comes from pages, so adding a title adds a page. The when below must
            // then map the new index.
            HorizontalPager(
                count = pages.size,
                state = pagerState,
                itemSpacing = 12.dp,
                contentPadding = PaddingValues(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 12.dp)
            ) {
                // Pages are top-aligned so short content stays at the top instead of being centred
                // in the full-height page.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // Indices follow the order of pages. Every index from 2 upward falls to the
                    // log page.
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
        // Nothing is drawn until the detail has loaded; the early return leaves this page blank
        // while the value is null.
        val detail = viewModel.detail.collectAsState().value ?: return
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp, vertical = 26.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            ProvideTextStyle(TextStyle(fontSize = 16.sp)) { Text(text = detail.toString()) }
        }
    }

    @Composable
    private fun OrdersDetails() {
        val orders = viewModel.receives.collectAsState()
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A null receive list renders as an empty column.
            items(orders.value.orEmpty()) { order -> Text(text = order.toString()) }
        }
    }

    @Composable
    private fun LogLogger() {
        val logs = viewModel.logs.collectAsState()
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 0.dp, vertical = 16.dp)
        ) {
            // A null log list is treated as empty, so the column shows no entries instead of
            // failing.
            val list = logs.value.orEmpty()
            // A single-entry list gets both top and bottom set, so its line runs from the dot to
            // the dot and draws nothing visible.
            itemsIndexed(list) { index, log ->
                LogLoggerItem(top = index == 0, bottom = index == list.lastIndex, item = log)
            }
        }
    }

    @Composable
    fun LogLoggerItem(top: Boolean = false, bottom: Boolean = false, item: DispatchManageModel.Log) {
        // Timeline line, cut off at the dot for the first and last entries
        val drawTimeline = remember<DrawScope.() -> Unit>(top, bottom) {
            {
                val lineX = 3.dp.toPx()
                // The dot's centre is 24dp down: 13dp of row padding plus half of the 22dp dot box
                // (11dp). The line starts or stops there, so the first entry has no line above its
                // dot and the last has none below.
                val dotY = 24.dp.toPx()
                drawLine(
                    color = AppColor.Common.theme,
                    start = Offset(lineX, if (top) dotY else 0f),
                    end = Offset(lineX, if (bottom) dotY else size.height),
                    strokeWidth = 1.dp.toPx()
                )
            }
        }
        Box(
            modifier = Modifier
                .padding(start = 22.dp, end = 16.dp)
                .drawBehind(drawTimeline)
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 13.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The dot box is 22dp tall, and the dotY offset in the timeline is measured from
                // this height.
                Box(modifier = Modifier.height(22.dp), contentAlignment = Alignment.Center) {
                    Text(
                        text = "●",
                        color = AppColor.Common.theme,
                        fontSize = 6.sp
                    )
                }
                Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                    Text(
                        text = item.msg,
                        color = AppColor.Text.ff43494e,
                        fontSize = 16.sp
                    )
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
     * The previews call the real page composables, which read from viewModel.
     */
    @Composable
    @Preview
    private fun PreviewOrderDetails() {
        OrderDetails()
    }

    @Composable
    @Preview
    private fun PreviewOrdersDetails() {
        OrdersDetails()
    }

    @Composable
    @Preview
    private fun PreviewLogLogger() {
        LogLogger()
    }
}
