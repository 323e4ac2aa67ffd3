package quasara.view.unload.point.confirm

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import quasara.ui.components.AppTopBar
import kotlinx.coroutines.flow.update

class UnloadPointConfirmActivity : ComponentActivity() {

    /**
     * The factory runs only when no view model exists yet for this activity, so the intent extras
     * seed it once and later configuration changes keep the existing values.
     */
    private val viewModel: UnloadPointConfirmViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing "id" extra yields -1 rather than null, so the view model still gets
                // built with -1.
                val id = intent?.getIntExtra("id", -1)
                val viewModel = UnloadPointConfirmViewModel(id!!)
                // Missing name or address extras become empty strings, so the view model's fields
                // are never null.
                intent?.let { intent ->
                    viewModel.name.update { intent.getStringExtra("unloadPointName") ?: "" }
                    viewModel.address.update { intent.getStringExtra("address") ?: "" }
                    // Missing coordinates fall back to 0.0, so they cannot be told apart from a
                    // real point at 0.0.
                    viewModel.lat.update { intent.getDoubleExtra("lat", 0.0) }
                    viewModel.lng.update { intent.getDoubleExtra("lng", 0.0) }
                }
                return viewModel as T
            }
        }
    }

    // --- Tab Provider ---
    private fun getTabs() = listOf("確認裝卸點", "合併裝卸點")

    // --- Lifecycle Methods ---
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Only the index reported through onTabChange picks the content. The tab row keeps its
            // own highlighted index.
            var selectedTabIndex by remember { mutableStateOf(0) }

            // 組合畫面 (Scaffold)
            Scaffold(
                topBar = {
                    // --- Top Bar Content ---
                    AppTopBar(
                        title = {
                            this@UnloadPointConfirmActivity.TopBarTab(
                                onTabChange = { selectedTabIndex = it }
                            )
                        },
                        onBackClick = { finish() }
                    )
                },
                modifier = Modifier.fillMaxSize(),
                content = {
                    // --- Content ---
                    if (selectedTabIndex == 0) {
                        // Index 0 is the first label from getTabs, and any other index shows the
                        // merge tab.
                        ConfirmUnloadPointTab()
                    } else {
                        MergeUnloadPointTab()
                    }
                }
            )
        }
    }

    /**
     * This is a member of the activity so it can read the labels from getTabs.
     */
    @Composable
    fun TopBarTab(onTabChange: (Int) -> Unit) {
        // This index drives the indicator, font size and weight, and rememberSaveable keeps it
        // through recreation.
        var selectedTabIndex by rememberSaveable { mutableStateOf(0) }
        val labels = getTabs()

        // tabPositions[selectedTabIndex] needs the index below the label count, which is two.
        // Clicks only ever set it to 0 or 1.
        val tabContent: @Composable () -> Unit = {
            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = Modifier.width(250.dp),
                backgroundColor = Color.Transparent,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex])
                    )
                },
                divider = {},
                tabs = {
                    labels.forEachIndexed { index, label ->
                        Tab(
                            selected = selectedTabIndex == index,
                            onClick = {
                                selectedTabIndex = index
                                onTabChange(index)
                            },
                            text = {
                                Text(
                                    text = label,
                                    fontSize = if (selectedTabIndex == index) 20.sp else 16.sp,
                                    fontWeight = if (selectedTabIndex == index) FontWeight.Bold else FontWeight.Normal
                                )
                            }
                        )
                    }
                }
            )
        }
        // The row is built in a local lambda and invoked here, in the title slot of the top bar.
        tabContent()
    }
}
