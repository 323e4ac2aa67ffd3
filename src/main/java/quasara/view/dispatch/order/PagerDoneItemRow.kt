/*
 * Renders one paged row through the fragment's PagerDoneItem and draws nothing while that slot's
 * item is still null.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import quasara.data.model.DispatchManageModel

@Composable
fun LazyItemScope.PagerDoneItemRow (item: DispatchManageModel.Item?, fragment: DispatchOrderFragment) {
    item?.let {
        fragment.PagerDoneItem(it)
    }
}
