/*
 * Lists vehicles by number only, with the same selection handling as WorkCloseLocationAdapter. The
 * host changes isShowSelect and isChecked through the bulk and per-row methods, and each of these
 * calls notifyItemChanged so that convert redraws the selection circle. Unlike that adapter, this
 * class registers no child-click view ids.
 */
package com.dorrora.scene.adapter.sign

import android.view.View
import android.widget.ImageView
import com.dorrora.scene.R
import com.dorrora.scene.model.WorkCloseLocationBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WorkCloseLocationNotAdapter :
    BaseQuickAdapter<WorkCloseLocationBean, BaseViewHolder>(R.layout.item_work_close_location_not),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WorkCloseLocationBean) {
        holder.setText(R.id.tv_car_name, item.carNum)
        val imgSelect = holder.getView<ImageView>(R.id.img_select)
        if (item.isShowSelect) {
            imgSelect.visibility = View.VISIBLE
            if (item.isChecked) {
                imgSelect.setImageResource(R.drawable.ic_circle_selected)
            } else {
                imgSelect.setImageResource(R.drawable.ic_circle_unselected)
            }
        } else {
            imgSelect.visibility = View.GONE
        }
    }

    /**
     * Stores the negation of the argument, so allSelect(true) unchecks all rows and
     * allSelect(false) checks them.
     */
    fun allSelect(isAllSelect: Boolean) {
        data.forEachIndexed { index, _ ->
            val bean = data[index]
            bean.isChecked = !isAllSelect
            notifyItemChanged(index)
        }
    }

    /**
     * Same negation: updateShowSelect(true) hides every circle, and updateShowSelect(false) shows
     * them.
     */
    fun updateShowSelect(isShowSelect: Boolean) {
        data.forEachIndexed { index, _ ->
            val bean = data[index]
            bean.isShowSelect = !isShowSelect
            notifyItemChanged(index)
        }
    }

    /**
     * Keys come back in list order, one per checked row.
     */
    fun getSelectCarKeyList(): ArrayList<String> {
        val list = arrayListOf<String>()
        data.filter {
            it.isChecked
        }.forEach {
            list.add(it.vkey)
        }
        return list
    }

    /**
     * Writes the opposite of the passed state, so callers pass the row's current isChecked to
     * toggle it.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        val bean = data[position]
        bean.isChecked = !isChecked
        notifyItemChanged(position)
    }

    /**
     * An empty list counts as all selected.
     */
    fun isAllSelect(): Boolean {
        return data.all {
            it.isChecked
        }
    }
}
