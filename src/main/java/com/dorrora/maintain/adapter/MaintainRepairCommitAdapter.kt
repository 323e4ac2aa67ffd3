/*
 * Binds maintenance-item rows into a selectable list and collects the checked ones for submission.
 * convert fills each row from a MaintainRepairDetailListBean: colorType picks the text colours,
 * and cycleType picks which remaining-value text to show. The update methods change the beans held
 * in data in place, then call notifyItemChanged so convert redraws that row. Selection lives only
 * in each bean's isChecked flag, which getCommitList and getSelectNum read back, so every change
 * must go through data rather than through the views.
 */
package com.dorrora.maintain.adapter

import android.graphics.Color

import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainRepairCommitBean
import com.dorrora.maintain.modei.MaintainRepairDetailListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MaintainRepairCommitAdapter : BaseQuickAdapter<MaintainRepairDetailListBean, BaseViewHolder>(R.layout.item_maintain_repair_commit) {

    init {
        // Registers these three views for the adapter's child-click callback, so taps on the
        // status icon and the two date texts can be told apart from a tap on the whole row.
        addChildClickViewIds(R.id.img_status, R.id.tv_time, R.id.tv_start_time)
    }


    override fun convert(holder: BaseViewHolder, item: MaintainRepairDetailListBean) {
        //没有保养日期取当前时间日期
        if (item.maintDate.isNullOrEmpty()) {
            // Writes today's date into the bean itself, not only onto the screen, so getCommitList
            // later submits it as maintDate even if the user never picked a date.
            item.maintDate = DateUtil.getCurrentDate()
        }

        holder.setText(R.id.tv_project, item.projectName)
        holder.setText(R.id.tv_maintain_time, item.cycleNumStr)
        holder.setText(R.id.tv_time, StringUtil.contact("保养日期：", item.maintDate))
        holder.setText(R.id.tv_start_time, StringUtil.contact(context.getString(R.string.cycle_start_date), "：", (item.cycleWorkDate
                ?: "")))
        holder.setText(R.id.tv_run_time, item.cycleWorkNumStr)
        holder.setText(R.id.tv_rate, item.orderPercent)

        //0不变色，1运行变色
        when (item.colorType) {
            // Any colorType outside 0 to 3 sets no colour, so the row keeps whatever colours its
            // recycled view last had; 1 highlights tv_left, 2 highlights tv_left_time and 3
            // highlights both.
            0 -> {
                holder.setTextColor(R.id.tv_left, Color.parseColor("#6F7C86"))
                holder.setTextColor(R.id.tv_left_time, Color.parseColor("#6F7C86"))
            }
            1 -> {
                holder.setTextColor(R.id.tv_left, Color.parseColor("#EF5A5A"))
                holder.setTextColor(R.id.tv_left_time, Color.parseColor("#6F7C86"))
            }
            2 -> {
                holder.setTextColor(R.id.tv_left, Color.parseColor("#6F7C86"))
                holder.setTextColor(R.id.tv_left_time, Color.parseColor("#EF5A5A"))
            }
            3 -> {
                holder.setTextColor(R.id.tv_left, Color.parseColor("#EF5A5A"))
                holder.setTextColor(R.id.tv_left_time, Color.parseColor("#EF5A5A"))
            }
        }

        when (item.cycleType) {
            1 -> {
                //运行小时模式
                holder.setText(R.id.tv_left, item.remindRun)
                // Clearing the unused text matters because views are recycled and may still hold a
                // previous row's value.
                holder.setText(R.id.tv_left_time, "")
            }
            2 -> {
                //保养日期模式
                holder.setText(R.id.tv_left, "")
                holder.setText(R.id.tv_left_time, item.remindDay)
            }
            else -> {
                //全部模式
                if (!item.remindRun.isNullOrEmpty()) {
                    holder.setText(R.id.tv_left, item.remindRun + "/")
                } else {
                    holder.setText(R.id.tv_left, "")
                }
                holder.setText(R.id.tv_left_time, item.remindDay)
            }
        }

        if (item.isChecked) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
    }

    fun updateItem(position: Int, isChecked: Boolean) {
        // Stores the opposite of the passed flag, so callers pass the current state to toggle it:
        // passing true unchecks the row.
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }

    fun updateItemTime(position: Int, bean: MaintainRepairDetailListBean) {
        // Copies server-refreshed fields onto the existing bean; isChecked is not copied, so the
        // row keeps its selection.
        val repairBean = data[position]
        repairBean.id = bean.id
        repairBean.projectName = bean.projectName
        repairBean.cycleNumStr = bean.cycleNumStr
        repairBean.cycleWorkNumStr = bean.cycleWorkNumStr
        repairBean.cycleWorkDate = bean.cycleWorkDate
        repairBean.modifyTime = bean.modifyTime
        repairBean.cycleStartDate = bean.cycleStartDate
        repairBean.remindRun = bean.remindRun
        repairBean.remindDay = bean.remindDay
        repairBean.orderPercent = bean.orderPercent
        repairBean.cycleType = bean.cycleType
        repairBean.maintDate = bean.maintDate
        repairBean.colorType = bean.colorType
        notifyItemChanged(position)
    }

    fun getCommitList(): MutableList<MaintainRepairCommitBean> {
        val list: MutableList<MaintainRepairCommitBean> = arrayListOf()

        // The result keeps data order and is empty when nothing is checked; each entry carries
        // only id, cycleWorkDate and maintDate.
        val filter = data.filter {
            it.isChecked
        }

        filter.forEach {
            val bean = MaintainRepairCommitBean(it.id, it.cycleWorkDate, it.maintDate)
            list.add(bean)
        }

        return list
    }

    fun allSelect(isAllChecked: Boolean) {
        for ((index, item) in this.data.withIndex()) {
            // Inverted like updateItem: passing true clears every row and false checks every row,
            // with each row notified separately.
            item.isChecked = !isAllChecked
            notifyItemChanged(index)
        }
    }

    fun updateCycleWorkDate(position: Int, cycleWorkDate: String?) {
        data[position].cycleWorkDate = cycleWorkDate
        notifyItemChanged(position)
    }

    fun updateMaintDate(position: Int, maintDate: String?) {
        data[position].maintDate = maintDate
        notifyItemChanged(position)
    }

    fun getSelectNum(): Int {
        return data.filter {
            it.isChecked
        }.size
    }

}
