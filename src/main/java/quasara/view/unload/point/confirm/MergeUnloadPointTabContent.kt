package quasara.view.unload.point.confirm

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.data.model.UnloadPointModel
import quasara.ui.components.AppHorizontalDivider
import quasara.ui.theme.AppColor
import com.dorrora.scene.R
import kotlinx.coroutines.CoroutineScope

/**
 * 合并卸货点抽屉内容
 */
internal class MergeUnloadPointTabContent(
    private val scope: CoroutineScope,
    private val drawerState: BottomDrawerState,
    private val mergers: State<List<UnloadPointModel>>,
    private val activity: UnloadPointConfirmActivity,
    private val mergerName: MutableState<String>,
) {
    /**
     * As an extension on ColumnScope, this must be called from inside a Column, such as the
     * drawer's content slot.
     */
    @Composable
    fun ColumnScope.Content() {
        // The fixed 256dp height bounds the sheet. The header (52dp), divider (3dp) and cancel row
        // (50dp) take 105dp, which leaves about 151dp for the weighted list.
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
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .background(AppColor.Common.background),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // The title fills the full width and centers its text, so it stays centered on
                    // the bar no matter where the icon sits.
                    Text(
                        text = "请选择主卸点",
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColor.Text.ff43494e,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    // The icon button comes after the title in this Box, so it is drawn on top of
                    // the title at CenterEnd and still receives clicks.
                    IconButton(onClick = MergeTabOpenDrawer(
                        scope,
                        drawerState
                    )) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null
                        )
                    }
                }

                // 使用独立组件管理列表内容
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    content = MergeTabList(
                        mergers = mergers,
                        activity = activity,
                        scope = scope,
                        mergerName = mergerName,
                        drawerState = drawerState
                    )
                )

                // 分隔线和取消按钮
                AppHorizontalDivider(
                    modifier = Modifier.height(3.dp)
                )

                // 取消按钮
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .clickable(onClick = MergeTabCloseDrawer(scope, drawerState)),
                    contentAlignment = Alignment.Center
                ) {
                    // The label is read from a string resource through the activity, so it follows
                    // the app's locale.
                    Text(
                        text = activity.getString(R.string.cancel),
                        color = AppColor.Text.ff43494e,
                        fontSize = 18.sp
                    )
                }
            }
        }
    }
}
