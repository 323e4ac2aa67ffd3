package quasara.view.dispatch.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import quasara.data.model.DispatchManageModel

/**
 * Renders one paged row; page is passed on incremented by one.
 */
internal class PagerItemContent(private val fragment: DispatchManageFragment, private val page: Int): Function4<LazyItemScope, DispatchManageModel.Item?, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, item: DispatchManageModel.Item?, composer: Composer, changed: Int) {
        // Paging yields null for placeholders not yet loaded, so such slots draw nothing.
        if (item != null) {
            fragment.Item(item, page + 1, composer, 520)
        }
    }
}
