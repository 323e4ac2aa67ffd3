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
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import quasara.data.model.UnloadPointModel
import quasara.ui.components.AppConfirmDialog
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.components.AppLazyPagingColumnWithRefresh
import quasara.ui.components.Search
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.ui.theme.AppTabRowTheme
import quasara.ui.theme.AppTheme
import quasara.view.base.ComposeActivity
import com.dorrora.scene.R
import brameTra.bsManger.view.UnloadingSiteSonListActivity
import kotlinx.coroutines.flow.update

class UnloadPointManageActivity : ComposeActivity() {
    private val viewModel: UnloadPointManageViewModel by viewModels()

    @Composable
    fun TopBarTab(onTabChange: (Int) -> Unit) {
        // Tab index 0 is the managed list and 1 the unconfirmed list; the index passed to
        // onTabChange must match that order.
        val list = listOf("卸车点管理", "待确认卸点")
        // The selected tab is kept here apart from the caller's currentTab; both start at 0 and
        // are kept equal only through onTabChange.
        val state = remember { mutableStateOf(0) }
        AppTabRowTheme {
            TabRow(selectedTabIndex = state.value) {
                list.forEachIndexed { index, title ->
                    Tab(
                        selected = state.value == index,
                        onClick = {
                            state.value = index
                            onTabChange(index)
                        },
                        text = { Text(title) }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Content is rebuilt on every resume, so returning from the sub-site list or detail screen
        // recreates the tabs and reloads the list; the selected tab resets to 0.
        setContent(viewModel) {
            AppTheme {
                var currentTab by remember { mutableStateOf(0) }
                Column {
                    TopBarTab { currentTab = it }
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
        val lazyItems = viewModel.unloadPoint().collectAsLazyPagingItems()
        // refresh() runs on every recomposition of this tab, so each keyword change or other
        // recomposition triggers a new load; move it into an effect before relying on stable
        // paging state.
        lazyItems.refresh()
        Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Box(modifier = Modifier.padding(0.dp, 5.dp)) {
                Search(
                    value = viewModel.unloadKeyword.value ?: "",
                    onValueChange = { new -> viewModel.unloadKeyword.update { new } },
                    onSearch = { lazyItems.refresh() }
                )
            }
            AppLazyPagingColumnWithRefresh(
                modifier = Modifier.fillMaxSize(),
                lazyPagingItems = lazyItems,
                content = {
                    items(lazyItems) { item ->
                        item?.let {
                            UnloadPointListItem(it)
                        }
                    }
                }
            )
        }
    }

    @Composable
    fun UnloadPointListItem(model: UnloadPointModel) {
        // Remembered per list item, so the confirm dialog belongs to the row that was
        // long-pressed.
        val isDelete = remember { mutableStateOf(false) }
        if (isDelete.value) {
            AppConfirmDialog(
                onDismiss = { isDelete.value = false },
                onConfirm = {
                    isDelete.value = false
                    viewModel.delete(model)
                },
                onCancel = { isDelete.value = false },
                message = "确定删除此数据吗？"
            )
        }
        val toSonList = remember { mutableStateOf(false) }
        // Navigation is driven by state rather than started from the gesture: the flag is set on
        // tap, the intent is launched during the next composition, and the flag is cleared right
        // away so it fires once per tap.
        if (toSonList.value) {
            val intent = Intent(this, UnloadingSiteSonListActivity::class.java)
            // The sub-site list reads "ID" and "NAME"; renaming these keys here alone breaks that
            // screen.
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
                Text(model.unloadingSite, color = AppColor.Text.ff43494e, fontSize = 16.sp)
                Spacer(Modifier.weight(1f))
                // The switch shows on only for status == 1; any other status shows off. The new
                // checked value is ignored and the view model is given the whole model to change
                // the status.
                Switch(checked = model.status == 1, onCheckedChange = {
                    viewModel.updateStatus(model)
                })
            }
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
                    // The label string is joined directly to lastRcvTime, so any spacing must come
                    // from the string resource.
                    Text(
                        text = getString(R.string.text_9_0_0_736) + model.lastRcvTime,
                        color = AppColor.Text.ff6f7c86,
                        fontSize = 14.sp
                    )
                }
                // The composition context is passed on to open the detail screen for this item.
                val context = LocalContext.current
                IconButton(onClick = {
                    startDetail(context, model)
                }) {
                    Icon(Icons.Filled.Info, contentDescription = null)
                }
            }
        }
    }

    /**
     * Preview only, with sample values; ids of 0 are never sent anywhere from here.
     */
    @Preview(showBackground = true)
    @Composable
    private fun PreviewUnloadPointListItem() {
        AppTheme {
            UnloadPointListItem(
                UnloadPointModel(
                    address = "上海上海市浦东区外滩霞飞路18号",
                    count = 0,
                    creationTime = "2021-10-21",
                    creatorUserId = 0,
                    id = 0,
                    isActive = 0,
                    lastRcvTime = "2021-10-21",
                    lat = 0.0,
                    lng = 0.0,
                    unloadingDate = "2021-10-21",
                    unloadingId = 1,
                    unloadingSiteArea = 2,
                    status = 1,
                    unloadingSite = "调试卸载点"
                )
            )
        }
    }

    @Composable
    fun UnconfirmedUnloadPointTab() {
        val lazyItems = viewModel.unconfirmedUnloadPoint().collectAsLazyPagingItems()
        // Same as the first tab: refresh() is called on every recomposition, not once per tab
        // visit.
        lazyItems.refresh()
        Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Box(modifier = Modifier.padding(0.dp, 5.dp)) {
                Search(
                    value = viewModel.unconfirmedUnloadKeyword.value ?: "",
                    onValueChange = { new -> viewModel.unconfirmedUnloadKeyword.update { new } },
                    onSearch = { lazyItems.refresh() }
                )
            }
            AppLazyPagingColumnWithRefresh(
                modifier = Modifier.fillMaxSize(),
                lazyPagingItems = lazyItems,
                content = {
                    items(lazyItems) { item ->
                        item?.let {
                            UnconfirmedUnloadPointListItem(it)
                        }
                    }
                }
            )
        }
    }

    @Composable
    fun UnconfirmedUnloadPointListItem(model: UnloadPointModel) {
        val isDelete = remember { mutableStateOf(false) }
        // Confirming only closes this dialog; no delete call is made for unconfirmed items.
        if (isDelete.value) {
            AppConfirmDialog(
                onDismiss = { isDelete.value = false },
                onConfirm = { isDelete.value = false },
                onCancel = { isDelete.value = false },
                message = "确定删除此数据吗？"
            )
        }
        // The force-delete dialog state lives in the view model, not per item, so while it is true
        // every visible unconfirmed item composes its own copy of the dialog.
        val isForceDelete = viewModel.isForceDelete.collectAsState().value
        if (isForceDelete) {
            // Read only while the force-delete flag is true, so the message is collected just when
            // the dialog is shown.
            val message = viewModel.forceDeleteMessage.collectAsState().value
            AppConfirmDialog(
                onDismiss = { viewModel.isForceDelete.update { false } },
                confirmColor = AppColor.Common.error,
                onConfirm = { viewModel.isForceDelete.update { false } },
                onCancel = { viewModel.isForceDelete.update { false } },
                message = message
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                // long press asks for deletion
                .pointerInput(Unit) {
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
            val context = LocalContext.current
            IconButton(onClick = { startDetail(context, model) }) {
                Icon(Icons.Filled.Info, contentDescription = null)
            }
        }
    }
}
