/*
 * Shows a Compose screen whose bottom navigation bar has one item per entry in a fixed tab list,
 * above an empty area that fills the remaining height. Tapping an item stores its index in
 * remembered state, and recomposition then highlights that item and picks its icon. Both onCreate
 * and the preview wrap the same MainScreen in AppTheme and Surface.
 */
package app.view

import android.os.Bundle

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import quasara.ui.components.AppIcon
import quasara.ui.core.setThemedContent
import app.ui.theme.AppTheme
import app.ui.theme.ContentPrimary
import quasara.view.base.ComposeActivity

import net.peldevia.bsms.R

class MainActivity : ComposeActivity() {
    /**
     * The list order sets the left-to-right tab order and the index stored as the selection, so
     * index 0, the first entry, starts selected.
     */
    private val tabs =
        listOf(
            ViewMainTabItem(R.drawable.ic_main_tab1_unselected, R.drawable.ic_main_tab1_unselected, "首页"),
            ViewMainTabItem(R.drawable.ic_main_tab2_unselected, R.drawable.ic_main_tab2_unselected, "现场"),
            ViewMainTabItem(R.drawable.ic_main_tab3_unselected, R.drawable.ic_main_tab3_unselected, "消息"),
            ViewMainTabItem(R.drawable.ic_main_tab4_unselected, R.drawable.ic_main_tab4_unselected, "我的"),
        )

    @Composable
    fun MainScreen() {
        // Because it is held with remember, the selection survives recomposition but returns to 0
        // when the activity is recreated.
        var selectedItem by remember { mutableStateOf(0) }
        Column {
            // In the Column, weight(1f) gives this box all the height left after the navigation
            // bar is measured, which keeps the bar at the bottom.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
            ) {
                // 页面主体
            }
            BottomNavigation(
                backgroundColor = Color.White,
            ) {
                // The index is what gets compared and stored: tapping the third tab sets
                // selectedItem to 2, so only that item is marked selected.
                tabs.forEachIndexed { index, tab ->
                    BottomNavigationItem(
                        selected = selectedItem == index,
                        onClick = { selectedItem = index },
                        icon = {
                            if (selectedItem == index) {
                                // The icon uses the same index test as selected, so the icon and
                                // the highlight always change together.
                                AppIcon(
                                    painter = androidx.compose.ui.res.painterResource(id = tab.selectedIcon),
                                )
                            } else {
                                AppIcon(
                                    painter = androidx.compose.ui.res.painterResource(id = tab.unselectedIcon),
                                )
                            }
                        },
                        label = {
                            Text(text = tab.label)
                        },
                        selectedContentColor = ContentPrimary,
                    )
                }
            }
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun PreviewMainScreen() {
        AppTheme {
            Surface {
                MainScreen()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires super.onCreate to run before the content is set.
        super.onCreate(savedInstanceState)
        setThemedContent {
            AppTheme {
                Surface {
                    MainScreen()
                }
            }
        }
    }
}
