package quasara.view.dispatch.detail

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import quasara.ui.theme.AppColor
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * 调度管理-调度详情-页面标题
 */
@OptIn(ExperimentalPagerApi::class)
internal class DispatchDetailPageTitle(
    private val pagerState: PagerState,
    private val index: Int,
    private val title: String
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text(
            title,
            color = if (pagerState.currentPage == index) {
                AppColor.Common.theme
            } else {
                AppColor.Text.ff6f7c86
            },
            fontSize = 17.sp,
        )
    }
}
