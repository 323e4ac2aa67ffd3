package quasara.view.dispatch.manage

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import com.google.accompanist.pager.PagerState

class PagerTabTitle(
    private val pagerState: PagerState,
    private val index: Int,
    private val title: String
) {
    @Composable
    fun Content() {
        // The title shows the theme color only while its index is the pager's current page, and
        // switches as soon as currentPage changes.
        Text(
            text = title,
            color = if (pagerState.currentPage == index)
                AppColor.Common.theme else
                AppColor.Text.ff6f7c86,
            fontSize = 15.sp
        )
    }
}
