/*
 * Shows a three-tab dispatch screen inside a Compose modal bottom sheet, and sends a chosen
 * address to an external map app for navigation. The view model's addressNavigationState flow
 * drives the sheet. Content collects it and shows or hides the sheet to match. Swiping the sheet
 * away and the close button both write false back into that flow. BottomTab embeds a view-binding
 * layout whose bottom navigation switches ViewPager2 pages and the activity title.
 * AddressNavigation lets the user pick one of viewModel.addressItems and passes its coordinates to
 * onNavigation2Map, which branches on BaseApp.isMap.
 */
package quasara.view.dispatch

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import quasara.data.model.DispatchManageModel
import quasara.framework.app.AppFrameworkActivity
import quasara.ui.components.AppButton
import quasara.ui.components.AppIcon
import androidx.compose.ui.res.painterResource
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import com.dorrora.scene.R
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng
import brameTra.base.BaseApp
import brameTra.main.view.MapUtils
import brameTra.model.SelectKv
import brameTra.widget.CustomListDialog
import brameTra.widget.ICustomDialog
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.DispatchMainActivityBinding

class DispatchMainActivity : AppFrameworkActivity() {

    /**
     * Obtained through viewModels(), so the sheet flag and the address list outlive configuration
     * changes and are shared by every composable in this activity.
     */
    private val viewModel: DispatchMainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is the root composable, and the view model is passed alongside it to the
        // project's setContent helper.
        setContent(this, viewModel) { Content() }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun Content() {
        val coroutineScope = rememberCoroutineScope()
        // The sheet starts hidden. When a move to Hidden is requested, for example by a swipe, the
        // flow is reset to false so the flag matches what is on screen. The lambda always returns
        // true, so no state change is ever blocked.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = {
                if (it == ModalBottomSheetValue.Hidden) viewModel.addressNavigationState.update { false }
                true
            }
        )

        val showAddress by viewModel.addressNavigationState.collectAsState()
        // This runs on each recomposition that reads showAddress and launches show() or hide() to
        // match the flag. Callers open the sheet by setting the flow, not by touching sheetState.
        if (showAddress) coroutineScope.launch { sheetState.show() }
        else coroutineScope.launch { sheetState.hide() }

        val background = AppColor.Common.background
        val shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
        // The sheet holds the address picker and the body holds the tab pager, and only the top
        // corners are rounded. The onConfirm lambda goes straight to onNavigation2Map and does not
        // clear the flag, so the sheet stays open after navigation starts.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetShape = shape,
            sheetBackgroundColor = background,
            sheetContent = {
                AddressNavigation(
                    onClose = { viewModel.addressNavigationState.update { false } },
                    onConfirm = {
                        onNavigation2Map(LatLng(it.lat, it.lng))
                    }
                )
            }
        ) {
            BottomTab()
        }
    }

    @Composable
    private fun BottomTab() {
        // The factory inflates the binding once, when the view is created. User swiping is
        // disabled, so pages change only through the bottom navigation listener.
        AndroidView(
            factory = { context ->
                val binding = DispatchMainActivityBinding.inflate(layoutInflater)
                binding.viewPager.adapter = DispatchMainPagerAdapter(this)
                binding.viewPager.isUserInputEnabled = false
                binding.bottomNavigationView.setOnNavigationItemSelectedListener {
                    // Each item maps to a fixed page index that matches DispatchMainPagerAdapter:
                    // tab1 goes to page 0, tab2 to page 1, and any other id to page 2. The jump is
                    // made without smooth scrolling, and the activity title is changed to suit the
                    // tab.
                    when (it.itemId) {
                        net.peldevia.bsms.R.id.tab1 -> {
                            binding.viewPager.setCurrentItem(0, false)
                            title = getString(R.string.text_9_0_0_933)
                        }

                        net.peldevia.bsms.R.id.tab2 -> {
                            binding.viewPager.setCurrentItem(1, false)
                            title = getString(R.string.dispatch_108)
                        }

                        else -> {
                            binding.viewPager.setCurrentItem(2, false)
                            title = getString(R.string.car_apply_13)
                        }
                    }
                    // Returning true lets the navigation view mark the tapped item as selected.
                    return@setOnNavigationItemSelectedListener true
                }

                return@AndroidView binding.root
            }
        )
    }

    @Composable
    private fun AddressNavigation(
        onClose: () -> Unit,
        onConfirm: (DispatchManageModel.Address) -> Unit
    ) {
        // -1 means nothing is picked. Any other value is an index into viewModel.addressItems.
        var selectIndex by remember { mutableStateOf(-1) }
        val showAddress by viewModel.addressNavigationState.collectAsState()
        // Clears the choice whenever the sheet flag is false, so that reopening the sheet starts
        // with no address highlighted.
        if (!showAddress) selectIndex = -1

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(AppColor.Common.background)
            ) {
                Text(
                    text = "导航到",
                    modifier = Modifier.align(Alignment.Center),
                    color = AppColor.Text.ff43494e,
                    fontSize = 18.sp
                )
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    content = { AppIcon(painterResource(net.peldevia.bsms.R.drawable.ic_close)) }
                )
            }

            // One row is drawn per address, in list order. Tapping a row only stores its index,
            // for example the third row sets selectIndex to 2, and that row's alias is then drawn
            // in the theme color.
            viewModel.addressItems.forEachIndexed { index, address ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(Color.White)
                        .clickable { selectIndex = index },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = address.alias,
                        color = if (selectIndex == index) AppColor.Common.theme else AppColor.Text.ff43494e,
                        fontSize = 16.sp
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // Confirm looks up the stored index in addressItems. If nothing is selected, it
                // posts a prompt through viewModel.updateMessage and does not navigate.
                AppButton(onClick = {
                    if (selectIndex != -1) onConfirm(viewModel.addressItems[selectIndex])
                    else viewModel.updateMessage("请选择要导航的位置")
                })
            }
        }
    }


    /**
     * Calls BaseApp.isMap() and then branches on the BaseApp.isMap value. Values 0, 2 and 3 open a
     * single map app directly, and 1 shows a chooser dialog. Any other value shows the
     * please_install_a_third_party_map_to_navigate toast. Routes that take an origin use
     * BaseApp.baiLat and BaseApp.baiLng.
     */
    fun onNavigation2Map(latlng: LatLng) {
        BaseApp.isMap()
        when (BaseApp.isMap) {
            0 -> {
                //google
                Utils.goNaviByGoogleMap(this, latlng, "")
            }
            1 -> {
                // The list comes from MapUtils.getList, and the id of the picked SelectKv selects
                // the app in setModel. Ids other than 1, 2 and 3 do nothing. The cancel and
                // confirm callbacks are empty, so only tapping a list item has an effect.
                val mList: List<SelectKv> = MapUtils.getList(this)
                val dialog = CustomListDialog(
                    this,
                    getString(R.string.please_select_map), mList,
                    object : ICustomDialog {
                        override fun setCancel() {}
                        override fun setModel(selectKvModel: SelectKv) {
                            when (selectKvModel.id) {
                                1 -> {
                                    //百度地图
                                    Utils.baiDuNaviActivity(
                                        this@DispatchMainActivity,
                                        LatLng(BaseApp.baiLat, BaseApp.baiLng),
                                        "我的位置",
                                        latlng,
                                        "",
                                        "driving",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        getString(R.string.app_name)
                                    )
                                }
                                2 -> {
                                    //高德地图
                                    Utils.openGaodeMapToGuide(
                                        this@DispatchMainActivity,
                                        LatLng(BaseApp.baiLat, BaseApp.baiLng),
                                        latlng,
                                        ""
                                    )
                                }
                                3 -> {
                                    //google
                                    Utils.goNaviByGoogleMap(this@DispatchMainActivity, latlng, "")
                                }
                            }
                        }

                        override fun clickConfirmed(selectStr: String) {}
                    })
                dialog.show()
            }
            // Uses the same call as the dialog's id 1 branch: a fixed origin label, driving mode,
            // an empty destination label and the app name from resources.
            2 -> {
                //百度地图
                Utils.baiDuNaviActivity(
                    this,
                    LatLng(BaseApp.baiLat, BaseApp.baiLng),
                    "我的位置",
                    latlng,
                    "",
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
                //高德地图
                Utils.openGaodeMapToGuide(
                    this,
                    LatLng(BaseApp.baiLat, BaseApp.baiLng),
                    latlng,
                    ""
                )
            }
            else -> BaseApp.showToast(getString(R.string.please_install_a_third_party_map_to_navigate))
        }
    }
}
