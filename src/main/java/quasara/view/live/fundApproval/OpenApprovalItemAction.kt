/*
 * Click handler for an approval row that picks one of two activity screens by the item's state and
 * the list type.
 */
package quasara.view.live.fundApproval

import quasara.data.model.MyFundApprovalModel

/**
 * 列表项点击：审批中且 type 为 1 时打开编辑，否则打开详情。
 */
class OpenApprovalItemAction(
    private val item: MyFundApprovalModel,
    private val type: Int,
    private val activity: FundApprovalListActivity,
) : () -> Unit {
    override fun invoke() {
        // For example, an item under review opened with type 2 still goes to the detail screen.
        if (item.isExamining() && type == 1) {
            activity.openEdit(item.id)
        } else {
            activity.openDetail(item.id)
        }
    }
}
