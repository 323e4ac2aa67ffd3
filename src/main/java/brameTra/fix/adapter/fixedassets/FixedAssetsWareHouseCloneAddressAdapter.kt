/*
 * Single-choice list of clone address candidates. Each row shows its title and a selected or
 * unselected icon, taken from isChecked. updateItem moves the selection to one position, and
 * getCheckedItem reads it back.
 */
package brameTra.fix.adapter.fixedassets

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.FixedAssetsCloneAddressBean
import net.peldevia.bsms.R

class FixedAssetsWareHouseCloneAddressAdapter : BaseQuickAdapter<FixedAssetsCloneAddressBean, BaseViewHolder>(
    R.layout.item_fixed_assets_warehouse_clone_address
) {

    override fun convert(holder: BaseViewHolder, item: FixedAssetsCloneAddressBean) {
        holder.setText(R.id.tv_point, item.title)
            .setImageResource(
                R.id.img_status, if (item.isChecked) com.dorrora.scene.R.mipmap.icon_common_select
                else com.dorrora.scene.R.mipmap.icon_common_select_not
            )
    }


    /**
     * Clears every item and notifies each index, then checks the given position. With three items,
     * selecting 1 gives [false, true, false], with notifications for 0, 1, 2 and then 1 again. An
     * out-of-range position throws after the clearing has already happened.
     */
    fun updateItem(position: Int) {
        for ((index, value) in this.data.withIndex()) {
            value.isChecked = false
            this.notifyItemChanged(index)
        }
        this.data[position].isChecked = true
        this.notifyItemChanged(position)
    }

    /**
     * Returns the first checked item, or null for an empty list or when nothing has been selected.
     */
    fun getCheckedItem(): FixedAssetsCloneAddressBean? {
        var ret: FixedAssetsCloneAddressBean? = null
        for (item in data) {
            if (item.isChecked) {
                ret = item
                break
            }
        }
        return ret
    }
}
