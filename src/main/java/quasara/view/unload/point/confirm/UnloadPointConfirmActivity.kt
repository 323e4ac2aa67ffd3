/*
 * Shows a two-tab screen for one unload point. The first tab edits the point's name and confirms
 * it, and the second lets the user pick a main unload point from a bottom drawer and merge into
 * it. getIntent packs the point's id, name, address and coordinates into extras, and the view
 * model factory copies them into UnloadPointConfirmViewModel flows. The composables read those
 * flows with collectAsState and write edits and the chosen merge target back, so the view model is
 * the state both tabs share. Either tab finishes the activity once the view model's success flow
 * reads true.
 */
package quasara.view.unload.point.confirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import quasara.data.model.UnloadPointModel
import quasara.ui.components.AppButton
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.components.AppTextField
import quasara.ui.components.NextNavigationIcon
import quasara.ui.theme.AppColor
import quasara.ui.theme.AppTabRowTheme
import quasara.view.base.ComposeActivity

class UnloadPointConfirmActivity : ComposeActivity() {

    /**
     * The factory runs only when the activity's view model store holds no instance yet. After a
     * configuration change the existing view model is reused, and the intent extras are not copied
     * again over values the user has edited.
     */
    val viewModel: UnloadPointConfirmViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The key must match the one written in getIntent. If the extra is absent, the id
                // becomes -1 rather than failing.
                val id = intent?.getIntExtra("id", -1)
                val viewModel = UnloadPointConfirmViewModel(id!!)
                // Absent string extras become empty strings and absent coordinates become 0.0. For
                // example, getIntent(ctx, 5, null, "A", 1.0, 2.0) yields name "" and address "A".
                intent?.let { intent ->
                    viewModel.name.update { intent.getStringExtra("unloadPointName") ?: "" }
                    viewModel.address.update { intent.getStringExtra("address") ?: "" }
                    viewModel.lat.update { intent.getDoubleExtra("lat", 0.0) }
                    viewModel.lng.update { intent.getDoubleExtra("lng", 0.0) }
                }
                // The cast holds only because this activity requests no other view model type from
                // this factory.
                return viewModel as T
            }
        }
    }

    @ExperimentalMaterialApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(viewModel) {
            // TOP BAR 的 TAB
            var selIndex by rememberSaveable {
                mutableStateOf(0)
            }
            // The Scaffold padding is applied to the body Box so the tab content starts below the
            // tab row.
            Scaffold(topBar = { TopBarTab { selIndex = it } }, content = {
                Box(Modifier.padding(it)) {
                    // Index 0 is the first title in TopBarTab's list and selects the confirm tab.
                    // Any other index selects the merge tab.
                    if (selIndex == 0) {
                        ConfirmUnloadPointTab()
                    } else {
                        MergeUnloadPointTab()
                    }
                }
            })
        }
        // Called once per onCreate, after the content is set, so it also runs again when the
        // activity is recreated.
        viewModel.canMergerList()
    }


    @Composable
    fun TopBarTab(
        onTabChange: (Int) -> Unit
    ) {
        // A tab's position in this list is the index passed to onTabChange and to the indicator.
        val tabs = listOf("确认卸点", "合并卸点")
        // This is a second saved index, separate from the activity's. The two stay equal only
        // because every tab click writes this one and reports the same index through onTabChange.
        // Both start at 0.
        val selIndex = rememberSaveable {
            mutableStateOf(0)
        }
        AppTabRowTheme {
            // The indicator reads the same MutableState that the clicks write, so a tap on tab 1
            // moves the indicator under tab 1 in the next recomposition.
            TabRow(selectedTabIndex = selIndex.value, indicator = { TopBarTabIndicator(it, selIndex) }) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selIndex.value == index,
                        onClick = {
                            selIndex.value = index
                            onTabChange(index)
                        },
                        text = { Text(text = title) }
                    )
                }
            }
        }
    }


    @Composable
    fun ConfirmUnloadPointTab() {
        val name = viewModel.name.collectAsState()
        val address = viewModel.address.collectAsState()
        val confirm = viewModel.success.collectAsState()
        // finish() is called during composition. It is requested again on every recomposition
        // while success stays true. The merge tab applies the same check.
        if (confirm.value) {
            finish()
        }
        Column {
            // name
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .background(Color.White),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "*", color = AppColor.Common.theme)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = getString(com.dorrora.common.R.string.unloading_point) + "：", color = AppColor.Text.ff43494e)
                Spacer(modifier = Modifier.width(14.dp))
                // The typed name is what confirm() sends as the point's name.
                AppTextField(
                    value = name.value,
                    placeholder = "请输入卸点名称",
                    textStyle = TextStyle(fontSize = 16.sp, color = AppColor.Text.ff43494e),
                    onValueChange = { viewModel.name.value = it }
                )
            }
            AppHorizontalDivider()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .background(Color.White),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(22.dp))
                Text(text = getString(com.dorrora.scene.R.string.text_9_0_0_760), color = AppColor.Text.ff43494e)
                Spacer(modifier = Modifier.width(30.dp))
                // The address is display-only here and comes from the intent extra, or from an
                // empty string when none was given.
                Text(text = address.value, color = AppColor.Text.ffa9b0b6, fontSize = 16.sp)
            }
            Spacer(modifier = Modifier.height(42.dp))
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                AppButton() {
                    // The button sends the current name flow value. Whether the screen closes
                    // depends only on the success flow checked above.
                    viewModel.confirm()
                }
            }
        }
    }


    @ExperimentalMaterialApi
    @Composable
    fun MergeUnloadPointTab() {
        val success = viewModel.success.collectAsState()
        val mergers = viewModel.mergers.collectAsState()
        // The chosen main point's name starts empty and is shared between the drawer and the main
        // content, so a pick made in the drawer is seen by the content.
        val selectId = remember {
            // remember, not rememberSaveable, holds this value. It is lost when the activity is
            // recreated or when switching tabs removes this composable, while viewModel.mergerId
            // keeps the last pick.
            mutableStateOf("")
        }
        if(success.value){
            finish()
        }
        // BottomDrawer
        val coroutineScope = rememberCoroutineScope()
        // rememberCoroutineScope is needed because drawerState.open and close are suspend
        // functions, and click handlers cannot call them directly. The scope is cancelled when
        // this composable leaves composition.
        val bottomDrawerState = rememberBottomDrawerState(
            initialValue = BottomDrawerValue.Closed
        )
        // Only the top corners are rounded, since the drawer rises from the bottom edge.
        val drawerShape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)
        BottomDrawer(drawerContent = {
            MergeDrawerContent(coroutineScope, bottomDrawerState, mergers, selectId)
        }, drawerState = bottomDrawerState, drawerShape = drawerShape, drawerBackgroundColor = Color.White) {
            // The drawer and the content receive the same selectId state. A row tapped in the
            // drawer therefore updates the label in MergeContent.
            MergeContent(coroutineScope, bottomDrawerState, selectId)
        }
    }

    /**
     * The drawer to choose the main unload point: a title with a close icon, the points to merge
     * into, and a cancel row. The fixed 256dp height bounds the sheet.
     */
    @ExperimentalMaterialApi
    @Composable
    private fun MergeDrawerContent(
        scope: CoroutineScope,
        drawerState: BottomDrawerState,
        mergers: State<List<UnloadPointModel>?>,
        mergerName: MutableState<String>,
    ) {
        // The header (52dp), the thick divider (3dp) and the cancel row (50dp) leave about 151dp
        // for the list. That is roughly three 50dp rows before the list scrolls.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(256.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // CenterEnd places the close icon at the right edge. The full-width title is
                // centred independently and lies beneath the icon.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .background(AppColor.Common.background),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Text(
                        text = "请选择主卸点",
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColor.Text.ff43494e,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    // Closing from the icon leaves the current selection unchanged.
                    IconButton(onClick = { scope.launch { drawerState.close() } }) {
                        Icon(
                            painter = painterResource(net.peldevia.bsms.R.drawable.ic_round_close),
                            contentDescription = null,
                        )
                    }
                }

                // weight(1f) gives the list only the space left in the fixed-height column, so the
                // cancel row stays visible below it.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    val mergerList = mergers.value
                    // While the view model's list is null, the drawer shows only the header and
                    // the cancel row.
                    if (mergerList != null) {
                        items(count = mergerList.size) { index ->
                            val item = mergerList[index]
                            Box(
                                modifier = Modifier.fillMaxWidth().height(50.dp).clickable {
                                    // The displayed name and the view model's merge id are set
                                    // together. MergeContent shows the name, and merger() reads
                                    // the id.
                                    mergerName.value = item.unloadingSite
                                    viewModel.mergerId = item.id
                                    scope.launch { drawerState.close() }
                                },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(text = item.unloadingSite, color = AppColor.Text.ff43494e, fontSize = 18.sp)
                            }
                            // Dividers go only between rows.
                            if (index < (mergerList.size - 1)) {
                                AppHorizontalDivider()
                            }
                        }
                    }
                }

                // A 3dp height modifier sets the cancel row apart from the list.
                AppHorizontalDivider(
                    modifier = Modifier.height(3.dp)
                )

                // Cancel closes the drawer the same way as the close icon and keeps any earlier
                // pick.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .clickable { scope.launch { drawerState.close() } },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = getString(com.dorrora.scene.R.string.cancel),
                        color = AppColor.Text.ff43494e,
                        fontSize = 18.sp
                    )
                }
            }
        }
    }

    /**
     * Tab body for merging into a main unload point: a tappable row that opens the bottom drawer to
     * choose the point, then the merge button.
     */
    @ExperimentalMaterialApi
    @Composable
    private fun MergeContent(
        scope: CoroutineScope,
        drawerState: BottomDrawerState,
        mergerName: MutableState<String>,
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // clickable comes before padding in the modifier chain, so the padded edges are part
            // of the tap target that opens the drawer.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .background(Color.White)
                    .clickable(onClick = { scope.launch { drawerState.open() } })
                    .padding(start = 8.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "*",
                    color = AppColor.Common.theme
                )

                Spacer(Modifier.width(8.dp))

                Text(
                    text = "合并到主卸点：",
                    color = AppColor.Text.ff43494e,
                    fontSize = 16.sp
                )

                // The weighted spacer pushes the selected name and the arrow icon to the row's
                // right end.
                Spacer(Modifier.weight(1f))

                // An empty name means nothing has been picked since this tab was composed, so the
                // grey placeholder is shown.
                if (mergerName.value.isEmpty()) {
                    Text(
                        text = "请选择主卸点",
                        color = AppColor.Text.ffa9b0b6,
                        fontSize = 16.sp
                    )
                } else {
                    Text(
                        text = mergerName.value,
                        color = AppColor.Text.ff43494e,
                        fontSize = 16.sp
                    )
                }

                NextNavigationIcon()
            }

            Spacer(Modifier.height(42.dp))

            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The button calls merger() whether or not a main point has been chosen here.
                AppButton(onClick = { viewModel.merger() })
            }
        }
    }

    companion object {
        /**
         * The keys written here must match those read in the view model factory. Null strings are
         * stored as null extras and read back as empty strings.
         */
        fun getIntent(context: Context, id: Int, unloadPointName: String?, address: String?, lat: Double, lng: Double): Intent {
            val intent = Intent()
            intent.setClass(context, UnloadPointConfirmActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("unloadPointName", unloadPointName)
            intent.putExtra("address", address)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            return intent
        }
    }

}

/**
 * Draws the selected tab's underline in the theme colour with rounded 5dp corners. tabPositions
 * must contain an entry for the current index, which holds while the index comes only from the two
 * tabs' clicks.
 */
@Composable
internal fun TopBarTabIndicator(
    tabPositions: List<TabPosition>,
    selectedTabIndex: MutableState<Int>
) {
    // with(TabRowDefaults) brings the tabIndicatorOffset extension into scope, and that extension
    // moves the indicator to the selected tab's position.
    with(TabRowDefaults) {
        TabRowDefaults.Indicator(
            Modifier
                .width(28.dp)
                .tabIndicatorOffset(tabPositions[selectedTabIndex.value])
                .clip(RoundedCornerShape(5.dp)),
            color = AppColor.Common.theme
        )
    }
}
