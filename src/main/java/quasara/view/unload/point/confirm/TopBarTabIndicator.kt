package quasara.view.unload.point.confirm

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import quasara.ui.theme.AppColor

@Composable
internal fun TopBarTabIndicator(
    tabPositions: List<TabPosition>,
    selectedTabIndex: MutableState<Int>
) {
    // tabIndicatorOffset is an extension defined inside TabRowDefaults, so it only resolves within
    // this scope.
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
