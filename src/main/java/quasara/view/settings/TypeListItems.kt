/*
 * Adds one lazy-list item per fund approval type model to a LazyListScope, each rendered by
 * TypeListItemContent; a null list in the state adds no items.
 */
package quasara.view.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import quasara.data.model.FundApprovalTypeModel

private class TypeListItems(
    private val typeList: State<List<FundApprovalTypeModel>?>,
    private val activity: FundApprovalTypeListActivity
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        typeList.value?.forEach {
            scope.item {
                TypeListItemContent(
                    activity, it
                )
            }
        }
    }

}
