/*
 * Shows unload points in two tabs: points under management, and points waiting for confirmation.
 * Each tab collects a paged list from the view model and binds a search box to a keyword flow
 * there. The list reloads whenever the tab composes and whenever a search is run. Rows in the
 * managed list open the sub-site list on tap and ask to delete on long press. Rows in the pending
 * list also ask to delete on long press; when the view model then raises its force-delete flag and
 * message, the row that sent the delete offers a forced delete.
 */
package quasara.view.unload.point.manage

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import quasara.data.model.UnloadPointModel
import quasara.ui.components.AppConfirmDialog
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.components.AppLazyPagingColumnWithRefresh
import quasara.ui.components.Search
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.ui.theme.AppTheme
import quasara.view.base.ComposeActivity
import quasara.view.unload.point.confirm.UnloadPointConfirmActivity
import com.dorrora.scene.R
import brameTra.bsManger.view.UnloadingSiteActivity
import brameTra.bsManger.view.UnloadingSiteSonListActivity
import brameTra.view.LoadingLocationSelectActivity
import kotlinx.coroutines.flow.update

/**
 * Every composable is a member function, so each one reads viewModel and getString directly
 * instead of taking them as parameters.
 */
class UnloadPointManageActivity : ComposeActivity() {
    /**
     * viewModels() scopes the view model to the activity, so the keywords and the force-delete
     * state outlive recompositions and the content that onResume rebuilds.
     */
    private val viewModel: UnloadPointManageViewModel by viewModels()

    /**
     * Keeps its own selected index apart from currentTab in onResume. Both start at 0 and stay in
     * step only because a click sets the local state and also passes the index to onTabChange.
     */
    @Composable
    fun TopBarTab(onTabChange: (Int) -> Unit) {
        // The order of the labels fixes the index mapping: 0 is the managed list and 1 is the
        // pending list, the same values that currentTab tests.
        val list = listOf("卸车点管理", "待确认卸点")
        // The whole state object goes to the indicator, so the indicator and the labels read one
        // index.
        val state = remember { mutableStateOf(0) }
        // The row is fixed at 300dp and shares its width evenly among the labels; no default line
        // is drawn under it.
        TabRow(
            state.value,
            Modifier.width(300.dp),
            backgroundColor = Color.Transparent,
            indicator = { tabPositions -> TopBarTabIndicator(tabPositions, state) },
            divider = {},
        ) {
            // Tabs are built from the label list, so every index the indicator looks up exists in
            // tabPositions.
            list.forEachIndexed { index, title ->
                Tab(
                    selected = state.value == index,
                    onClick = {
                        state.value = index
                        onTabChange(index)
                    },
                    text = {
                        // The selected tab renders at 20sp bold, the others at 16sp normal.
                        Text(
                            title,
                            fontSize = if (state.value == index) 20.sp else 16.sp,
                            fontWeight = if (state.value == index) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                )
            }
        }
    }

    /**
     * Places the bar under the tab whose index selectedTabIndex holds. tabIndicatorOffset looks
     * that index up in tabPositions, so the value must stay below the number of labels.
     */
    @Composable
    private fun TopBarTabIndicator(tabPositions: List<TabPosition>, selectedTabIndex: MutableState<Int>) {
        // The 28dp width keeps the indicator narrower than the tab, and it is clipped to rounded
        // ends.
        TabRowDefaults.Indicator(
            with(TabRowDefaults) {
                Modifier
                    .width(28.dp)
                    .tabIndicatorOffset(tabPositions[selectedTabIndex.value])
            }.clip(RoundedCornerShape(5.dp)),
            color = AppColor.Common.theme
        )
    }

    /**
     * Content is set on each resume rather than once in onCreate. Coming back from the add, edit,
     * sub-list or confirm pages therefore composes the screen again, and the tab's refresh call
     * reloads its list.
     */
    override fun onResume() {
        super.onResume()
        setContent(viewModel) {
            // Chooses which tab body is composed. It changes only through TopBarTab's callback.
            var currentTab by remember { mutableStateOf(0) }
            // The top bar's add action opens LoadingLocationSelectActivity with siteType 2,
            // submitType 3 and the add-unload title as extras, which that page reads by key.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { TopBarTab { currentTab = it } },
                        navigationIcon = { IconButton(onClick = { finish() }) { Icon(Icons.Filled.ArrowBack, null) } },
                        actions = {
                            TextButton(onClick = {
                                val intent = Intent(this@UnloadPointManageActivity, LoadingLocationSelectActivity::class.java)
                                intent.putExtra("siteType", 2)
                                intent.putExtra("submitType", 3)
                                intent.putExtra("title", getString(R.string.add_unload))
                                startActivity(intent)
                            }) {
                                // The button label comes from a string resource, not a literal.
                                Text(getString(R.string.add))
                            }
                        },
                        backgroundColor = Color.White,
                    )
                },
            ) { padding ->
                Box(Modifier.padding(padding)) {
                    // Only the selected body is composed. Switching tabs drops the other tab's
                    // paging collection and its per-row dialog state, and going back to a tab
                    // refreshes it again.
                    if (currentTab == 0) {
                        UnloadPointTab()
                    } else {
                        UnconfirmedUnloadPointTab()
                    }
                }
            }
        }
    }

    @Composable
    fun UnloadPointTab() {
        // Each call goes through unloadPoint() and collects the result as lazy paging items for
        // the column below.
        val lazyItems = viewModel.unloadPoint().collectAsLazyPagingItems()
        // This runs on every composition of this function, not only the first. Any recomposition
        // here, including one caused by typing in the search box, requests a reload.
        lazyItems.refresh()
        Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Box(modifier = Modifier.padding(0.dp, 5.dp)) {
                // Typing only writes unloadKeyword, and a null keyword shows as empty text.
                // Submitting a search calls refresh on the same paging items.
                Search(
                    value = viewModel.unloadKeyword.collectAsState().value ?: "",
                    onValueChange = { new -> viewModel.unloadKeyword.update { new } },
                    onSearch = { lazyItems.refresh() }
                )
            }
            // The shared wrapper takes the paging items along with the row layout.
            AppLazyPagingColumnWithRefresh(
                modifier = Modifier.fillMaxSize(),
                items = lazyItems,
                layoutItems = {
                    // Placeholders arrive as null while a page loads; they render nothing, not
                    // even the spacer.
                    items(lazyItems.itemCount) { index ->
                        lazyItems[index]?.let {
                            // Each non-null row gets its own remembered dialog and navigation
                            // flags in UnloadPointListItem.
                            UnloadPointListItem(it)
                            Spacer(modifier = Modifier.height(10.dp))
                        }
                    }
                }
            )
        }
    }

    @Composable
    fun UnloadPointListItem(model: UnloadPointModel) {
        // Per-row flag. A long press sets it; OK, cancel and dismiss all clear it, and only OK
        // sends the delete.
        val isDelete = remember { mutableStateOf(false) }
        if (isDelete.value) {
            AppConfirmDialog(
                onDismiss = { isDelete.value = false },
                onOk = {
                    isDelete.value = false
                    viewModel.delete(model)
                },
                onCancel = { isDelete.value = false },
                content = "确定删除此数据吗？"
            )
        }
        // Navigation runs as a side effect of composition. The tap sets the flag, the next
        // composition starts the sub-site list with this row's ID and NAME, and then clears the
        // flag. Clearing it stops a later recomposition from starting the page again.
        val toSonList = remember { mutableStateOf(false) }
        if (toSonList.value) {
            val intent = Intent(this, UnloadingSiteSonListActivity::class.java)
            intent.putExtra("ID", model.id)
            intent.putExtra("NAME", model.unloadingSite)
            startActivity(intent)
            toSonList.value = false
        }
        Column(modifier = Modifier
            // tap opens the sub-site list, long press asks for deletion
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = { toSonList.value = true },
                    onLongPress = { isDelete.value = true }
                )
            }
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(0.dp, 12.dp)) {
            Row(
                modifier = Modifier.padding(16.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted spacer after the name pushes the switch to the row's end.
                Text(model.unloadingSite, color = AppColor.Text.ff43494e, fontSize = 16.sp)
                Spacer(Modifier.weight(1f))
                // The switch is on only when status is 1. It keeps no checked state of its own:
                // toggling calls updateStatus with the row's model, and the switch changes only
                // when a new model arrives with a different status.
                Switch(checked = model.status == 1, onCheckedChange = {
                    viewModel.updateStatus(model)
                })
            }
            // The divider splits the name-and-switch line from the address and time details.
            AppHorizontalDivider()
            Row(
                modifier = Modifier.padding(16.dp, 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        model.address,
                        color = AppColor.Text.ff6f7c86,
                        fontSize = 14.sp
                    )
                    // The label is a resource prefix joined directly with lastRcvTime.
                    Text(
                        text = getString(R.string.text_9_0_0_736) + model.lastRcvTime,
                        color = AppColor.Text.ff6f7c86,
                        fontSize = 14.sp
                    )
                }
                // LocalContext can only be read during composition, so it is captured here for the
                // click handler below.
                val context = LocalContext.current
                IconButton(onClick = {
                    // The unloading site form reads these extras back by key.
                    val intent = Intent(context, UnloadingSiteActivity::class.java)
                    intent.putExtra("id", model.id)
                    intent.putExtra("name", model.unloadingSite)
                    intent.putExtra("status", model.status)
                    context.startActivity(intent)
                }) {
                    Icon(Icons.Filled.Info, contentDescription = null)
                }
            }
        }
    }

    /**
     * A sample row with status 1, so the preview shows the switch turned on.
     */
    @Preview(showBackground = true)
    @Composable
    private fun PreviewUnloadPointListItem() {
        AppTheme {
            UnloadPointListItem(
                UnloadPointModel(
                    address = "上海上海市浦东区外滩霞飞路18号",
                    bindDeviceQty = 0,
                    createTime = "2021-10-21",
                    distance = 0,
                    gpsRange = 2,
                    id = 0,
                    lastRcvTime = "2021-10-21",
                    lat = 0.0,
                    lng = 0.0,
                    modifyTime = "2021-10-21",
                    status = 1,
                    subLocationCount = 0,
                    type = 1,
                    unloadingSite = "调试卸载点"
                )
            )
        }
    }

    @Composable
    fun UnconfirmedUnloadPointTab() {
        // Same shape as UnloadPointTab, but it uses unconfirmedUnloadPoint() and its own keyword
        // flow. It also refreshes on every composition.
        val lazyItems = viewModel.unconfirmedUnloadPoint().collectAsLazyPagingItems()
        lazyItems.refresh()
        Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Box(modifier = Modifier.padding(0.dp, 5.dp)) {
                Search(
                    value = viewModel.unconfirmedUnloadKeyword.collectAsState().value ?: "",
                    onValueChange = { new -> viewModel.unconfirmedUnloadKeyword.update { new } },
                    onSearch = { lazyItems.refresh() }
                )
            }
            AppLazyPagingColumnWithRefresh(
                modifier = Modifier.fillMaxSize(),
                items = lazyItems,
                layoutItems = {
                    items(lazyItems.itemCount) { index ->
                        lazyItems[index]?.let {
                            UnconfirmedUnloadPointListItem(it)
                            Spacer(modifier = Modifier.height(10.dp))
                        }
                    }
                }
            )
        }
    }

    @Composable
    fun UnconfirmedUnloadPointListItem(model: UnloadPointModel) {
        val isDelete = remember { mutableStateOf(false) }
        // Set once this item's delete was sent, so only this item asks for the forced delete.
        val deleting = remember { mutableStateOf(false) }
        // OK sets deleting before it sends the delete. This way a force-delete flag raised
        // afterwards is matched to this row only.
        if (isDelete.value) {
            AppConfirmDialog(
                onDismiss = { isDelete.value = false },
                onOk = {
                    isDelete.value = false
                    deleting.value = true
                    viewModel.delete(model)
                },
                onCancel = { isDelete.value = false },
                content = "确定删除此数据吗？"
            )
        }
        // The force-delete dialog state lives in the view model, not per item; the item whose
        // delete was sent shows it.
        val isForceDelete = viewModel.isForceDelete.collectAsState().value
        // Both conditions must hold. Dismiss, OK and cancel all clear the row's flag and the
        // view-model flag, so the dialog does not appear again on the next recomposition. Only OK
        // calls delete again, with true as the extra argument.
        if (isForceDelete && deleting.value) {
            // The dialog text is read from the view model at the moment the dialog composes.
            val message = viewModel.forceDeleteMessage.collectAsState().value
            AppConfirmDialog(
                onDismiss = {
                    deleting.value = false
                    viewModel.isForceDelete.update { false }
                },
                onOk = {
                    deleting.value = false
                    viewModel.isForceDelete.update { false }
                    viewModel.delete(model, true)
                },
                onCancel = {
                    deleting.value = false
                    viewModel.isForceDelete.update { false }
                },
                content = message
            )
        }
        // Pending rows have no tap action; the confirm page opens only through the info button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                // long press asks for deletion
                .pointerInput(Unit) {
                    // Only a long press is handled; it opens the delete prompt above.
                    detectTapGestures(onLongPress = { isDelete.value = true })
                }
                .padding(16.dp, 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The name, address and last-received time stack in the weighted column, which
                // leaves room for the button at the row's end.
                Text(model.unloadingSite, color = AppColor.Text.ff43494e, fontSize = 16.sp)
                Text(
                    model.address,
                    color = AppColor.Text.ff6f7c86,
                    fontSize = 14.sp
                )
                Text(
                    text = getString(R.string.text_9_0_0_736) + model.lastRcvTime,
                    color = AppColor.Text.ff6f7c86,
                    fontSize = 14.sp
                )
            }
            // Read during composition, because the click lambda cannot read composition locals
            // itself.
            val context = LocalContext.current
            IconButton(onClick = {
                // The confirm page gets the id, site name, address and coordinates of this item.
                context.startActivity(UnloadPointConfirmActivity.getIntent(context, model.id, model.unloadingSite,
                    model.address, model.lat, model.lng))
            }) {
                Icon(Icons.Filled.Info, contentDescription = null)
            }
        }
    }
}
