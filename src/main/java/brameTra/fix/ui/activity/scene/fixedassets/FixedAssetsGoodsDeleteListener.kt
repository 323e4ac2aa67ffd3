/*
 * When the tips dialog's sure button is pressed, asks the list activity's view model to delete the
 * captured item by its id.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import com.dorrora.common.dialog.TipsDialogFragment

import brameTra.fix.model.FixedAssetsGoodsBean

internal class FixedAssetsGoodsDeleteListener(
    private val activity: FixedAssetsGoodsListActivity,
    private val data: FixedAssetsGoodsBean
) : TipsDialogFragment.IOnSureClickListener {
    override fun onSureClick(position: Int) {
       activity.vm.assetsDelete(data.id)
    }
}
