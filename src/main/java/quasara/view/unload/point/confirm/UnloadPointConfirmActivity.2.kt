package quasara.view.unload.point.confirm

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.BottomDrawer
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import quasara.ui.components.AppButton
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.components.AppTextField
import quasara.ui.core.setContent
import quasara.ui.theme.AppColor
import quasara.ui.theme.AppTabRowTheme
import quasara.view.base.ComposeActivity

class UnloadPointConfirmActivity : ComposeActivity() {

    private val viewModel by viewModels<UnloadPointConfirmViewModel>(factoryProducer = {
        UnloadPointConfirmViewModelFactory(
            this
        )
    })


    @ExperimentalMaterialApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(this, viewModel) {
            // TOP BAR 的 TAB
            var selIndex by remember {
                mutableStateOf(0)
            }
            // The tab index decides which body is shown: 0 shows the confirm form, any other value
            // shows the merge tab.
            Scaffold(topBar = { TopBarTab { selIndex = it } }, content = {
                if (selIndex == 0) {
                    ConfirmUnloadPointTab()
                } else {
                    MergeUnloadPointTab()
                }
            })
        }
        // The merge list is requested once per onCreate, after the content is set up; the merge
        // tab shows whatever mergers holds when it is opened.
        viewModel.canMergerList()
    }


    @Composable
    fun TopBarTab(
        onTabChange: (Int) -> Unit
    ) {
        // The tab row keeps its own selected index, separate from the one in onCreate; both start
        // at 0, so they agree only because every change goes through onTabChange.
        val tabs = listOf("确认卸点", "合并卸点")
        var selIndex by remember {
            mutableStateOf(0)
        }
        AppTabRowTheme {
            TabRow(selectedTabIndex = selIndex) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selIndex == index,
                        onClick = {
                            selIndex = index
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
        // success is shared with the merge tab, so a true value from either action closes the
        // activity. finish() is called during composition and can run again on recomposition
        // before the activity is gone.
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
                // The name field shows name but its change handler does nothing, so typed text is
                // not stored in the view model and the shown value stays as it is.
                AppTextField(
                    value = name.value,
                    hint = "请输入卸点名称",
                    style = TextStyle(fontSize = 16.sp, color = AppColor.Text.ff43494e),
                    onValueChange = {

                    }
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
                Text(text = address.value, color = AppColor.Text.ffa9b0b6, fontSize = 16.sp)
            }
            Spacer(modifier = Modifier.height(42.dp))
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                // Confirming sends the current view model state; the result comes back through
                // success rather than from this call.
                AppButton() {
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
        // The selected merge target id starts empty and is shared between the drawer and the main
        // content, so a pick made in the drawer is seen by the content.
        val selectId = remember {
            mutableStateOf("")
        }
        if(success.value){
            finish()
        }
        // BottomDrawer
        val coroutineScope = rememberCoroutineScope()
        // The drawer starts closed; the drawer and the content get the same coroutine scope and
        // state so either one can open or close it.
        val bottomDrawerState = rememberBottomDrawerState(
            initialValue = BottomDrawerValue.Closed
        )
        val drawerShape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)
        BottomDrawer(drawerContent = {
            createMergeDrawer(coroutineScope, bottomDrawerState, mergers, this@UnloadPointConfirmActivity,selectId)
        }, drawerState = bottomDrawerState, drawerShape = drawerShape, drawerBackgroundColor = Color.White) {
            createMergeContent(coroutineScope, bottomDrawerState, selectId, this@UnloadPointConfirmActivity)
        }
    }

    /**
     * getIntent is the way to start this screen: it puts the extras id, unloadPointName, address,
     * lat and lng. The name and address may be null; id and the coordinates are always set.
     */
    companion object {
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
