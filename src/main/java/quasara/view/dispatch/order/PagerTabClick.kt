/*
 * Click handler for one pager tab that launches a coroutine in the given scope to move the pager
 * to its fixed index.
 */
package quasara.view.dispatch.order

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerTabClick(private val scope: CoroutineScope, private val pagerState: PagerState, private val index: Int): () -> Unit {
    override fun invoke() {
        scope.launch {
            scrollPagerToPage (pagerState, index)
        }
    }
}
