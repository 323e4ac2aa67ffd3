/*
 * Lists dispatch orders on a three-page swipeable pager whose tab titles carry per-page counts
 * from the fragment's view model. Each page is a paged, refreshable list loaded with a one-based
 * type (page index plus one). Cards open a detail screen, and their address rows hand the
 * addresses to the activity-scoped DispatchMainViewModel. On pages of type 1 and 2, cards also
 * offer cancel, modify and complete actions, with cancel and complete confirmed in dialogs before
 * reaching the view model. onResume raises a refresh flag that a composed page consumes by
 * refreshing its items and clearing the flag, and the options menu's add entry starts the add
 * screen.
 */
package quasara.view.dispatch.manage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.SolidColor
import quasara.view.dispatch.modify.DispatchModifyActivity
import androidx.compose.material.Divider
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import quasara.data.model.DispatchManageModel
import quasara.framework.app.AppFrameworkFragment
import quasara.ui.components.AppDialog
import quasara.ui.components.AppConfirmDialog
import quasara.ui.components.AppLazyPagingColumnWithRefresh
import quasara.ui.components.AppTextField
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.view.dispatch.DispatchMainViewModel
import brameTra.fix.ui.activity.dispatch.DispatchAddActivity
import quasara.view.dispatch.detail.DispatchDetailActivity
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.peldevia.bsms.R

class DispatchManageFragment : AppFrameworkFragment() {
    /**
     * Page titles in display order, filled in onCreate. A title's index fixes its tab, its pager
     * page and, plus one, the type passed to load, and the list size sets the pager's page count.
     */
    private val pages = arrayListOf<String>()
    /**
     * viewModel lives with this fragment and serves lists, counts, refresh flag, cancel and
     * complete. mainViewModel is shared with the host activity and is used only by
     * navigationAddressDialog.
     */
    private val viewModel by viewModels<DispatchManageViewModel>()
    private val mainViewModel by activityViewModels<DispatchMainViewModel>()

    /**
     * Titles must be in pages before the view is composed, because Content maps them into tabs and
     * uses their count for the pager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pages.add(getString(com.dorrora.scene.R.string.doing))
        pages.add(getString(com.dorrora.common.R.string.dispatch_73))
        pages.add(getString(com.dorrora.maintain.R.string.completed))
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The entry is added through addSubMenu under R.id.menu_new, and its item is set to show
        // in the app bar at all times rather than in the overflow.
        menu.addSubMenu(0, R.id.menu_new, 0, getString(com.dorrora.scene.R.string.add))?.item
            ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    /**
     * Returning true marks the add entry as handled, and every other id falls through to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_new) {
            startActivity(Intent(requireActivity(), DispatchAddActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The fragment's whole view is a ComposeView whose content is Content, passed through the
     * project's setContent helper together with the fragment view model.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply { setContent(viewModel) { this@DispatchManageFragment.Content() } }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the add, modify or detail screens started
        // here. PagerItem picks up the flag on its next composition and refreshes its list.
        viewModel.refreshState(true)
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun Content() {
        // Collected as State so the tab titles recompose when the counts change. The value can be
        // null, and the title builder then falls back to zero.
        val extraInfo = viewModel.extraInfo.collectAsState()
        val scope = rememberCoroutineScope()

        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Shared by the TabRow and the pager, so a swipe moves the tab selection and a tab
            // click moves the pager.
            val pagerState = rememberPagerState()
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = Color.White,
                contentColor = AppColor.Common.theme,
                divider = {}
            ) {
                // Tab titles carry the current count of each page
                val tabRowData = pages.mapIndexed { index, title ->
                    val count = when (index) {
                        // Index 0 reads inProgressNum, index 1 overdueNum and any other index
                        // completeNum. For example, with overdueNum 4 the second title reads as
                        // its text followed by "(4)", and a missing value or missing extraInfo
                        // gives "(0)".
                        0 -> extraInfo.value?.inProgressNum
                        1 -> extraInfo.value?.overdueNum
                        else -> extraInfo.value?.completeNum
                    }
                    "$title(${count ?: 0})"
                }
                // Tabs are built from the decorated titles, so the counts appear in the tab text
                // itself.
                tabRowData.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        // scrollToPage suspends, so the jump runs in a coroutine and the click
                        // returns at once.
                        onClick = { scope.launch { pagerState.scrollToPage(index) } },
                        text = {
                            // The title shows the theme colour only while its page is current.
                            Text(
                                text = title,
                                color = if (pagerState.currentPage == index) AppColor.Common.theme else AppColor.Text.ff6f7c86,
                                fontSize = 15.sp
                            )
                        }
                    )
                }
            }
            // Page indexes run from 0 to pages.size minus 1, and each is turned into a one-based
            // type inside PagerItem.
            HorizontalPager(
                count = pages.size,
                state = pagerState
            ) { page ->
                PagerItem(page)
            }
        }
    }

    @Composable
    private fun PagerItem(page: Int) {
        // Page 0 loads type 1, page 1 type 2 and page 2 type 3. The paging flow is turned into
        // lazy items that the list below reads.
        val pagingItems = viewModel.load(page + 1).collectAsLazyPagingItems()
        // When the flag is true, this page's items are refreshed and the flag is reset straight
        // away, so a single onResume asks for one reload rather than one on every recomposition.
        if (viewModel.refreshState.collectAsState().value) {
            pagingItems.refresh()
            viewModel.refreshState(false)
        }
        // Receives the paging items both for its refresh handling and for building the rows
        // through layoutItems.
        AppLazyPagingColumnWithRefresh(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            items = pagingItems,
            layoutItems = {
                items(pagingItems.itemCount) { index ->
                    // Paging yields null for placeholders not yet loaded, so such slots draw
                    // nothing. Item gets the one-based type given to load.
                    pagingItems[index]?.let { Item(it, page + 1) }
                }
            }
        )
    }

    /**
     * Draws one order card, and for types 1 and 2 an action bar under it. The two remembered flags
     * belong to this card and decide whether its cancel dialog or complete dialog is composed at
     * the end of this method.
     */
    @Composable
    private fun Item(item: DispatchManageModel.Item, type: Int) {
        val cancelAction = remember { mutableStateOf(false) }
        val completeAction = remember { mutableStateOf(false) }
        Column {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .clickable {
                        // Tapping anywhere on the card body, outside the address rows, opens the
                        // detail screen with the order id under the key "id".
                        startActivity(
                            Intent(
                                requireContext(),
                                DispatchDetailActivity::class.java
                            ).putExtra("id", item.id)
                        )
                    }
                    .padding(vertical = 20.dp, horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // Card text defaults to 16sp, and texts that pass their own style, such as the
                // time and the address rows, override it.
                ProvideTextStyle(TextStyle.Default.copy(fontSize = 16.sp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.dispatch_48), color = AppColor.Font.c99a3af)
                        // Weight makes the order number take the free width, which pushes the
                        // creation time to the row's end.
                        Text(item.orderNum, modifier = Modifier.weight(1f))
                        Text(
                            item.createTime,
                            color = AppColor.Font.c99a3af,
                            style = TextStyle(fontSize = 14.sp)
                        )
                    }
                    Row(verticalAlignment = Alignment.Top) {
                        Spacer(modifier = Modifier.width(2.dp))
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Tapping this row, or the destination or pass rows below, passes the
                            // whole item to navigationAddressDialog, so every address of the order
                            // is handed over, not just the one tapped.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        navigationAddressDialog(item)
                                    }
                                    .defaultMinSize(Dp.Unspecified, 30.dp)
                            ) {
                                // The label column is fixed at 80dp so the address texts of all
                                // three rows start at the same x position.
                                Row(Modifier.width(80.dp), verticalAlignment = Alignment.Top) {
                                    Text(
                                        text = stringResource(R.string.dispatch_59),
                                        style = TextStyle(fontSize = 14.sp, color = AppColor.Font.c99a3af)
                                    )
                                    Image(
                                        modifier = Modifier.padding(start = 4.dp),
                                        painter = painterResource(id = com.dorrora.common.R.mipmap.ic_arrow_right),
                                        contentDescription = ""
                                    )
                                }
                                Text(
                                    text = item.departure.address,
                                    style = TextStyle(fontSize = 16.sp, color = AppColor.Font.c111827)
                                )
                            }
                            // The destination row is drawn only for a non-empty address, while
                            // navigationAddressDialog still adds the destination to the list
                            // either way.
                            if (item.destination.address.isNotEmpty())
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        navigationAddressDialog(item)
                                    }
                                    .defaultMinSize(Dp.Unspecified, 30.dp)
                            ) {
                                Row(Modifier.width(80.dp), verticalAlignment = Alignment.Top) {
                                    Text(
                                        text = stringResource(R.string.dispatch_60),
                                        style = TextStyle(fontSize = 14.sp, color = AppColor.Font.c99a3af)
                                    )
                                    Image(
                                        modifier = Modifier.padding(start = 4.dp),
                                        painter = painterResource(id = com.dorrora.common.R.mipmap.ic_arrow_right),
                                        contentDescription = ""
                                    )
                                }
                                Text(
                                    text = item.destination.address,
                                    style = TextStyle(fontSize = 16.sp, color = AppColor.Font.c111827)
                                )
                            }
                            // The row is skipped for a null or empty pass list, and that check is
                            // what keeps the !! below from failing.
                            if (!item.passList.isNullOrEmpty())
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        navigationAddressDialog(item)
                                    }
                                    .defaultMinSize(Dp.Unspecified, 30.dp)
                            ) {
                                Text(
                                    modifier = Modifier.width(80.dp),
                                    text = stringResource(R.string.dispatch_99),
                                    style = TextStyle(fontSize = 14.sp, color = AppColor.Font.c99a3af)
                                )
                                // Pass addresses are joined with a full-width comma, so two stops
                                // A and B show as "A，B".
                                Text(
                                    text = item.passList!!.joinToString("，") { it.address },
                                    style = TextStyle(fontSize = 16.sp, color = AppColor.Font.c111827)
                                )
                            }
                        }
                    }
                    // The format string takes the user name and the shipment, in that order.
                    Row {
                        Text(stringResource(R.string.dispatch_51), color = AppColor.Font.c99a3af)
                        Text(
                            stringResource(
                                com.dorrora.common.R.string.format_task_goods,
                                item.userName,
                                item.shipment
                            )
                        )
                    }
                    // Shows the label and the order's car number.
                    Row {
                        Text(stringResource(R.string.dispatch_52), color = AppColor.Font.c99a3af)
                        Text(item.carNum)
                    }
                }
            }
            // Only the in-progress and overdue pages offer actions
            if (type != 1 && type != 2) return@Column
            // This divider separates the card body from the action bar and is drawn only for types
            // 1 and 2, since the return above skips everything after it.
            Divider(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp), color = AppColor.Line.fff2f5f8)
            // The action bar is 50dp high and its buttons fill that height, so the whole cell is
            // the tap target.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(Color.White),
                verticalAlignment = Alignment.Top
            ) {
                ProvideTextStyle(TextStyle(color = AppColor.Common.theme, fontSize = 18.sp)) {
                    // Three equal-width buttons (cancel, modify, complete) split by 1dp dividers;
                    // cancel and complete only raise the flag their dialog below observes.
                    TextButton(
                        modifier = Modifier.fillMaxHeight().weight(1f),
                        shape = RectangleShape,
                        contentPadding = PaddingValues(0.dp),
                        onClick = { cancelAction.value = true }
                    ) {
                        // Labels in this bar use getString rather than stringResource, so they are
                        // read from the fragment's resources.
                        Text(text = getString(R.string.dispatch_11))
                    }
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = AppColor.Line.fff2f5f8)
                    // Modify opens the order change screen with the item's id, useCarNum,
                    // finishTime and vehicleMode as extras under those exact keys.
                    TextButton(
                        modifier = Modifier.fillMaxHeight().weight(1f),
                        shape = RectangleShape,
                        contentPadding = PaddingValues(0.dp),
                        onClick = {
                            // 跳转到修改页面
                            val intent = Intent(requireContext(), DispatchModifyActivity::class.java)
                            intent.putExtra("id", item.id)
                            intent.putExtra("useCarNum", item.useCarNum)
                            intent.putExtra("finishTime", item.finishTime)
                            intent.putExtra("vehicleMode", item.vehicleMode)
                            startActivity(intent)
                        }
                    ) {
                        Text(text = getString(R.string.dispatch_10))
                    }
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = AppColor.Line.fff2f5f8)
                    TextButton(
                        modifier = Modifier.fillMaxHeight().weight(1f),
                        shape = RectangleShape,
                        contentPadding = PaddingValues(0.dp),
                        onClick = { completeAction.value = true }
                    ) {
                        Text(text = getString(R.string.dispatch_12))
                    }
                }
            }
        }
        // Composed only while this card's cancel flag is set. Clearing the flag removes the dialog
        // and discards the remembered reason with it.
        if (cancelAction.value) {
            // The reason lives only while the dialog is shown and starts empty each time it opens.
            // Tapping outside does not close the dialog.
            val reason = remember { mutableStateOf("") }
            // The dialog is fixed at 180dp high, and its title slot holds the text input while its
            // buttons slot holds the action row.
            AppDialog(
                modifier = Modifier.height(180.dp),
                onDismiss = {},
                title = {
                    // Bordered multi-line input for the reason, with a hint while it is empty.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 23.dp)
                            .padding(top = 25.dp, bottom = 21.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The field fills the box inside the dialog padding, so it takes all the
                        // height left in the dialog, and every keystroke is written back into
                        // reason.
                        BasicTextField(
                            value = reason.value,
                            onValueChange = { reason.value = it },
                            modifier = Modifier
                                .fillMaxSize()
                                .border(1.dp, AppColor.Line.stroke, RoundedCornerShape(2.dp))
                                .padding(horizontal = 16.dp, vertical = 10.dp),
                            cursorBrush = SolidColor(MaterialTheme.colors.primary),
                            decorationBox = { innerTextField ->
                                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                                    // Placeholder shown while no reason has been entered
                                    if (reason.value.isEmpty()) {
                                        // The hint text comes from a resource and uses a lighter
                                        // colour than the typed text.
                                        Text(
                                            text = getString(com.dorrora.scene.R.string.text_9_0_0_630),
                                            color = AppColor.Text.ffa9b0b6
                                        )
                                    }
                                    // Drawn after the hint so the editable text sits on top of it.
                                    innerTextField()
                                }
                            }
                        )
                    }
                },
                buttons = {
                    Row(modifier = Modifier.fillMaxWidth().height(50.dp)) {
                        // Closes the dialog without sending anything.
                        TextButton(
                            onClick = { cancelAction.value = false },
                            modifier = Modifier.weight(1f).fillMaxHeight()
                        ) {
                            // Cancel only clears the flag, so the order is left unchanged and the
                            // typed reason is dropped.
                            Text(text = getString(R.string.cancel), fontSize = 18.sp)
                        }
                        // Sends the cancel with the reason as typed, then closes the dialog
                        // without waiting for the request.
                        TextButton(
                            onClick = {
                                viewModel.cancel(item.id, reason.value)
                                cancelAction.value = false
                            },
                            modifier = Modifier.weight(1f).fillMaxHeight()
                        ) {
                            // Sure is drawn in the theme colour to set it apart from the plain
                            // cancel label.
                            Text(text = getString(R.string.sure), fontSize = 18.sp, color = AppColor.Common.theme)
                        }
                    }
                },
            )
        }
        // The complete confirmation can be closed only by its two buttons, since onDismiss does
        // nothing. onOk clears the flag before asking the view model to complete the order by id.
        if (completeAction.value) {
            AppConfirmDialog(
                content = getString(com.dorrora.scene.R.string.dispatch_102),
                onDismiss = {},
                onCancel = { completeAction.value = false },
                onOk = {
                    completeAction.value = false
                    viewModel.complete(item.id)
                },
            )
        }
    }

    /**
     * Builds the order's address list and hands it to the shared view model, then raises its
     * navigation flag. The aliases are set on the item's own address objects, so they stay on the
     * item after this call.
     */
    internal fun navigationAddressDialog(data: DispatchManageModel.Item) {
        // The list order is always departure, then destination, then pass points, and the
        // destination is added even when its address is empty.
        ArrayList<DispatchManageModel.Address>().apply {
            add(data.departure.apply { alias = "起点" })
            add(data.destination.apply { alias = "终点" })
            // With more than one pass point, each alias gets its zero-based index appended, so
            // three points end in 0, 1 and 2. A single point gets the alias without a number, and
            // a null or empty list adds nothing.
            data.passList?.let { passList ->
                if (passList.size > 1) {
                    passList.forEachIndexed { index, address ->
                        address.alias = "途径点$index"
                        add(address)
                    }
                } else if (passList.size > 0) {
                    add(passList[0].apply { alias = "途径点" })
                }
            }
        }.also {
            // Clearing first makes the list hold only this order's addresses, with nothing left
            // over from an earlier tap.
            mainViewModel.addressItems.clear()
            mainViewModel.addressItems.addAll(it)
            // The flag is a MutableStateFlow, and setting it to true while it is already true
            // emits no new value to collectors.
            mainViewModel.addressNavigationState.update { true }
        }
    }
}
