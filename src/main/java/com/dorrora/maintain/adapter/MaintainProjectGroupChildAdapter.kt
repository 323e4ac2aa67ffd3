/*
 * Turns a list of SubList rows into checkbox views for a flow layout, keeping the list as the only
 * record of checked state. A click only reports the row position to the listener set with
 * setOnClicked. A row changes only when updateItem flips its flag and calls notifyChange.
 * isAllSelect reads the same flags to drive a select-all control.
 */
package com.dorrora.maintain.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.widget.FlowLayoutAdapter
import com.dorrora.common.widget.MyFlowLayout
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainProjectDetailBean.AuthReturnList.SubList

/**
 * Flow layout of a group's user checkboxes in the maintenance project form; selection lives in
 * each row's isSelected flag (1 selected, 0 not).
 */
class MaintainProjectGroupChildAdapter(private var dataList: MutableList<SubList>?) : FlowLayoutAdapter() {

    private var mListener: ((Int) -> Unit)? = null

    fun setOnClicked(listener: (Int) -> Unit) {
        mListener = listener
    }

    /** True for an empty or all-selected list. */
    fun isAllSelect(): Boolean = dataList.orEmpty().none { it.isSelected == 0 }

    fun updateItem(pos: Int) {
        val bean = dataList?.get(pos) ?: return
        // 0 becomes 1, and any other value becomes 0. A null list returns early, while an index
        // out of range throws from get.
        bean.isSelected = if (bean.isSelected == 0) 1 else 0
        notifyChange()
    }

    /** A null argument leaves the current data as it is. */
    fun setNewData(data: List<SubList>?) {
        if (data == null) return
        // The list is copied, but the SubList objects are shared, so toggles also change the
        // caller's beans.
        dataList = data.toMutableList()
        notifyChange()
    }

    override fun getItemCount(): Int = dataList?.size ?: 0

    override fun getItem(position: Int): Any? = dataList?.getOrNull(position)

    override fun createView(context: Context, layout: MyFlowLayout, position: Int): View {
        val contentView = View.inflate(context, R.layout.item_maintain_opear_child, null)
        val checkBox = contentView.findViewById<AppCompatCheckBox>(R.id.tv_text)
        // createView is only asked for positions below getItemCount, which is 0 while the list is
        // null.
        val bean = dataList!![position]
        // A group with a userCount of 3 shows as "name(3)", and a count of 0 shows the name alone.
        checkBox.text = if (bean.userCount > 0) "${bean.authName}(${bean.userCount})" else bean.authName
        checkBox.isChecked = bean.isSelected == 1
        checkBox.setOnClickListener { mListener?.invoke(position) }
        // Each chip is 30 dp high and as wide as its text, with 10 dp of space to the right and
        // below.
        contentView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DpUtil.dp2px(30))
            .apply { rightMargin = DpUtil.dp2px(10); bottomMargin = DpUtil.dp2px(10) }
        return contentView
    }
}
