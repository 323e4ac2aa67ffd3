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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import quasara.view.dispatch.add.DispatchAddActivity
import quasara.view.dispatch.detail.DispatchDetailActivity
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.peldevia.bsms.R

class DispatchManageFragment : AppFrameworkFragment() {
    private val pages = arrayListOf<String>()
    private val viewModel by viewModels<DispatchManageViewModel>()
    private val mainViewModel by activityViewModels<DispatchMainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order of these titles sets the page index, and the index picks the count in the tab
        // row and the type passed to load, so keep all three in step.
        pages.add(getString(com.dorrora.scene.R.string.doing))
        pages.add(getString(com.dorrora.common.R.string.dispatch_73))
        pages.add(getString(com.dorrora.maintain.R.string.completed))
        // Needed so that onCreateOptionsMenu runs and the add action appears in the toolbar.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The sub-menu's own item acts as the toolbar button, and SHOW_AS_ACTION_ALWAYS keeps it
        // out of the overflow menu.
        menu.addSubMenu(0, R.id.menu_new, 0, getString(com.dorrora.scene.R.string.add))?.item
            ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_new) {
            // The new entry shows up on return because onResume asks the pages to refresh.
            startActivity(Intent(requireActivity(), DispatchAddActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The whole screen is Compose, hosted in a ComposeView that takes its content through
     * setContent with the fragment's view model.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply { setContent(viewModel) { Content() } }

    override fun onResume() {
        super.onResume()
        // This runs on first show and on every return from the add or detail screens, so the lists
        // reload after a dispatch is created, cancelled or completed elsewhere.
        viewModel.refreshState(true)
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun Content() {
        // While this is null, every tab shows a count of 0 through the fallback below.
        val extraInfo = viewModel.extraInfo.collectAsState()
        val scope = rememberCoroutineScope()

        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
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
                        // Index 0 pairs with the first title, index 1 with the second, and any
                        // other index with the completed count.
                        0 -> extraInfo.value?.inProgressNum
                        1 -> extraInfo.value?.overdueNum
                        else -> extraInfo.value?.completeNum
                    }
                    "$title(${count ?: 0})"
                }
                tabRowData.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(title) }
                    )
                }
            }
            // The page count follows the titles list, so adding a title adds a page without
            // touching this call.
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
        // The page index is zero-based but load takes a one-based type, so page 0 loads type 1,
        // page 1 loads type 2 and page 2 loads type 3.
        val items = viewModel.load(page + 1).collectAsLazyPagingItems()
        // The flag is cleared right after the refresh is requested, so it fires once per set and
        // not again on each recomposition.
        if (viewModel.refreshState.collectAsState().value) {
            items.refresh()
            viewModel.refreshState(false)
        }
        AppLazyPagingColumnWithRefresh(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            items = items
        ) {
            // This passes the zero-based page index, not the one-based type given to load, so the
            // checks in Item compare against page indexes.
            Item(it, page)
        }
    }

    @Composable
    private fun Item(item: DispatchManageModel.Item, type: Int) {
        var cancelAction by remember { mutableStateOf(false) }
        var completeAction by remember { mutableStateOf(false) }
        Column {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .clickable {
                        // The detail screen reads the dispatch by the "id" extra.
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
                ProvideTextStyle(TextStyle.Default.copy(fontSize = 16.sp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.dispatch_48), color = AppColor.Font.c99a3af)
                        Text(item.dispatchNo, modifier = Modifier.weight(1f))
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
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // All three address rows open the same dialog, which gets
                                        // every address of the item and not just the tapped one.
                                        navigationAddressDialog(item)
                                    }
                                    .defaultMinSize(Dp.Unspecified, 30.dp)
                            ) {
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
                                    text = item.departure.addressDesc,
                                    style = TextStyle(fontSize = 16.sp, color = AppColor.Font.c111827)
                                )
                            }
                            // The destination row is hidden when its text is empty, but
                            // navigationAddressDialog still adds the destination to the list.
                            if (item.destination.addressDesc.isNotEmpty())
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
                                    text = item.destination.addressDesc,
                                    style = TextStyle(fontSize = 16.sp, color = AppColor.Font.c111827)
                                )
                            }
                            // This check covers both null and an empty list, which is why the
                            // double-bang below cannot throw.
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
                                Text(
                                    text = item.passList!!.joinToString("，") { it.addressDesc },
                                    style = TextStyle(fontSize = 16.sp, color = AppColor.Font.c111827)
                                )
                            }
                        }
                    }
                    Row {
                        Text(stringResource(R.string.dispatch_51), color = AppColor.Font.c99a3af)
                        Text(
                            stringResource(
                                com.dorrora.common.R.string.format_task_goods,
                                item.driverName,
                                item.goodsName
                            )
                        )
                    }
                    Row {
                        Text(stringResource(R.string.dispatch_52), color = AppColor.Font.c99a3af)
                        Text(item.carNum)
                    }
                }
            }
            // Only the in-progress and overdue pages offer actions
            if (type != 1 && type != 2) return@Column
            Divider(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp), color = AppColor.Line.fff2f5f8)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(Color.White),
                verticalAlignment = Alignment.Top
            ) {
                ProvideTextStyle(
                    value = TextStyle(
                        color = AppColor.Common.theme,
                        fontSize = 18.sp
                    )
                ) {
                    TextButton(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        shape = RectangleShape,
                        onClick = { completeAction = true }
                    ) {
                        Text("手动完结",
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxSize())
                    }
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = AppColor.Line.fff2f5f8)
                    TextButton(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        shape = RectangleShape,
                        onClick = { cancelAction = true }
                    ) {
                        Text(
                            text = stringResource(R.string.dispatch_56),
                            textAlign = TextAlign.Center,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
        }
        // The reason state is remembered inside this branch, so it is dropped when the dialog
        // closes and starts empty each time it opens.
        if (cancelAction) {
            var reason by remember { mutableStateOf("") }
            // onDismiss does nothing, so tapping outside or pressing back leaves the dialog open.
            // Only the cancel button or a valid submit closes it.
            AppDialog(
                modifier = Modifier.height(180.dp),
                onDismiss = { },
                title = {
                    TextButton(
                        onClick = {
                            if (reason.isEmpty()) {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.dispatch_57),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // The dialog closes before the request is made, so a second tap
                                // cannot submit the same reason twice.
                                cancelAction = false
                                viewModel.navigateWithReason(item, reason)
                            }
                        },
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    ) {
                        Text(getString(android.R.string.ok))
                    }
                },
                buttons = {
                    Box(
                        modifier = Modifier
                            .height(50.dp)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        TextButton(
                            onClick = {
                                cancelAction = false
                            }
                        ) {
                            Text(
                                getString(com.dorrora.common.R.string.text_cancel), color = Color.Black
                            )
                        }
                    }
                },
                content = {
                    AppTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                            .padding(horizontal = 16.dp),
                        value = reason,
                        onValueChange = { reason = it },
                        textStyle = TextStyle(fontSize = 16.sp),
                        hint = getString(R.string.dispatch_57),
                        singleLine = false
                    )
                }
            )
        }
        if (completeAction) {
            // The confirm dialog also ignores outside dismissal. Only its two buttons reset
            // completeAction.
            AppConfirmDialog(
                onDismissRequest = { },
                onConfirm = {
                    completeAction = false
                    viewModel.complete(item.id)
                },
                onDismiss = { completeAction = false },
                text = getString(com.dorrora.scene.R.string.dispatch_102)
            )
        }
    }

    /**
     * The list is built as departure, destination and then pass points in order, and the main view
     * model shows it as the address dialog.
     */
    private fun navigationAddressDialog(data: DispatchManageModel.Item) {
        ArrayList<DispatchManageModel.Address>().apply {
            // apply writes alias into the item's own address objects, so the labels stay on the
            // model after this call.
            add(data.departure.apply { alias = "起点" })
            add(data.destination.apply { alias = "终点" })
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
            // Clearing first keeps only this item's addresses, so no earlier tap's addresses carry
            // over.
            mainViewModel.addressItems.clear()
            mainViewModel.addressItems.addAll(it)
            // The flag is set last, so whoever observes it reads a list that is already filled.
            mainViewModel.addressNavigationState.update { true }
        }
    }
}
