/*
 * Shows a pull-to-refresh list of orders, each drawn as a card with the appointment time, the
 * distance, the start, waypoint and end addresses, the due time, the cargo summary and a button to
 * grab the order. The fragment hosts a ComposeView whose content reads the `data` and `loading`
 * state flows of a fragment-scoped `RobOrderViewModel`. Both pull-to-refresh and the empty-list
 * refresh call `viewModel.load()`. Pressing a card's button passes that order's id to
 * `viewModel.action`. `IconAddressItem` draws the address rows and links their circular markers
 * with one dashed vertical line.
 */
package quasara.view.dispatch.rob

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import quasara.data.model.DispatchManageModel
import quasara.framework.app.AppFrameworkFragment
import quasara.ui.components.AppLazyColumn
import quasara.ui.components.AppSwipeRefresh
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

class RobOrderFragment: AppFrameworkFragment() {
    /**
     * Created lazily by `viewModels()` and scoped to this fragment, so it outlives recompositions
     * and configuration changes for as long as the fragment does.
     */
    private val viewModel: RobOrderViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent(viewModel) {
                this@RobOrderFragment.Content()
            }
        }
    }

    @Composable
    private fun Content() {
        // Holds the nullable order list; null and empty both lead to no rows.
        val data = viewModel.data.collectAsState()
        val state = rememberSwipeRefreshState(false)
        // Reassigned from the loading flow on every recomposition, so the refresh spinner follows
        // the view model rather than the gesture; the `false` passed to remember is only the first
        // value.
        state.isRefreshing = viewModel.loading.collectAsState().value
        AppSwipeRefresh(
            state = state,
            onRefresh = { viewModel.load() },
        ) {
            AppLazyColumn(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 6.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                isEmpty = !viewModel.loading.collectAsState().value && data.value.isNullOrEmpty(),
                onRefresh = { viewModel.load() },
            ) {
                val items = data.value
                if (items != null) {
                    // Uses index-based items, so each row is looked up by position in the current
                    // snapshot of the list.
                    items(items.size) {
                        Item(items[it])
                    }
                }
            }
        }
    }

    @Composable
    private fun Item(item: DispatchManageModel.Item) {
        // The rounded clip covers both white sections together, and the 1dp spacing leaves a thin
        // gap between them that acts as a divider showing whatever lies behind the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp)),
            verticalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 9.dp),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text("预约时间：${item.appointmentTime}", color = AppColor.Common.warning, fontSize = 14.sp)
                Text("距您${item.distance}km", color = AppColor.Text.ff43494e, fontSize = 12.sp)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 16.dp)
                    .padding(top = 9.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The order of these calls sets which marker gets which end of the dashed line:
                // only the first row passes isStart and only the last passes isEnd, while each
                // optional waypoint passes neither and so draws the full-height line; a null
                // passList gives no waypoint rows.
                IconAddressItem(true, false, "起", item.departure.address, AppColor.Text.ff3ac25a)
                item.passList?.forEach {
                    IconAddressItem(false, false, "途", it.address, AppColor.Text.ff6f7c86)
                }
                IconAddressItem(false, true, "终", item.destination.address, AppColor.Common.error)
                Spacer(modifier = Modifier.height(9.dp))
                Text("任务到期时间：${item.finishTime}", color = AppColor.Text.ff6f7c86, fontSize = 14.sp)
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Joins the shipment and the unit string, turning each comma into a bar; for
                    // example shipment "A" with "2t,3x" becomes "A|2t|3x".
                    Text(
                        item.shipment + "|" + item.unitAndNumStr.replace(',','|'),
                        color = AppColor.Common.theme,
                        fontSize = 14.sp,
                    )
                    Button(
                        modifier = Modifier
                            .width(96.dp)
                            .fillMaxHeight(),
                        onClick = { viewModel.action(item.id) },
                        shape = RoundedCornerShape(8.dp),
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        Text(
                            text = "抢单",
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun IconAddressItem(isStart: Boolean = false, isEnd: Boolean = false, label: String, text: String, color: Color) {
        Row(
            modifier = Modifier
                .drawBehind {
                    // The line is drawn behind the padded row, so `size.height` includes the 7dp
                    // vertical padding and the line reaches across the gap between neighbouring
                    // rows.
                    val strokeWidth = 0.5.dp.toPx()
                    // Half of the marker's 14.sp diameter puts the line at the marker's horizontal
                    // centre, since the marker sits at the row's left edge.
                    val offset = 14.sp.toPx() / 2
                    val start = Offset(offset, if (isStart) 11.sp.toPx() else 0f)
                    // isStart is checked first, so a row flagged as both start and end draws like
                    // a start row. For an end row the line stops 11dp below the top, and for a
                    // waypoint it spans the whole height.
                    val end = Offset(offset, if (isStart) size.height else if (isEnd) 11.dp.toPx() else size.height)
                    drawLine(
                        color = Color(0xFFC0C4CC),
                        start = start,
                        end = end,
                        strokeWidth = strokeWidth,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f),
                    )
                }
                .padding(vertical = 7.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The marker sizes are converted from sp to dp, so the marker grows or shrinks with
            // the user's font scale in step with the text.
            val density = LocalDensity.current
            // With Alignment.Top, this 22.sp-high band places the 14.sp circle at the top of the
            // row next to the address text.
            Box(
                modifier = Modifier.height(with(density) { 22.sp.toDp() }),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .size(with(density) { 14.sp.toDp() })
                        .background(Color.White, CircleShape)
                        .border(0.5.dp, color, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = label,
                        color = color,
                        fontSize = 10.sp,
                    )
                }
            }
            Text(
                text = text,
                color = AppColor.Text.ff43494e,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
