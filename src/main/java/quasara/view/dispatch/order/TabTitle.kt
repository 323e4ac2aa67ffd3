/*
 * Shows a pager tab title followed by its count in parentheses, such as "title(3)". The title is
 * theme-coloured when the pager's current page equals index and grey otherwise.
 */
package quasara.view.dispatch.order

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import com.google.accompanist.pager.PagerState

@Composable
fun TabTitle (index: Int, title: String, fragment: DispatchOrderFragment, pagerState: PagerState) {
    // Index 0 reads undoneCount; every other index reads doneCount.
    val count = if (index == 0) {
        fragment.viewModel.undoneCount.collectAsState().value
    } else {
        fragment.viewModel.doneCount.collectAsState().value
    }
    Text (
        text = "$title($count)",
        color = if (pagerState.currentPage == index) AppColor.Common.theme else AppColor.Text.ff6f7c86,
        fontSize = 15.sp
    )
}
