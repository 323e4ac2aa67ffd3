package quasara.view.dispatch.detail

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
internal class PageScrollAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    /**
     * Scrolling suspends, so each call starts a coroutine in the given scope and returns at once;
     * no animation.
     */
    override operator fun invoke() {
        scope.launch {
            pagerState.scrollToPage(index)
        }
    }
}
