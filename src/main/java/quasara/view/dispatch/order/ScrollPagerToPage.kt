/*
 * Suspending helper that jumps the pager straight to a page, without animation.
 */
package quasara.view.dispatch.order

import com.google.accompanist.pager.PagerState

suspend fun scrollPagerToPage (pagerState: PagerState, index: Int) {
    pagerState.scrollToPage (index)
}
