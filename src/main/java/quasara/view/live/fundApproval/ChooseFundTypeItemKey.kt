/*
 * Turns a list index into an item key by applying the key function to items[index]; an
 * out-of-range index throws.
 */
package quasara.view.live.fundApproval

import quasara.data.model.FundApprovalTypeModel

class ChooseFundTypeItemKey(private val key: (FundApprovalTypeModel) -> Any, private val items: List<FundApprovalTypeModel>) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
