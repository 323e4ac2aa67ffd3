/*
 * Adapter for the maintenance items the user can select and submit. convert colors and fills the
 * remaining-run and remaining-time labels from colorType and cycleType. The selection helpers
 * toggle isChecked and read it back, either as a comma-joined id string or as a JSON map from id
 * to maintenance date. updateItemTime replaces a row's reminder data after the date is changed.
 */
package com.dorrora.maintain.adapter

import android.graphics.Color
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainCommitBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson

class MaintainCommitAdapter : BaseQuickAdapter<MaintainCommitBean.CarMaintRemindDetailInfoV2s, BaseViewHolder>(R.layout.item_maintain_commit) {

    init {
        addChildClickViewIds(R.id.img_status, R.id.tv_time)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: MaintainCommitBean.CarMaintRemindDetailInfoV2s
    ) {
        holder.setText(R.id.tv_project, item.projectName)
        holder.setText(R.id.tv_maintain_time, item.cycleNumStr)
        holder.setText(R.id.tv_time, "保养日期：" + item.maintDate)
        holder.setText(R.id.tv_start_time, item.cycleWorkDate)
        holder.setText(R.id.tv_run_time, item.cycleWorkNumStr)
        holder.setText(R.id.tv_rate, item.orderPercent)
        // Values 0 to 3 choose which of the two labels is red: 1 colors only the run label, and 2
        // colors only the time label. Any other value leaves both colors as they were.
        when (item.colorType) {
            //提醒颜色
            0 ->  {//灰色
                holder.setTextColor(R.id.tv_left,Color.parseColor("#6F7C86"))
                holder.setTextColor(R.id.tv_left_time,Color.parseColor("#6F7C86"))
            }
            1 ->  {
                holder.setTextColor(R.id.tv_left,Color.parseColor("#EF5A5A"))
                holder.setTextColor(R.id.tv_left_time,Color.parseColor("#6F7C86"))
            }
            2 ->  {
                holder.setTextColor(R.id.tv_left,Color.parseColor("#6F7C86"))
                holder.setTextColor(R.id.tv_left_time,Color.parseColor("#EF5A5A"))
            }
            3 ->  {//红色
                holder.setTextColor(R.id.tv_left,Color.parseColor("#EF5A5A"))
                holder.setTextColor(R.id.tv_left_time,Color.parseColor("#EF5A5A"))
            }
        }
        // When cycleType is 1 only the run reminder is shown, and when it is 2 only the day
        // reminder. Any other value shows both, for example "500km/" followed by "3 days".
        when (item.cycleType) {
            1 -> {
                holder.setText(R.id.tv_left, item.remindRun)
                holder.setText(R.id.tv_left_time, "")
            }
            2 -> {
                holder.setText(R.id.tv_left, "")
                holder.setText(R.id.tv_left_time, item.remindDay)
            }
            else->{
                holder.setText(R.id.tv_left, item.remindRun + "/")
                holder.setText(R.id.tv_left_time, item.remindDay)
            }
        }

        //是否选中
        if (item.isChecked) {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_selected)
        } else {
            holder.setImageResource(R.id.img_status, R.drawable.ic_circle_unselected)
        }
    }

    /**
     * Receives the current checked state and stores its inverse, so a click toggles the row.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }

    /**
     * Copies the reminder fields from bean into the existing row but leaves isChecked alone, so
     * the row's selection is kept.
     */
    fun updateItemTime(position: Int, bean: MaintainCommitBean.CarMaintRemindDetailInfoV2s) {
        val item = data[position]
        item.id = bean.id
        item.projectName = bean.projectName
        item.cycleNumStr = bean.cycleNumStr
        item.cycleWorkNumStr = bean.cycleWorkNumStr
        item.cycleWorkDate = bean.cycleWorkDate
        item.modifyTime = bean.modifyTime
        item.cycleStartDate = bean.cycleStartDate
        item.remindRun = bean.remindRun
        item.remindDay = bean.remindDay
        item.orderPercent = bean.orderPercent
        item.cycleType = bean.cycleType
        item.maintDate = bean.maintDate
        item.colorType = bean.colorType
        notifyItemChanged(position)
    }

    /**
     * Puts a comma before every checked id and then drops the first character. For example, ids 3
     * and 7 give ",3,7" and then "3,7". With nothing checked the result is an empty string.
     */
    fun getSelectIds(): String {
        val idsStr = StringBuilder()
        for (list in data) {
            if (list.isChecked) {
                idsStr.append(",")
                idsStr.append(list.id)
            }
        }
        var ids = idsStr.toString()
        if (ids.isNotEmpty()) {
            ids = ids.substring(1, ids.length)
        }
        return ids
    }

    /**
     * Maps each checked id to its maintenance date. Rows with the same id keep only the last date,
     * and because this is a HashMap the order of keys in the JSON is not fixed.
     */
    fun getCommitJson(): String {
        val hashMap = HashMap<Int?, String?>()
        for (list in data) {
            if (list.isChecked) {
                hashMap[list.id] = list.maintDate
            }
        }
        return Gson().toJson(hashMap)
    }

    /**
     * Inverted like updateItem: passing true unchecks every row, and each row is redrawn on its
     * own.
     */
    fun allSelect(isAllChecked: Boolean) {
        for (i in data.indices) {
            data[i].isChecked = !isAllChecked
            notifyItemChanged(i)
        }
    }

    /**
     * Counts the checked rows; with none checked the result is 0.
     */
    fun getSelectNum(): Int {
        val list = mutableListOf<MaintainCommitBean.CarMaintRemindDetailInfoV2s>()
        for (i in data.indices) {
            if (data[i].isChecked) {
                list.add(data[i])
            }
        }
        return list.size
    }

}
