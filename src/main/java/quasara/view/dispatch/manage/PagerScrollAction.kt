package quasara.view.dispatch.manage

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerScrollAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // scrollToPage suspends, so the jump runs in a coroutine launched on the given scope and
        // the caller returns at once.
        scope.launch { pagerState.scrollToPage(index) }
    }
}
