/*
 * Shows dispatch orders in two swipeable tabs, built entirely in Compose: an open-orders page and
 * a finished-orders page, each fed by a paged list from the fragment-scoped view model. Each open
 * order can raise one of three dialogs (cancel with a reason, start delivery, accept order), and
 * confirming one calls the matching view-model method. Both pages watch the same refresh flag and
 * reload their list when it turns true. Tapping an order's addresses fills an address list in the
 * activity-scoped view model and raises its navigation flag, so another screen sharing that
 * activity can offer the choice.
 */
package quasara.view.dispatch.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import quasara.data.model.DispatchManageModel
import quasara.framework.app.AppFrameworkFragment
import quasara.ui.components.AppConfirmDialog
import quasara.ui.components.AppDialog
import quasara.ui.components.AppLazyPagingColumnWithRefresh
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.dispatch.DispatchMainViewModel
import com.dorrora.common.CommonApp
import kotlinx.coroutines.flow.update

/**
 * 订单管理
 */
class DispatchOrderFragment : AppFrameworkFragment() {
    /**
     * Tab titles are read from string resources once, when the fragment is constructed. The
     * array's size sets the pager's page count, and the order of entries must match the index test
     * in the pager body.
     */
    private val pages = arrayOf(
        CommonApp.getInstance().getString(com.dorrora.scene.R.string.text_9_0_0_1200),
        CommonApp.getInstance().getString(com.dorrora.maintain.R.string.completed),
    )

    /**
     * Owned by this fragment, so it is rebuilt with it. It supplies both paged lists, the refresh
     * flag and the order actions.
     */
    internal val viewModel by viewModels<DispatchOrderViewModel>()
    /**
     * Shared with the host activity, so address data written here is visible to any other fragment
     * that uses the same activity-scoped model.
     */
    private val mainViewModel by activityViewModels<DispatchMainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole screen is one ComposeView, so this fragment inflates no XML layout.
        return ComposeView(requireContext()).apply {
            setContent(viewModel) {
                this@DispatchOrderFragment.Content()
            }
        }
    }

    @Composable
    private fun Content() {
        // This scope lives as long as the Composable and is handed to the tab click so the pager
        // can be moved from a click callback.
        val coroutineScope = rememberCoroutineScope()
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            // Both the tab row and the pager read this one state, which keeps the highlighted tab
            // and the visible page in step.
            val pagerState = rememberPagerState()
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = Color.White,
                contentColor = AppColor.Common.theme,
                divider = {}
            ) {
                // Each tab's index doubles as its pager page number, so tapping tab 1 asks the
                // pager to go to page 1.
                pages.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            PagerTabClick(coroutineScope, pagerState, index)()
                        },
                        text = {
                            TabTitle(index, title, this@DispatchOrderFragment, pagerState)
                        },
                    )
                }
            }
            HorizontalPager(
                count = pages.size,
                state = pagerState,
            ) {
                // Page 0 is the open-orders list; every other index, which here is only 1, is the
                // finished list.
                if (it == 0) {
                    PagerUndone()
                } else {
                    PagerDone()
                }
            }
        }
    }

    @Composable
    private fun PagerUndone() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 13.dp),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // A 152 by 32 dp pill with a rounded border. Clipping to the same circle shape
                // keeps the buttons inside from drawing past the border.
                Row(
                    modifier = Modifier
                        .width(152.dp)
                        .height(32.dp)
                        .border(
                            width = 1.dp,
                            color = AppColor.Common.theme,
                            shape = CircleShape
                        )
                        .clip(CircleShape),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ProvideTextStyle(TextStyle(fontSize = 14.sp)) {
                        PagerUndoneTabButtons(this, this@DispatchOrderFragment)()
                    }
                }
            }
            val pagingData = viewModel.undone().collectAsLazyPagingItems()
            val refreshState = viewModel.refreshState.collectAsState()
            // The flag is read during composition. It is reset at once after refresh() so the list
            // is not reloaded again on every later recomposition. The finished page reads the same
            // flag, so whichever page composes first clears it.
            if (refreshState.value) {
                pagingData.refresh()
                viewModel.refreshState(false)
            }
            AppLazyPagingColumnWithRefresh(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                items = pagingData,
                layoutItems = PagerUndoneListContent(pagingData, this@DispatchOrderFragment)
            )
        }
    }


    @Composable
    internal fun PagerUndoneItem(item: DispatchManageModel.Item) {
        // The three flags below decide which dialog, if any, is drawn under this order. They are
        // passed to ActionButtonsContent, and each dialog clears its own flag.
        val cancelAction = remember { mutableStateOf(false) }
        val deliveryAction = remember { mutableStateOf(false) }
        val receiveAction = remember { mutableStateOf(false) }

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Column(
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 20.dp)
            ) {
                ProvideTextStyle(TextStyle.Default.copy(fontSize = 16.sp)) {
                    PagerUndoneItemText(item)
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ProvideTextStyle(TextStyle(color = AppColor.Common.theme, fontSize = 18.sp)) {
                    ActionButtonsContent(item, this@DispatchOrderFragment, receiveAction, cancelAction, deliveryAction)
                }
            }
        }
        // The reason text is remembered inside this branch, so it leaves composition when the flag
        // turns false. Reopening the dialog therefore starts with an empty reason.
        if (cancelAction.value) {
            val reason = remember { mutableStateOf("") }
            AppDialog(
                Modifier.height(180.dp),
                {},
                {
                    Column { ReasonColumn(reason, this@DispatchOrderFragment)(this) }
                },
                {
                    // The left button and the confirm button share this 50 dp row. The confirm
                    // button takes weight 1f, so it fills whatever width the other button leaves.
                    Row(Modifier.fillMaxWidth().height(50.dp)) {
                        CancelButtonRow(cancelAction, this@DispatchOrderFragment)(this)
                        TextButton(
                            onClick = CancelAction(this@DispatchOrderFragment, item, reason, cancelAction),
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        ) {
                            CancelButtonLabel(this@DispatchOrderFragment)
                        }
                    }
                },
            )
        }
        // Dismissing from outside does nothing here. Only cancel or OK clears the flag, so the
        // dialog stays until one of them is pressed.
        if (deliveryAction.value) {
            AppConfirmDialog(
                onDismiss = {},
                content = "您确定开始配送吗？",
                onCancel = {
                    deliveryAction.value = false
                },
                onOk = {
                    deliveryAction.value = false
                    viewModel.start(item.id)
                }
            )
        }
        // This uses orderId, not id, when calling receive(), unlike the delivery dialog above.
        if (receiveAction.value) {
            AppConfirmDialog(
                onDismiss = {},
                content = "您确定要接单吗？",
                onCancel = {
                    receiveAction.value = false
                },
                onOk = {
                    receiveAction.value = false
                    viewModel.receive(item.orderId)
                }
            )
        }
    }

    @Composable
    private fun PagerDone() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 13.dp),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Row(
                    modifier = Modifier
                        .width(152.dp)
                        .height(32.dp)
                        .border(
                            width = 1.dp,
                            color = AppColor.Common.theme,
                            shape = CircleShape
                        )
                        .clip(CircleShape),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ProvideTextStyle(TextStyle(fontSize = 14.sp)) {
                        PagerDoneTabRow(this@DispatchOrderFragment)
                    }
                }
            }
            // Same pattern as the open-orders page, but with the finished-orders source. The
            // shared refresh flag reloads this list too.
            val pagingData = viewModel.done().collectAsLazyPagingItems()
            val refreshState = viewModel.refreshState.collectAsState()
            if (refreshState.value) {
                pagingData.refresh()
                viewModel.refreshState(false)
            }
            AppLazyPagingColumnWithRefresh(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                items = pagingData,
                layoutItems = { PagerDoneList(pagingData, this@DispatchOrderFragment) },
            )
        }
    }

    @Composable
    internal fun PagerDoneItem(item: DispatchManageModel.Item) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Column(
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .clickable { }
                    .padding(horizontal = 16.dp, vertical = 20.dp)
            ) {
                ProvideTextStyle(TextStyle.Default.copy(fontSize = 16.sp)) {
                    PagerDoneItemText(item)
                }
            }
            // The action row is drawn only when isShowSignature is exactly 1. Any other value
            // leaves the finished order without buttons.
            if (item.isShowSignature == 1) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(Color.White),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ProvideTextStyle(TextStyle(color = AppColor.Common.theme, fontSize = 18.sp)) {
                        PagerDoneItemButtonContent(this, this@DispatchOrderFragment, item)()
                    }
                }
            }
        }
    }

    /** An order's number, its addresses (a tap offers navigation to one of them), customer, goods and car. */
    @Composable
    private fun PagerUndoneItemText(item: DispatchManageModel.Item) {
        // The order number takes all width that remains after the icon button, so the icon always
        // stays at the row's right end.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(item.orderNum, modifier = Modifier.weight(1f))
            IconButton(onClick = PagerUndoneItemMapAction(this@DispatchOrderFragment, item), content = ComposableSingletonsDispatchOrderFragment.lambda2)
        }
        // Only the address block is clickable, not the whole card. A tap there starts the
        // navigation-address choice for this item.
        Column(Modifier.clickable(onClick = NavigationAddressClick(this, item)), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(item.departure.address)
            Text(item.destination.address)
            // Waypoints are joined into one line with a full-width comma. When passList is null,
            // no waypoint line is shown at all.
            item.passList?.let { pass -> Text(pass.joinToString("，") { it.address }) }
        }
        Text("${item.customerName} ${item.shipment}")
        Text(item.carNum, color = AppColor.Font.c99a3af)
    }

    /**
     * Finished orders show exactly the same text layout as open ones.
     */
    @Composable
    private fun PagerDoneItemText(item: DispatchManageModel.Item) = PagerUndoneItemText(item)

    /**
     * Builds the ordered list of places to navigate to: start, end, then waypoints. Each place
     * gets an alias label before it is handed to the shared view model.
     */
    internal fun navigationAddressDialog(item: DispatchManageModel.Item) {
        val addressItems = mutableListOf<DispatchManageModel.Address>()
        // apply returns the same Address object, so the alias is written onto the item's own
        // departure and stays there after this call.
        val departure = item.departure.apply { alias = "起点" }
        addressItems.add(departure)
        val destination = item.destination.apply { alias = "终点" }
        addressItems.add(destination)
        item.passList?.let { pass ->
            if (pass.size > 1) {
                pass.forEachIndexed { index, pl ->
                    val alias = "途径点${index}"
                    pl.alias = alias
                    addressItems.add(pl)
                }
            } else if (pass.isNotEmpty()){
                val pl = pass[0]
                pl.alias = "途径点"
                addressItems.add(pl)
            }
        }
        // Clearing the list first replaces, rather than appends to, the addresses left over from
        // an earlier tap. The list is filled before the flag below is raised, so an observer never
        // sees the flag with a half-built list.
        mainViewModel.addressItems.clear()
        mainViewModel.addressItems.addAll(addressItems)
        // 显示地址
        mainViewModel.addressNavigationState.update { true }
    }
}
