/*
 * Shows a searchable, pull-to-refresh list of MaintainModel vehicle records, each with confirm
 * dialogs for marking it repaired or not repaired and a button that hands navigation off to an
 * external map app. onCreate seeds the view model's lat and lng flows from the launching intent
 * before any UI is built. Content then collects the view model's data, loading and keyword flows,
 * and the search box, the swipe gesture and the empty-list refresh all call viewModel.list(). Each
 * row calls viewModel.repaired or viewModel.notRepair with the record id, while navigation uses
 * BaseApp's map setting and current position. Callers should build the launch intent through
 * getIntent so the extra keys match what onCreate reads.
 */
package quasara.view.repair.near

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.MaintainModel
import quasara.ui.components.AppConfirmDialog
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.components.AppLazyColumn
import quasara.ui.components.AppSwipeRefresh
import quasara.ui.components.Search
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.ui.theme.AppTheme
import quasara.view.base.ComposeActivity
import com.dorrora.scene.R
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import brameTra.base.BaseApp
import brameTra.main.view.MapUtils
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import kotlinx.coroutines.flow.update

class RepairAwaitNearListActivity : ComposeActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance, and the lat, lng, keyword and
     * data it holds, outlives recreation of the activity.
     */
    private val viewModel: RepairAwaitNearListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the "lat" or "lng" extra is absent, BaseApp.baiLat and BaseApp.baiLng are used
        // instead. Both values are written before setContent, so the first composition already
        // sees them.
        viewModel.lat.update { intent.getDoubleExtra("lat", BaseApp.baiLat) }
        viewModel.lng.update { intent.getDoubleExtra("lng", BaseApp.baiLng) }

        setContent(viewModel) {
            AppTheme {
                Content()
            }
        }
    }

    @Composable
    fun Content() {
        // 收集为列表状态
        val items = viewModel.data.collectAsState()
        val swipeState = rememberSwipeRefreshState(false)
        // This is reassigned on every recomposition, so the refresh spinner always mirrors the
        // view model's loading flow and never tracks a separate flag of its own.
        swipeState.isRefreshing = viewModel.loading.collectAsState().value

        Column {
            Box(Modifier.padding(vertical = 5.dp)) {
                // The keyword is held in the view model, not in local state. Typing only updates
                // the flow, and the list is reloaded only when search fires. A null keyword is
                // shown as an empty field.
                Search(
                    keyword = viewModel.keyword.collectAsState().value.orEmpty(),
                    update = { new -> viewModel.keyword.update { new } },
                    search = { viewModel.list() })
            }

            AppSwipeRefresh(
                refreshState = swipeState,
                onRefresh = { viewModel.list() }
            ) {
                AppLazyColumn(
                    isEmpty = !viewModel.loading.collectAsState().value && items.value.isNullOrEmpty(),
                    onRefresh = { viewModel.list() }
                ) {
                    // A null data value is treated as an empty list, so nothing is rendered
                    // instead of failing.
                    items(items.value.orEmpty()) {
                        Item(it)
                    }
                }
            }
        }
    }


    @Composable
    fun Item(model: MaintainModel) {
        Column(Modifier.background(Color.White)) {

            Column(
                Modifier
                    .padding(horizontal = 16.dp, vertical = 10.dp)
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        model.carNum.orEmpty(),
                        color = AppColor.Text.ff43494e,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The device id in parentheses appears only when gpsInfo is non-null. Rows
                    // without GPS info show just the car number.
                    model.gpsInfo?.apply {
                        Text(
                            "($deviceId)",
                            fontSize = 14.sp
                        )
                    }
                    Spacer(modifier = Modifier.width(6.dp))
                    // The weighted Box takes all the width left over in the row. This pushes the
                    // day count to the right edge no matter how long the car number or fault label
                    // is.
                    Box(Modifier.weight(1f)) {
                        Text(
                            model.faultType.orEmpty(),
                            fontSize = 12.sp,
                            color = Color.White,
                            modifier = Modifier
                                .height(18.dp)
                                .background(AppColor.Common.theme, RoundedCornerShape(2.dp))
                                .padding(horizontal = 6.dp)
                        )
                    }

                    // The day value is turned into text and followed by the day suffix, for
                    // example 3 becomes "3天".
                    Text(
                        model.day.toString() + "天", color = AppColor.Common.error,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Text(model.company.orEmpty(), color = AppColor.Text.ff43494e, fontSize = 14.sp)
            }

            AppHorizontalDivider()

            ProvideTextStyle(value = MaterialTheme.typography.caption) {
                Column(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
                    // The fault type is shown a second time here in the caption text style, below
                    // the header badge that already carries it.
                    Text(model.faultType.orEmpty(), color = AppColor.Text.ff43494e)
                }
            }

            AppHorizontalDivider()

            // Both dialog flags are remembered inside this row's composition, so each row tracks
            // its own dialogs. They reset to false whenever the row leaves composition.
            var haveMaintenanceDialogStatus by remember {
                mutableStateOf(false)
            }
            var notRepairDialogStatus by remember {
                mutableStateOf(false)
            }
            Row(
                Modifier
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                val context = LocalContext.current
                OutlinedButton(
                    onClick = { },
                    border = BorderStroke(0.5.dp, AppColor.Common.theme),
                    contentPadding = PaddingValues(horizontal = 0.dp),
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = getString(R.string.administration),
                        color = AppColor.Common.theme,
                        fontSize = 14.sp
                    )
                }

                OutlinedButton(
                    onClick = { },
                    border = BorderStroke(0.5.dp, AppColor.Common.theme),
                    contentPadding = PaddingValues(horizontal = 0.dp),
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = getString(R.string.text_8_15_0_17),
                        color = AppColor.Common.theme,
                        fontSize = 14.sp
                    )
                }
                // Navigation starts straight from the click, using this row's model, with no
                // confirmation step.
                OutlinedButton(
                    onClick = { onNavigationButtonClick(model) },
                    border = BorderStroke(0.5.dp, AppColor.Common.theme),
                    contentPadding = PaddingValues(horizontal = 0.dp),
                    modifier = Modifier.weight(1f)
                ) {
                    Text(text = "导航", color = AppColor.Common.theme, fontSize = 14.sp)
                }
                OutlinedButton(
                    onClick = { haveMaintenanceDialogStatus = true },
                    border = BorderStroke(0.5.dp, AppColor.Common.theme),
                    contentPadding = PaddingValues(horizontal = 0.dp),
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = getString(R.string.text_8_15_0_18),
                        color = AppColor.Common.theme,
                        fontSize = 14.sp
                    )
                }
                OutlinedButton(
                    onClick = { notRepairDialogStatus = true },
                    border = BorderStroke(0.5.dp, AppColor.Common.theme),
                    contentPadding = PaddingValues(horizontal = 0.dp),
                    modifier = Modifier.weight(1f)
                ) {
                    Text(
                        text = "未维修",
                        color = AppColor.Common.theme,
                        fontSize = 14.sp
                    )
                }
            }
            // The view model is called only from onSure, which also closes the dialog. Dismissing
            // or cancelling just clears the flag without calling it.
            if (haveMaintenanceDialogStatus) {
                AppConfirmDialog(
                    content = "确认当前车辆已正常吗？",
                    onDismiss = { haveMaintenanceDialogStatus = false },
                    onSure = {
                        viewModel.repaired(model.id)
                        haveMaintenanceDialogStatus = false
                    },
                    onCancel = { haveMaintenanceDialogStatus = false }
                )
            }
            // Same pattern as the repaired dialog, but confirming calls notRepair with the record
            // id instead.
            if (notRepairDialogStatus){
                AppConfirmDialog(
                    content = "确认当前车辆未维修吗？",
                    onDismiss = { notRepairDialogStatus = false },
                    onSure = {
                        viewModel.notRepair(model.id)
                        notRepairDialogStatus = false
                    },
                    onCancel = { notRepairDialogStatus = false }
                )
            }
        }
    }


    private fun onNavigationButtonClick(model: MaintainModel) {
        //跳转第三方地图导航
        val point =
            Utils.gpsConverter(LatLng(model.gpsInfo?.lat ?: return, model.gpsInfo?.lng ?: return))
        // isMap() is called just before the when reads the BaseApp.isMap field, so the branch
        // follows the value present right after that call.
        BaseApp.isMap()
        // 0 opens Google Maps, 1 lets the user pick from a list, 2 goes straight to Baidu, 3 goes
        // straight to Gaode, and any other value only shows a toast. In every branch the converted
        // point is the destination.
        when (BaseApp.isMap) {
            0 -> {
                Utils.goNaviByGoogleMap(this, point, "")
            }

            1 -> {
                // The dialog handler treats position 0 as Baidu and every other position as Gaode.
                // The order of the list returned by MapUtils.getList therefore decides which app
                // each entry opens.
                val mapList = MapUtils.getList(this)
                CustomListDialog(this, getString(R.string.select), mapList, ICustomDialog { position ->
                    // choice between the installed maps
                    if (position == 0) {
                        // The origin is BaseApp's stored position, not the lat and lng the
                        // activity received in its intent. The car number is passed along with the
                        // destination, and the last argument is the app name.
                        Utils.baiDuNaviActivity(
                            this,
                            LatLng(BaseApp.baiLat, BaseApp.baiLng),
                            getString(R.string.my_location),
                            point,
                            model.carNum,
                            "driving",
                            "",
                            "",
                            "",
                            "",
                            "",
                            getString(R.string.app_name)
                        )
                    } else {
                        // Gaode receives the same origin and destination as the Baidu branch, plus
                        // the car number.
                        Utils.openGaodeMapToGuide(
                            this,
                            LatLng(BaseApp.baiLat, BaseApp.baiLng),
                            point,
                            model.carNum
                        )
                    }
                })
                    .show()
            }

            2 -> {
                Utils.baiDuNaviActivity(
                    this,
                    LatLng(BaseApp.baiLat, BaseApp.baiLng),
                    getString(R.string.my_location),
                    point,
                    model.carNum,
                    "driving",
                    "",
                    "",
                    "",
                    "",
                    "",
                    getString(R.string.app_name)
                )
            }

            3 -> {
                Utils.openGaodeMapToGuide(
                    this,
                    LatLng(BaseApp.baiLat, BaseApp.baiLng),
                    point,
                    model.carNum
                )
            }

            else -> {
                BaseApp.showToast(getString(R.string.please_install_a_third_party_map_to_navigate))
            }
        }
    }

    companion object {
        /**
         * The extras are stored under "lat" and "lng", the keys onCreate reads. Launching without
         * them makes onCreate fall back to BaseApp's coordinates.
         */
        fun getIntent(context: Context, lat: Double, lng: Double): Intent {
            val intent = Intent(context, RepairAwaitNearListActivity::class.java)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            return intent
        }
    }
}
