/*
 * Lists selectable items, each showing a name plus an icon and text color that follow its
 * isChecked flag. updateItem flips one row, defaultSelect pre-checks rows by id, and
 * getSelectItems reads back the checked rows.
 */
package brameTra.fix.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ComSelectBean
import net.peldevia.bsms.R

class ComSelectAdapter : BaseQuickAdapter<ComSelectBean, BaseViewHolder>(
    R.layout.item_warehouse_select) {
    override fun convert(holder: BaseViewHolder, item: ComSelectBean) {
        holder.setText(R.id.tv_warehouse_name, item.name)
        val imageView = holder.getView<ImageView>(R.id.img_status)
        if (item.isChecked) {
            imageView.setImageResource(R.drawable.ic_circle_selected)
            holder.setTextColor(R.id.tv_warehouse_name, Color.parseColor("#3794FF"))
        } else {
            holder.setTextColor(R.id.tv_warehouse_name, Color.parseColor("#43494E"))
            imageView.setImageResource(R.drawable.ic_circle_unselected)
        }
    }

    /**
     * Writes the inverse of the passed state, so callers hand in the row's current flag, e.g.
     * passing true unchecks it.
     */
    fun updateItem(pos: Int, isChecked: Boolean) {
        val item: ComSelectBean = this.data[pos]
        item.isChecked = !isChecked
        notifyItemChanged(pos)
    }

    fun getSelectItems(): List<ComSelectBean> {
        val item: MutableList<ComSelectBean> = ArrayList<ComSelectBean>()
        // Builds a new list of the checked rows in display order, or an empty one if none are
        // checked.
        for (comSelectBean in this.data) {
            if (comSelectBean.isChecked) {
                item.add(comSelectBean)
            }
        }
        return item
    }

    fun defaultSelect(mList: List<Int>?) {
        // Null or empty input changes nothing; matching rows are only ever checked, never cleared,
        // and each id is compared against every row.
        if (!mList.isNullOrEmpty()) {
            for (id in mList) {
                for (i in 0 until this.data.size) {
                    if (id == this.data[i].id) {
                        this.data[i].isChecked = true
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }
}
