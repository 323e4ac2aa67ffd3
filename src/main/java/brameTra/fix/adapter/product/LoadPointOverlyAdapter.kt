/*
 * Lists load points, each with the point that covers it and a switch icon for its status. Taps on
 * the icon go to the item child-click listener.
 */
package brameTra.fix.adapter.product

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.LoadPointOverlyBean

import net.peldevia.bsms.R

class LoadPointOverlyAdapter : BaseQuickAdapter<LoadPointOverlyBean, BaseViewHolder>(R.layout.item_load_point_overly) {

    init {
        addChildClickViewIds(R.id.img_status)
    }

    override fun convert(holder: BaseViewHolder, item: LoadPointOverlyBean) {
        holder.setText(R.id.tv_load, item.bsName)
                .setText(R.id.tv_load_overly, item.bsCoveredName)
        val img = holder.getView<ImageView>(R.id.img_status)
        // Only status 1 shows the on icon, and any other value shows the off icon.
        if(item.status == 1) {
            img.setImageResource(R.mipmap.icon_switch_on)
        } else {
            img.setImageResource(R.mipmap.icon_switch_off)
        }
    }


    /**
     * Writes the new status into the item and rebinds just that row.
     */
    fun updateStatus(position: Int, status: Int) {
        val itemData = data[position]
        itemData.status = status
        notifyItemChanged(position)
    }
}
