/*
 * Lists version options with a single check mark. convert draws each item's check state, title and
 * description, and updateItem moves the mark from one item to another.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.SelectVersionBean

import net.peldevia.bsms.R

class SelectVersionAdapter : BaseQuickAdapter<SelectVersionBean, BaseViewHolder>(R.layout.item_select_version_1) {

    /**
     * Index of the checked item, starting at 0; updateItem unchecks this index first, so data must
     * hold both this index and the new position.
     */
    private var mCurrentPos = 0

    override fun convert(holder: BaseViewHolder, item: SelectVersionBean) {
        holder.setImageResource(
            R.id.img_status,
            if (item.isChecked) R.drawable.ic_circle_selected
            else R.drawable.ic_circle_unselected
        )
            .setText(com.dorrora.maintain.R.id.tv_title, item.title)
            .setText(R.id.tv_des, item.des)
    }

    fun updateItem(position: Int) {
        data[mCurrentPos].isChecked = false
        notifyItemChanged(mCurrentPos)
        data[position].isChecked = true
        notifyItemChanged(position)
        mCurrentPos = position
    }

}
