/*
 * Wraps the Accompanist pull-to-refresh layout with app defaults. Every parameter is forwarded
 * unchanged, and only the indicator is fixed to a white spinner that scales. The caller owns the
 * SwipeRefreshState and sets its refreshing flag, and onRefresh fires once a drag passes
 * refreshTriggerDistance, which is 80 dp unless overridden.
 */
package quasara.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

//下拉刷新组件
@Composable
fun AppSwipeRefresh(
    state: SwipeRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    swipeEnabled: Boolean = true,
    refreshTriggerDistance: Dp = 80.dp,
    indicatorAlignment: Alignment = Alignment.TopCenter,
    indicatorPadding: PaddingValues = PaddingValues(0.dp),
    clipIndicatorToPadding: Boolean = true,
    content: @Composable () -> Unit
) {
    // The indicator lambda receives the live state and trigger distance from SwipeRefresh and
    // passes both on, so the spinner's pull progress follows the same threshold that fires
    // onRefresh.
    SwipeRefresh(
        state = state,
        onRefresh = onRefresh,
        modifier = modifier,
        swipeEnabled = swipeEnabled,
        refreshTriggerDistance = refreshTriggerDistance,
        indicatorAlignment = indicatorAlignment,
        indicatorPadding = indicatorPadding,
        indicator = { s, trigger ->
            SwipeRefreshIndicator(
                state = s,
                refreshTriggerDistance = trigger,
                contentColor = Color.White,
                scale = true
            )
        },
        clipIndicatorToPadding = clipIndicatorToPadding,
        content = content
    )
}
