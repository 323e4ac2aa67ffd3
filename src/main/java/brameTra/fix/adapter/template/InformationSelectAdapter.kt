/*
 * Shows selectable rows (state icon, name, picture) whose selection flag lives on each bean.
 * updateItem flips one flag and redraws that row, and both query methods rescan all data, so they
 * see every flip made so far.
 */
package brameTra.fix.adapter.template

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.InformationSelectBean
import net.peldevia.bsms.R

class InformationSelectAdapter :
    BaseQuickAdapter<InformationSelectBean, BaseViewHolder>(R.layout.item_information_select) {
    override fun convert(holder: BaseViewHolder, item: InformationSelectBean) {
        holder.getView<View>(R.id.img_select)
        holder.setImageResource(
            R.id.img_select,
            if (item.isSelected) R.mipmap.icon_common_select else R.mipmap.icon_common_select_not
        )
            .setText(R.id.tv_name, item.name)
            .setImageResource(R.id.img_pic, item.res)
    }

    //更新item
    fun updateItem(position: Int, isSelected: Boolean) {
        // Stores the inverse of the argument, so callers pass the row's current state: true
        // deselects the row and false selects it.
        data[position].isSelected = !isSelected
        notifyItemChanged(position)
    }

    //当前选中的数量
    fun getCurrentSelectSize(): Int {
        // A linear scan over all rows, so an empty list gives 0.
        var num = 0
        data.forEach {
            if (it.isSelected) num++
        }
        return num
    }

    //获取选中的项
    fun getSelectList(): ArrayList<InformationSelectBean> {
        val list = arrayListOf<InformationSelectBean>()
        data.forEach {
            if (it.isSelected) list.add(it)
        }
        return list
    }
}
