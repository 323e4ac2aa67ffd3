/*
 * List adapter for maintenance vehicles with paged loading and an optional multi-select mode. Each
 * row's isShow and isChecked flags decide whether its select icon appears and which image it
 * shows. The update methods change those flags and refresh the rows, and isAllSelect and
 * getSelectVKeys read them back. Clicks on the record, go, set-project and select views are sent
 * to the child click listener.
 */
package com.dorrora.maintain.adapter

import android.text.TextUtils
import com.dorrora.common.ext.accountTypeCarAgeStr
import com.dorrora.common.utils.StringUtil
import com.dorrora.maintain.R
import com.dorrora.maintain.modei.MaintainListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MaintainAllAdapter :
    BaseQuickAdapter<MaintainListBean, BaseViewHolder>(R.layout.item_maintain_all), LoadMoreModule {

    init {
        // The set-project button is registered, but convert never changes its visibility.
        addChildClickViewIds(
            R.id.btn_maintain_record,
            R.id.btn_go_maintain,
            R.id.btn_set_project,
            R.id.img_select
        )
    }

    override fun convert(holder: BaseViewHolder, item: MaintainListBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
        holder.setText(R.id.tv_car_year, StringUtil.contact(accountTypeCarAgeStr(context),"：", item.carAge))
        // An empty mileage or run value is replaced by "0" plus its unit, so the line reads like
        // "0km/0day" instead of leaving a blank.
        holder.setText(
            R.id.tv_total_run, StringUtil.contact(
                context.getString(R.string.text_9_0_0_729),
                if (TextUtils.isEmpty(item.totalMil)) "0"+context.getString(R.string.kilometer) else item.totalMil,
                "/",
                if (TextUtils.isEmpty(item.totalAcc)) "0"+context.getString(R.string.day) else item.totalAcc
            )
        )

        holder.setImageResource(
            R.id.img_select,
            if (item.isChecked) R.mipmap.icon_common_select else R.mipmap.icon_common_select_not
        )
        // A row whose isShow is false has its select icon removed from the layout.
        holder.setGone(R.id.img_select, !item.isShow)
        holder.setText(R.id.tv_project_num, StringUtil.contact("项目数：", item.projectNum.toString(), "个"))
        holder.setText(R.id.tv_project, item.toMaintProject)
        holder.setText(
            R.id.tv_time, StringUtil.contact(
                context.getString(R.string.text_9_0_0_734),
                if (TextUtils.isEmpty(item.cycleStartDateCar)) context.getString(R.string.text_9_0_0_735) else item.cycleStartDateCar
            )
        )
        // Only the value 1 counts as set; 0 or any other value takes the unset branch, which shows
        // btn_not and hides the record, maintain and detail buttons, the project block and the
        // time.
        if (item.maintProjectIsSet == 1) {//维保项目已设置
            holder.setVisible(R.id.btn_maintain_record, true)
            holder.setVisible(R.id.btn_go_maintain, true)
            holder.setGone(R.id.btn_not, true)
            holder.setVisible(R.id.btn_detail, true)
            holder.setVisible(R.id.ll_project, true)
            holder.setVisible(R.id.tv_time, true)

        } else {//维保项目未设置
            holder.setGone(R.id.btn_maintain_record, true)
            holder.setGone(R.id.btn_go_maintain, true)
            holder.setVisible(R.id.btn_not, true)
            holder.setGone(R.id.btn_detail, true)
            holder.setGone(R.id.ll_project, true)
            holder.setGone(R.id.tv_time, true)
        }
    }

    /**
     * Stores the inverse of the argument: passing true sets every isShow to false and hides all
     * select icons.
     */
    fun updateItemSelectShow(isShow: Boolean) {
        data.forEach {
            it.isShow = !isShow//是否显示选择
        }
        notifyDataSetChanged()
    }

    /**
     * Also inverted: the caller passes the current all-selected state, so true clears every row
     * and false checks them all.
     */
    fun updateItemSelect(isChecked: Boolean) {
        data.forEach {
            it.isChecked = !isChecked
        }
        notifyDataSetChanged()
    }

    /**
     * Toggles one row when given its current checked state, and redraws only that row.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }

    /**
     * An empty list returns true. return@forEach only moves on to the next element, but any
     * unchecked row has already set the result to false.
     */
    fun isAllSelect(): Boolean {
        var isAll = true
        data.forEach {
            if (!it.isChecked) {
                isAll = false
                return@forEach
            }
        }
        return isAll
    }

    /**
     * Returns the vkey of each checked row in list order, or an empty list if none is checked.
     */
    fun getSelectVKeys(): List<String> {
        val list = data.filter { it.isChecked }
        return list.map { it.vkey }
    }
}
