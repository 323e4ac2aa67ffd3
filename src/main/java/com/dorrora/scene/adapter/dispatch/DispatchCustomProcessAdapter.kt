/*
 * Binds process steps as a connected list with a select circle, a voucher-upload checkbox and a
 * match-place button, all driven by Int flags on each bean. The host gets child clicks on the
 * circle and the match-place button and calls updateItem to toggle selection. The checkbox writes
 * its state straight into the bean. getSelectData returns the steps flagged selected.
 */
package com.dorrora.scene.adapter.dispatch

import android.widget.CheckBox
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchCustomProcessBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DispatchCustomProcessAdapter :
    BaseQuickAdapter<DispatchCustomProcessBean, BaseViewHolder>(R.layout.item_dispatch_custom_process) {

    init {
        addChildClickViewIds(R.id.img_select, R.id.btn_match_place)
    }

    override fun convert(holder: BaseViewHolder, item: DispatchCustomProcessBean) {
        // Step ids decide the layout: 1 drops the top connector and 4 the bottom one; steps 1, 4
        // and 5 have no select circle, and steps 1 and 5 have no voucher checkbox.
        holder.setGone(R.id.line_top, item.stepId == 1)
            .setGone(R.id.line_bottom, item.stepId == 4)
            .setText(R.id.tv_process_name, item.stepName)
            .setGone(R.id.img_select, item.stepId == 1 || item.stepId == 4 || item.stepId == 5)
            .setGone(R.id.cb_voucher, item.stepId == 1 || item.stepId == 5)
            .setGone(R.id.btn_match_place, !showMatch(item))
            .setImageResource(R.id.img, if (item.isSelect == 1) R.mipmap.icon_dispatch_11 else R.mipmap.icon_dispatch_12)
            .setImageResource(
                R.id.img_select,
                if (item.isSelect == 1) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected
            )
        val view: CheckBox = holder.getView(R.id.cb_voucher)
        // An unselected step keeps its checkbox visible but disabled, so the upload flag can only
        // be changed by hand while the step is selected.
        view.isEnabled = item.isSelect == 1
        // 复用的视图上仍挂着上一个条目的监听，先移除以免改写其数据
        view.setOnCheckedChangeListener(null)
        view.isChecked = item.isNeedUpload == 1
        view.setOnCheckedChangeListener { c, isChecked -> item.isNeedUpload = if (isChecked) 1 else 0 }
    }

    /**
     * 更新状态
     *
     * @param position
     * @param isSelect
     */
    fun updateItem(position: Int, isSelect: Int) {
        val item: DispatchCustomProcessBean = data[position]
        // The result depends on the passed state: passing 1 gives 0, and any other value gives 1.
        item.isSelect = if (isSelect == 1) 0 else 1
        // Deselecting also clears the upload flag, so a deselected step is not left marked for
        // upload.
        if (item.isSelect != 1) item.isNeedUpload = 0
        notifyItemChanged(position)
    }

    fun getSelectData(): ArrayList<DispatchCustomProcessBean> {
        val selectArray: ArrayList<DispatchCustomProcessBean> = ArrayList()
        data.forEach {
            if (it.isSelect == 1) {
                selectArray.add(it)
            }
        }
        return selectArray
    }

    /**
     * 判断是否显示匹配地点
     *
     * @param item
     * @return
     */
    private fun showMatch(item: DispatchCustomProcessBean): Boolean {
        return item.matchPlace == 1 && item.stepId != 1 && item.stepId != 5
    }

    /**
     * 是否显示全部匹配地点按钮
     *
     * @param showMatch
     */
    fun updateItems(showMatch: Boolean) {
        data.forEach { it.matchPlace = if (showMatch) 1 else 0 }
        notifyDataSetChanged()
    }

}
