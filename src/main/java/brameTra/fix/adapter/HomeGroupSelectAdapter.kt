/*
 * Shows a checkbox list of sub-groups, each labelled with its name and, when positive, its count
 * in brackets, and lets single entries be toggled and the whole list be tested.
 */
package brameTra.fix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.HomeGroupBean
import net.peldevia.bsms.R

class HomeGroupSelectAdapter : BaseQuickAdapter<HomeGroupBean.SubList, BaseViewHolder>(R.layout.item_home_filter_child) {

    override fun convert(helper: BaseViewHolder, item: HomeGroupBean.SubList) {
        if (item.carCount>0){
            helper.setText(com.dorrora.scene.R.id.tv_text,item.groupName+"(${item.carCount})")
        }else{
            helper.setText(com.dorrora.scene.R.id.tv_text,item.groupName)
        }
        helper.getView<androidx.appcompat.widget.AppCompatCheckBox>(com.dorrora.scene.R.id.tv_text).isChecked = item.isSelected==1
    }

    /**
     * Flips only the item at position, so any flag other than 0 becomes 0, then redraws that one
     * row.
     */
    fun updateItem(position: Int) {
        val item = data[position]
        if (item.isSelected==0){
            item.isSelected=1
        }else{
            item.isSelected=0
        }
        notifyItemChanged(position)
    }

    /**
     * An empty list returns true.
     */
    fun isAllSelect():Boolean{
        data.forEach {
            if (it.isSelected==0){
                return false
            }
        }
        return true
    }
}
