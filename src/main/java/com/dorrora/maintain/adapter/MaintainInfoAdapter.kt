/*
 * Renders a vehicle's maintenance projects with BaseQuickAdapter, one item_maintain_project_info
 * row per ProjectListInfoV2. convert picks the interval text and the running-since text by the
 * item's displayType, then sets the name and the reminder switch icon. Taps on img_switch come
 * back as child clicks. The caller then pushes the new state through an updateItem overload, which
 * changes the backing list and redraws only that row.
 */
package com.dorrora.maintain.adapter

import android.widget.TextView
import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainProjectInfoBean.ProjectListInfoV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MaintainInfoAdapter : BaseQuickAdapter<ProjectListInfoV2, BaseViewHolder>(R.layout.item_maintain_project_info) {
    init {
        // Registering img_switch here makes the library send taps on the switch image to the child
        // click listener instead of the row click.
        addChildClickViewIds(R.id.img_switch)
    }

    override fun convert(holder: BaseViewHolder, item: ProjectListInfoV2) {
        getMaintenanceIntervalsInfo(
            item.displayType,
            holder.getView(R.id.tv_maintain_time),
            item.km.toString(),
            item.hour.toString(),
            item.cycleTimeYear.toString(),
            item.cycleTimeMonth.toString(),
            item.cycleTimeDay.toString()
        )
        getPeriodicOperation(item.displayType,
            holder.getView(R.id.tv_run_time),
            if (item.cycleWorkDate.contains("-")) {
                DateUtil.changeDateTimeFormat(
                    item.cycleWorkDate,
                    "yyyy-MM-dd",
                    "yyyy年MM月dd日"
                )
            } else {
                item.cycleWorkDate
            },
            item.workKm.toString(),
            item.workHour.toString()
        )

        holder.setText(R.id.tv_project, item.projectName)
        // Only carMaintRemindSwitch == 1 shows the on icon; 0 or any other value shows off.
        holder.setImageResource(
            R.id.img_switch,
            if (item.carMaintRemindSwitch == 1) R.mipmap.icon_switch_on else R.mipmap.icon_switch_off
        )
    }

    /**
     * 获取保养间隔
     * @param displayType Int 操作类型1.km 2.时 3.年月 4.天 5.km/年月 6.km/天 7.时/年月 8.时/天
     * @param textView TextView
     * @param km String
     * @param hour String
     * @param year String
     * @param month String
     * @param day String
     */
    private fun getMaintenanceIntervalsInfo(
        displayType: Int,
        textView: TextView,
        km: String,
        hour: String,
        year: String,
        month: String,
        day: String
    ) {
        // Each case pairs the numbers with their units. For example, displayType 5 with km 5000,
        // year 1 and month 6 is built from 5000, 千米/, 1, 年, 6, 月. A displayType outside 1..8
        // assigns nothing, so a recycled view keeps its earlier text.
        when (displayType) {
            1 -> textView.text = StringUtil.contact(km, context.getString(R.string.kilometer))
            2 -> textView.text = StringUtil.contact(hour, context.getString(R.string.sign_hour))
            3 -> textView.text = StringUtil.contact(year, "年", month, "月")
            4 -> textView.text = StringUtil.contact(day, "天")
            5 -> textView.text = StringUtil.contact(km, "千米/", year, "年", month, "月")
            6 -> textView.text = StringUtil.contact(km, "千米/", day, context.getString(R.string.day))
            7 -> textView.text = StringUtil.contact(hour, "小时/", year, "年", month, "月")
            8 -> textView.text = StringUtil.contact(hour, "小时/", day, context.getString(R.string.day))
        }
    }

    /**
     * 设置上次的开始保养
     * @param displayType Int 操作类型1.km 2.时 3.年月 4.天 5.km/年月 6.km/天 7.时/年月 8.时/天
     * @param textView TextView
     * @param cycleWorkDate String
     * @param km String
     * @param hour String
     */
    private fun getPeriodicOperation(
        displayType: Int,
        textView: TextView,
        cycleWorkDate: String,
        km: String,
        hour: String
    ) {
        // The start-date suffix is always built. Types 1, 5 and 6 prefix it with the km value and
        // kilometer unit, and types 2, 7 and 8 with the hour value and hour unit. Types 3, 4 and
        // any unknown value show the suffix alone.
        val time = StringUtil.contact("(", cycleWorkDate, "开始)")
        when (displayType) {
            1, 5, 6 -> textView.text = StringUtil.contact(km, context.getString(R.string.kilometer), time)
            2, 7, 8 -> textView.text = StringUtil.contact(hour, context.getString(R.string.sign_hour), time)
            else -> textView.text = time
        }
    }

    /**
     * 更新对应position 的item
     * @param position Int
     * @param switchStatus Int
     */
    fun updateItem(position: Int, switchStatus: Int) {
        // Mutates the bean in place. position must be a valid index into data or the list access
        // throws.
        val itemBean = data[position]
        itemBean.carMaintRemindSwitch = switchStatus
        notifyItemChanged(position)
    }

    /**
     * 更新对应position 的item
     * @param position Int
     * @param bean ProjectListInfoV2
     */
    fun updateItem(position: Int, bean: ProjectListInfoV2) {
        // Replaces the whole bean, and notifyItemChanged then rebinds just this row through
        // convert.
        data[position] = bean
        notifyItemChanged(position)

    }
}
