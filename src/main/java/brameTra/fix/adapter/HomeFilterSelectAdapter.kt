/*
 * Shows filter options as check boxes. updateItem moves the check to the tapped row and tracks
 * that row in mCurrentPos.
 */
package brameTra.fix.adapter

import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.HomeFilterBean
import net.peldevia.bsms.R

class HomeFilterSelectAdapter : BaseQuickAdapter<HomeFilterBean, BaseViewHolder>(R.layout.item_home_filter_child) {
    /**
     * -1 means updateItem has not been called yet.
     */
    private var mCurrentPos=-1
    override fun convert(helper: BaseViewHolder, item: HomeFilterBean) {
        helper.setText(R.id.tv_text,item.name)
        val checkBox =helper.getView<AppCompatCheckBox>(R.id.tv_text)
        checkBox.isChecked=item.isChecked
    }

    fun updateItem(position: Int,isChecked:Boolean){
        // On the first call the row is set to the opposite of the isChecked argument. After that
        // the previous row is unchecked and the new row is checked, whatever the argument. Tapping
        // 2 then 5 leaves 2 unchecked and 5 checked, and tapping the same row again keeps it
        // checked.
        if (mCurrentPos==-1){
            data[position].isChecked=!isChecked
            notifyItemChanged(position)
        }else{
            data[mCurrentPos].isChecked=false
            notifyItemChanged(mCurrentPos)
            data[position].isChecked=true
            notifyItemChanged(position)
        }
        mCurrentPos=position
    }
}
