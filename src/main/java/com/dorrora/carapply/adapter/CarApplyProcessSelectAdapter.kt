/*
 * Lists approval flows the user can pick as default, each expandable to show its chosen steps. For
 * each flow, convert parses processContent JSON into steps and drops those with isSelect 0. It
 * looks up each remaining step's level in the map from setHashMap, using a key built by
 * StringUtil.contact from the flow id, "_" and the step id. The steps then go to a nested child
 * adapter, and isExpand decides whether that list shows and which way the arrow points. The
 * updateItem overloads move the default mark or toggle expansion.
 */
package com.dorrora.carapply.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrora.carapply.R
import com.dorrora.carapply.model.CarApplyCustomProcessBean
import com.dorrora.common.model.CarApplyProcessSetBean
import com.dorrora.common.utils.JsonUtil
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * des:用车申请审批流程
 */
class CarApplyProcessSelectAdapter : BaseQuickAdapter<CarApplyProcessSetBean, BaseViewHolder>(R.layout.item_car_apply_process_select),
    LoadMoreModule {
    init {
        addChildClickViewIds(
            R.id.img_status,
            R.id.btn_detail
        )
    }

    /**
     * convert reads this map but setHashMap does not notify, so rows already on screen keep their
     * old levels until they are redrawn.
     */
    private var mHashMap: HashMap<String, Int>? = null

    /**
     * 设置层级数据
     */
    fun setHashMap(mHashMap: HashMap<String, Int>?) {
        this.mHashMap = mHashMap
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CarApplyProcessSetBean
    ) {
        with(holder) {
            setText(R.id.tv_process_name,
                    item.processName)
                .setImageResource(
                    R.id.img_status,
                    if (item.isDefault == 1) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected
                )
            val rvProcess = getView<RecyclerView>(R.id.rv_process)
            // Cleared first so a recycled row whose flow has no processContent does not keep the
            // previous flow's steps.
            rvProcess.adapter = null
            if (item.processContent.isNullOrEmpty().not()) {
                var list = JsonUtil.getList(
                    item.processContent,
                    CarApplyCustomProcessBean::class.java
                )
                val selectList = list.filter { it.isSelect != 0 }.toMutableList()
                selectList.forEach {
                    val contact = StringUtil.contact(item.id.toString(), "_", it.stepId.toString())
                    mHashMap?.let { map ->
                        it.level = map[contact] ?: 0
                    }
                }
                if (selectList.isNotEmpty()) {
                    rvProcess.visibility = View.VISIBLE
                    rvProcess.layoutManager = LinearLayoutManager(context)
                    val adapter = CarApplyProcessSelectChildAdapter()
                    rvProcess.adapter = adapter
                    adapter.setNewInstance(selectList)
                } else {
                    rvProcess.visibility = View.GONE
                }
            }
            val imgArrow = getView<ImageView>(R.id.img_arrow)
            // This runs after the block above, so a collapsed row stays hidden even with steps,
            // and an expanded row is shown even when its list is empty.
            if (item.isExpand) {
                rvProcess.visibility = View.VISIBLE
                imgArrow.rotation = 270f
            } else {
                rvProcess.visibility = View.GONE
                imgArrow.rotation = 90f
            }
        }
    }

    /**
     * 修改状态
     */
    fun updateItem(
        position: Int,
        isDefault: Int
    ) {
        // Finds the last row marked as default; if no row is marked, row 0 is cleared anyway.
        var oldPosition = 0
        data.forEachIndexed { index, carApplyProcessSetBean ->
            if (carApplyProcessSetBean.isDefault == 1) {
                oldPosition = index
            }
        }
        data[oldPosition].isDefault = 0
        notifyItemChanged(oldPosition)
        // If the clicked row was the default and 1 is passed, it is first cleared and then set to
        // 0 again, so no row stays default.
        data[position].isDefault = if (isDefault == 1) 0 else 1
        notifyItemChanged(position)
    }

    /**
     * 修改状态
     */
    fun updateItem(
        position: Int,
        isExpand: Boolean
    ) {
        data[position].isExpand = !isExpand
        notifyItemChanged(position)
    }
}
