/*
 * Syncs the goods row at the given position with the dialog's outcome: collect success sets it to
 * 1, cancel success back to 0.
 */
package brameTra.maintain

import com.dorrora.inventory.dialog.SelectGoodsOutDialogFragment

class TransferGoodsSelectListener(private val activity: TransferAddActivity, private val position: Int) : SelectGoodsOutDialogFragment.ActionListener {

    override fun onCollectSuccess() {
        activity.mGoodsSelectAdapter.updateItem(position, 1)
    }
    override fun onCancelCollectSuccess() {
        activity.mGoodsSelectAdapter.updateItem(position, 0)
    }
}
