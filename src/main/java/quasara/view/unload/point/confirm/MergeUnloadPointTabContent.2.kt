package quasara.view.unload.point.confirm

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
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quasara.ui.components.AppButton
import quasara.ui.components.NextNavigationIcon
import quasara.ui.theme.AppColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tab body for merging into a main unload point: a tappable row that opens the bottom drawer to
 * choose the point, then the action button. The chosen name is read from mergerName, so whoever
 * sets it drives what this row shows.
 */
@Composable
internal fun MergeUnloadPointTabContent(
    scope: CoroutineScope,
    drawerState: BottomDrawerState,
    mergerName: MutableState<String>,
    activity: UnloadPointConfirmActivity
) {

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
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

            // The weighted spacer takes all leftover width, pushing the selected name and arrow
            // icon to the row's end.
            Spacer(Modifier.weight(1f))

            Box(contentAlignment = Alignment.TopStart) {
                // An empty name means nothing is chosen yet, so the grey placeholder prompt is
                // shown instead.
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

            // The button's only action here is closing the activity.
            AppButton(onClick = { activity.finish() })

        }

    }
}
