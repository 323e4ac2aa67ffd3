/*
 * Draws one row of the undone list by passing a non-null item to the fragment's PagerUndoneItem
 * composable.
 */
package quasara.view.dispatch.order

import androidx.compose.foundation.lazy.LazyItemScope

import quasara.data.model.DispatchManageModel

import androidx.compose.runtime.Composable

class PagerUndoneListItems(
                    private val fragment: DispatchOrderFragment,
                ) : @Composable (LazyItemScope, DispatchManageModel.Item?) -> Unit {
                    @Composable
                    override fun invoke(scope: LazyItemScope, item: DispatchManageModel.Item?) {
                        // A null item, as Paging gives for a placeholder not yet loaded, draws
                        // nothing, so the row stays empty until its data arrives.
                        item?.run {
                            fragment.PagerUndoneItem(this)
                        }
                    }
}
