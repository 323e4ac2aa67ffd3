/*
 * Single-choice list of filter options drawn as checkboxes, with mCurrentPos holding the last
 * position passed to updateItem.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.HomeFilterBean
import net.peldevia.bsms.R

class HomeStatusSelectAdapter : BaseQuickAdapter<HomeFilterBean, BaseViewHolder>(R.layout.item_home_filter_child) {


    override fun convert(helper: BaseViewHolder, item: HomeFilterBean) {
        helper.setText(com.dorrora.scene.R.id.tv_text, item.name)
        helper.getView<androidx.appcompat.widget.AppCompatCheckBox>(com.dorrora.scene.R.id.tv_text).isChecked = item.isChecked
    }

    private var mCurrentPos = -1
    /**
     * The first call sets the item to the opposite of isChecked. Later calls uncheck the previous
     * position and check the new one, so tapping the same row again leaves it checked.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        if (mCurrentPos == -1) {
            data[position].isChecked = !isChecked
            notifyItemChanged(position)
        } else {
            data[mCurrentPos].isChecked = false
            notifyItemChanged(mCurrentPos)
            data[position].isChecked = true
            notifyItemChanged(position)
        }
        mCurrentPos = position
    }
}
