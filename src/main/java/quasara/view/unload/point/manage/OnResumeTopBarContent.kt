package quasara.view.unload.point.manage

import android.content.Intent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import quasara.ui.components.AppTopBar

import com.dorrora.scene.R

import brameTra.view.LoadingLocationSelectActivity

internal class OnResumeTopBarContent(
    private val activity: UnloadPointManageActivity,
    private val selectedTabIndex: MutableState<Int>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AppTopBar(
            titleComposable = {
                val switchTabAction = remember(selectedTabIndex) {
                    SwitchTabAction(selectedTabIndex)
                }
                activity.TopBarTab(switchTabAction)
            },
            onBackClick = { activity.finish() },
            rightComposable = {
                TextButton(
                    onClick = {
                        val intent = Intent(
                            activity,
                            LoadingLocationSelectActivity::class.java
                        )
                        intent.putExtra("siteType", 2)
                        intent.putExtra("submitType", 3)
                        intent.putExtra("title", activity.getString(R.string.add_unload))
                        activity.startActivity(intent)
                    }
                ) {
                    Text(activity.getString(R.string.add))
                }
            }
        )
    }
}
