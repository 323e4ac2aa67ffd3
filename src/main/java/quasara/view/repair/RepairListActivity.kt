/*
 * Shows a tabbed list of maintenance records: the first tab lists untreated records with
 * per-record actions, and every other tab lists history. Both lists are paging data from
 * RepairListViewModel, filtered by keywords the view model holds. The activity owns the selected
 * tab index as a state flow. The view model supplies the total count, the company key, both
 * keywords and a one-shot refresh flag. Adding a record goes through an activity-result launcher;
 * an OK result raises the refresh flag, which the untreated tab consumes by refreshing its paging
 * items once. Record actions open routed screens, show confirm dialogs that call the view model,
 * or hand navigation to an external map app.
 */
package quasara.view.repair

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import androidx.paging.compose.collectAsLazyPagingItems

import com.alibaba.android.arouter.launcher.ARouter

import quasara.data.model.MaintainModel
import quasara.ui.components.AppConfirmDialog
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.components.AppLazyPagingColumnWithRefresh
import quasara.ui.components.AppTopBar
import quasara.ui.components.Search
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.ui.theme.AppTabRowTheme
import quasara.view.base.ComposeActivity

import com.dorrora.scene.R
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng

import brameTra.base.BaseApp
import brameTra.main.view.MapUtils
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class RepairListActivity : ComposeActivity() {

    /**
     * Shared by setContent in onCreate and by every composable below. The viewModels delegate
     * creates it lazily and keeps it across configuration changes.
     */
    val viewModel: RepairListViewModel by viewModels()

    /**
     * Selected tab index, starting at the first tab. The tab row writes it and Content reads it to
     * choose the list. It is an activity field, so a recreated activity starts again at 0.
     */
    private val selectedTabIndex = MutableStateFlow(0)

    /**
     * Launcher for the add-record screen opened from the overflow menu. Only a RESULT_OK result
     * triggers a reload; any other result leaves the list as it is.
     */
    private val contract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // The returned action extra is only logged; the reload below does not depend on
                // it.
                it.data?.let { d -> Log.e("RepairListActivity", "result:${d.getStringExtra("action")}") }
                // Raises the one-shot flag that UntreatedTabContent consumes. HistoryTabContent
                // never reads it, so only the untreated list reloads.
                viewModel.refreshState(true)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(viewModel) {
            Scaffold(topBar = { TopBar() }) {
                Content()
            }
        }
    }

    @Composable
    private fun TopBar() {
        // The title recomposes whenever the total count changes; for a count of 12 it is the
        // string resource followed by (12).
        val totalCountState = viewModel.totalCount.collectAsState()

        AppTopBar(
            title = "${getString(R.string.text_9_0_0_155)}(${totalCountState.value})",
            ondBack = { finish() },
            actions = { TopBarActions() })
    }

    @Composable
    private fun TopBarActions() {
        // The menu's open flag lives only in composition.
        val showMoreActions = remember { mutableStateOf(false) }

        // Toggles the flag, so tapping the icon again closes an open menu.
        IconButton(onClick = { showMoreActions.value = !showMoreActions.value }) {
            Icon(Icons.Filled.MoreVert, contentDescription = null)
        }

        DropdownMenu(
            expanded = showMoreActions.value, onDismissRequest = { showMoreActions.value = false }
        ) {
            // Navigates through the result launcher so that a saved record refreshes the untreated
            // list. The menu is closed once navigation has started.
            DropdownMenuItem(onClick = {
                ARouter.getInstance().build(C.path.MAINTAIN_ADD).withTransition(
                    R.anim.fade_in_keep, R.anim.fade_out_keep
                ).navigation(this@RepairListActivity, contract)
                showMoreActions.value = false
            }) {
                Text(
                    text = getString(R.string.write_repair_notes),
                    fontSize = 14.sp,
                )
            }

            // Opens the stats screen without the launcher, so coming back from it triggers no
            // reload.
            DropdownMenuItem(onClick = {
                ARouter.getInstance().build(C.path.REPAIR_STAT).navigation()
                showMoreActions.value = false
            }) {
                Text(
                    text = getString(R.string.repair_stats),
                    fontSize = 14.sp,
                )
            }
        }
    }

    @Composable
    private fun Content() {
        // The number of tabs follows the length of this string array, but only index 0 has its own
        // content. For example, index 1 or 2 both fall through to the history list.
        val tabItems = resources.getStringArray(net.peldevia.bsms.R.array.maintain_list_tab_labels)
        val selectedTabIndexState = selectedTabIndex.collectAsState()

        Column(horizontalAlignment = Alignment.Start) {
            AppTabRowTheme {
                // Tapping a tab emits its index; tryEmit on a MutableStateFlow always succeeds.
                // The collected state then recomposes both the row and the content below.
                TabRow(selectedTabIndex = selectedTabIndexState.value, tabs = {
                    tabItems.forEachIndexed { index, item ->
                        Tab(
                            selected = index == selectedTabIndexState.value,
                            onClick = { selectedTabIndex.tryEmit(index) },
                            text = {
                                Text(
                                    text = item,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    fontWeight = if (index == selectedTabIndexState.value) FontWeight.Bold
                                    else FontWeight.Normal
                                )
                            })
                    }
                })
            }
            Box(contentAlignment = Alignment.TopStart) {
                when (selectedTabIndexState.value) {
                    0 -> UntreatedTabContent()
                    else -> HistoryTabContent()
                }
            }
        }
    }

    @Composable
    private fun UntreatedTabContent() {
        // Untreated records collected as LazyPagingItems, so the list recomposes as pages load.
        val untreatedState = viewModel.untreated().collectAsLazyPagingItems()
        val companyKeyState = viewModel.companyKey.collectAsState()

        // While the company key is null or empty, every composition of this tab calls refresh.
        // Once a key is set, refreshes come only from the flag and the search action.
        if (companyKeyState.value.isNullOrEmpty()) {
            untreatedState.refresh()
        }

        val refreshState = viewModel.refreshState.collectAsState()
        // Consumes the one-shot flag: refresh once, then reset it to false so the next
        // recomposition does not reload again.
        if (refreshState.value) {
            untreatedState.refresh()
            viewModel.refreshState(false)
        }

        Column(horizontalAlignment = Alignment.Start) {
            Box(modifier = Modifier.padding(vertical = 5.dp), contentAlignment = Alignment.TopStart) {
                // Typing only updates untreatedKeyword in the view model; the list reloads when
                // the search action lambda calls refresh.
                Search(
                    value = viewModel.untreatedKeyword.collectAsState().value ?: "",
                    onValueChange = { viewModel.untreatedKeyword.update { _ -> it } },
                ) {
                    untreatedState.refresh()
                }
            }
            // Items are read by index. A null entry, such as a placeholder that has not loaded
            // yet, renders nothing for that slot.
            AppLazyPagingColumnWithRefresh(
                lazyPagingItems = untreatedState,
                content = {
                    items(untreatedState.itemCount) { index ->
                        untreatedState[index]?.let { item ->
                            UntreatedListItem(item)
                        }
                    }
                },
            )
        }
    }

    /**
     * One card per untreated record: a header with plate, device and fault badge, the creation
     * date, then a row of five actions. Each card remembers its own two dialog flags, so opening a
     * dialog affects only that record.
     */
    @Composable
    private fun UntreatedListItem(model: MaintainModel) {
        val context = LocalContext.current
        val haveMaintenanceDialogStatus = remember { mutableStateOf(false) }
        val notRepairDialogStatus = remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.background(Color.White),
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        text = model.carNum ?: "",
                        fontSize = 16.sp,
                        color = AppColor.Text.ff43494e,
                        fontWeight = FontWeight.Bold,
                    )
                    // The device id appears only when the record has GPS info; the track and
                    // navigation actions are gated by the same null check.
                    model.gpsInfo?.let {
                        Text(
                            text = "(${it.deviceId})",
                            fontSize = 14.sp,
                        )
                    }

                    Spacer(modifier = Modifier.width(6.dp))
                    // The weighted box takes the remaining width and pushes the day count to the
                    // end of the row. The badge is drawn even when faultType is null, as an empty
                    // tag.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        Text(
                            text = model.faultType ?: "",
                            modifier = Modifier
                                .height(18.dp)
                                .background(AppColor.Common.theme, RoundedCornerShape(2.dp))
                                .padding(horizontal = 6.dp),
                            color = Color.White,
                            fontSize = 12.sp,
                        )
                    }
                    // Day count with the 天 suffix. Only this card draws it in the error color.
                    Text(
                        text = "${model.day}天",
                        fontSize = 16.sp,
                        color = AppColor.Common.error,
                        fontWeight = FontWeight.Bold,
                    )
                }

                val companyKeyState = viewModel.companyKey.collectAsState()
                // Null and empty keys both pass, because null != false is true. A null or "" key
                // shows the company line; a set key such as "abc" gives false and hides it.
                if (companyKeyState.value?.isEmpty() != false) {
                    Text(text = model.company, fontSize = 14.sp, color = AppColor.Text.ff43494e)
                }
            }

            AppHorizontalDivider()
            ProvideTextStyle(value = MaterialTheme.typography.caption) {
                Text(
                    text = "${model.createdDate}",
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                )
            }
            AppHorizontalDivider()

            // Five buttons with weight 1f each share the row width equally, spaced 4 dp apart.
            // 1.dp * 0.5f gives each button a 0.5 dp outline.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Passes the whole model as the data extra. The screen is not started through the
                // launcher, so returning from it does not refresh.
                OutlinedButton(
                    onClick = {
                        ARouter.getInstance().build(C.path.MAINTAIN_ADMIN)
                            .withObject("data", model).navigation(context)
                    },
                    modifier = Modifier.weight(1f),
                    border = BorderStroke(1.dp * 0.5f, AppColor.Common.theme),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text = getString(R.string.administration),
                        fontSize = 14.sp,
                        color = AppColor.Common.theme,
                    )
                }

                // Does nothing when the record has no GPS info. Otherwise it passes gpsId as mid
                // plus the creation date, not the coordinates.
                OutlinedButton(
                    onClick = {
                        model.gpsInfo?.let {
                            ARouter.getInstance().build(C.path.REPAIR_TRACK_MAP)
                                .withLong("mid", model.gpsId)
                                .withObject("createdDate", model.createdDate).navigation(context)
                        }
                    },
                    modifier = Modifier.weight(1f),
                    border = BorderStroke(1.dp * 0.5f, AppColor.Common.theme),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text = getString(R.string.text_9_0_0_135),
                        fontSize = 14.sp,
                        color = AppColor.Common.theme,
                    )
                }

                OutlinedButton(
                    onClick = { onNavigationButtonClick(model) },
                    modifier = Modifier.weight(1f),
                    border = BorderStroke(1.dp * 0.5f, AppColor.Common.theme),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text = getString(R.string.navigation),
                        fontSize = 14.sp,
                        color = AppColor.Common.theme,
                    )
                }

                // This only raises the dialog flag; the status change waits for confirmation.
                OutlinedButton(
                    onClick = { haveMaintenanceDialogStatus.value = true },
                    modifier = Modifier.weight(1f),
                    border = BorderStroke(1.dp * 0.5f, AppColor.Common.theme),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text = getString(R.string.text_8_15_0_18),
                        fontSize = 14.sp,
                        color = AppColor.Common.theme,
                    )
                }

                OutlinedButton(
                    onClick = { notRepairDialogStatus.value = true },
                    modifier = Modifier.weight(1f),
                    border = BorderStroke(1.dp * 0.5f, AppColor.Common.theme),
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text = getString(R.string.text_8_15_0_17),
                        fontSize = 14.sp,
                        color = AppColor.Common.theme,
                    )
                }
            }

            // Confirming calls repaired with the record id and closes the dialog; dismissing or
            // cancelling only closes it. This composable does not refresh the list itself.
            if (haveMaintenanceDialogStatus.value) {
                AppConfirmDialog(
                    onDismiss = { haveMaintenanceDialogStatus.value = false },
                    title = "确认当前车辆已正常吗？",
                    onChecked = {
                        viewModel.repaired(model.id)
                        haveMaintenanceDialogStatus.value = false
                    },
                    onCancel = { haveMaintenanceDialogStatus.value = false },
                )
            }

            // Same pattern as the dialog above, but confirming calls notRepair.
            if (notRepairDialogStatus.value) {
                AppConfirmDialog(
                    onDismiss = { notRepairDialogStatus.value = false },
                    title = "确认当前车辆未维修吗？",
                    onChecked = {
                        viewModel.notRepair(model.id)
                        notRepairDialogStatus.value = false
                    },
                    onCancel = { notRepairDialogStatus.value = false },
                )
            }
        }
    }

    /**
     * Hands navigation to the record's position to an external map app chosen by BaseApp.isMap. A
     * record without GPS info returns at once and nothing happens.
     */
    private fun onNavigationButtonClick(model: MaintainModel) {

        val gpsInfo = model.gpsInfo ?: return

        // The destination is converted once with Utils.gpsConverter and reused by every branch.
        val mEnd = Utils.gpsConverter(LatLng(gpsInfo.lat, gpsInfo.lng))
        // Runs before the field is read, so the when below sees the value this call leaves.
        BaseApp.isMap()
        // Values 0, 2 and 3 each start one app directly. Value 1 lets the user pick from a list.
        // Any other value shows a toast asking to install a map app.
        when (BaseApp.isMap) {
            0 -> {
                Utils.goNaviByGoogleMap(this, mEnd, "")
            }
            1 -> {
                // The which index is matched against positions 0 to 2, so the order of
                // MapUtils.getList must match these branches. Any other index does nothing.
                val dialog = CustomListDialog(
                    this,
                    getString(R.string.select),
                    MapUtils.getList(this),
                    object : ICustomDialog {
                        override fun OnClick(view: View, which: Int) {
                            when (which) {
                                0 -> { // 高德地图
                                    if (Utils.checkMapAppsByMapName(this@RepairListActivity, Utils.GAODE_MAP)) {
                                        // Only the destination and an empty start name are passed.
                                        // The Baidu and Tencent branches also pass the stored
                                        // baiLat and baiLng as the start point.
                                        Utils.openGaoDeNaviByStartName(this@RepairListActivity, mEnd, "") //高德实时定位
                                    } else {
                                        BaseApp.showToast(getString(R.string.map_ungzaol))
                                    }
                                }
                                1 -> { // 百度地图
                                    if (Utils.checkMapAppsByMapName(this@RepairListActivity, Utils.BAIDU_MAP)) {
                                        Utils.baiDuNaviActivity(this@RepairListActivity, LatLng(BaseApp.baiLat, BaseApp.baiLng), getString(R.string.my_location), mEnd, model.carNum, "driving", "", "", "", "", "", getString(R.string.app_name))
                                    } else {
                                        BaseApp.showToast(getString(R.string.map_ungzaolb))
                                    }
                                }
                                2 -> { //腾讯地图
                                    if (Utils.checkMapAppsByMapName(this@RepairListActivity, Utils.QQ_MAP)) {
                                        Utils.openQQMapToGuide(this@RepairListActivity, LatLng(BaseApp.baiLat, BaseApp.baiLng), mEnd, model.carNum, "终点")
                                    } else {
                                        BaseApp.showToast(getString(R.string.map_ungzao3))
                                    }
                                }
                            }
                        }
                    }
                )
                dialog.show()
            }
            // The same Baidu call as the dialog branch, made directly without the
            // checkMapAppsByMapName step.
            2 -> Utils.baiDuNaviActivity(this, LatLng(BaseApp.baiLat, BaseApp.baiLng), getString(R.string.my_location), mEnd, model.carNum, "driving", "", "", "", "", "", getString(R.string.app_name))
            // Starts from the stored baiLat and baiLng, unlike the Gaode branch in the dialog.
            3 -> Utils.openGaodeMapToGuide(this, LatLng(BaseApp.baiLat, BaseApp.baiLng), mEnd, model.carNum)
            else -> {
                BaseApp.showToast(getString(R.string.please_install_a_third_party_map_to_navigate))
            }
        }
    }

    /**
     * Mirrors the untreated tab using history() and historyKeyword, but never reads refreshState,
     * so an add-record result does not reload this list.
     */
    @Composable
    private fun HistoryTabContent() {
        val historyState = viewModel.history().collectAsLazyPagingItems()
        val companyKeyState = viewModel.companyKey.collectAsState()

        // Same rule as the untreated tab: every composition with a null or empty company key calls
        // refresh.
        if (companyKeyState.value.isNullOrEmpty()) {
            historyState.refresh()
        }

        Column(horizontalAlignment = Alignment.Start) {
            Box(modifier = Modifier.padding(vertical = 5.dp), contentAlignment = Alignment.TopStart) {
                // Keyword edits go to historyKeyword; the search action triggers the reload.
                Search(
                    value = viewModel.historyKeyword.collectAsState().value ?: "",
                    onValueChange = { viewModel.historyKeyword.update { _ -> it } },
                ) {
                    historyState.refresh()
                }
            }
            AppLazyPagingColumnWithRefresh(
                lazyPagingItems = historyState,
                content = {
                    items(historyState.itemCount) { index ->
                        historyState[index]?.let { item ->
                            HistoryListItem(item)
                        }
                    }
                },
            )
        }
    }

    /**
     * Read-only card with the same header as the untreated card, but with no action buttons or
     * dialogs.
     */
    @Composable
    private fun HistoryListItem(model: MaintainModel) {
        Column(
            modifier = Modifier.background(Color.White),
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        text = model.carNum ?: "",
                        fontSize = 16.sp,
                        color = AppColor.Text.ff43494e,
                        fontWeight = FontWeight.Bold,
                    )
                    model.gpsInfo?.let {
                        Text(
                            text = "(${it.deviceId})",
                            fontSize = 14.sp,
                        )
                    }
                    Spacer(modifier = Modifier.width(6.dp))
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        val faultType=model.faultType
                        // Unlike the untreated card, a null or blank fault type draws no badge.
                        // The box stays empty but still takes the remaining width.
                        if(!faultType.isNullOrBlank()){
                            Text(
                                text = model.faultType ?: "",
                                modifier = Modifier
                                    .height(18.dp)
                                    .background(AppColor.Common.theme, RoundedCornerShape(2.dp))
                                    .padding(horizontal = 6.dp),
                                color = Color.White,
                                fontSize = 12.sp,
                            )
                        }
                    }

                    // Uses the default text color, where the untreated card uses the error color.
                    Text(
                        text = "${model.day}天",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                val companyKeyState = viewModel.companyKey.collectAsState()
                // Same company-key rule as the untreated card: the line shows for a null or empty
                // key and is hidden once a key is set.
                if (companyKeyState.value?.isEmpty() != false) {
                    Text(text = model.company, fontSize = 14.sp, color = AppColor.Text.ff43494e)
                }
            }

            AppHorizontalDivider()
            ProvideTextStyle(value = MaterialTheme.typography.caption) {
                Text(
                    text = "${model.createdDate}",
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                )
            }
        }
    }
}
