/*
 * Shows each bean's car number, age, mileage and days as a row with a selection icon driven by the
 * bean's isShow and isChecked flags. The update methods write those flags and rebind rows, and
 * isAllSelect and selectVKeys read them back from the data list.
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

class MaintainNotSetAdapter :
    BaseQuickAdapter<MaintainListBean, BaseViewHolder>(R.layout.item_maintain_not_set),
    LoadMoreModule {
    init {
        // Taps on these two views go to the host's child-click listener rather than the row click.
        addChildClickViewIds(R.id.btn_set_project,R.id.img_select)
    }

    override fun convert(holder: BaseViewHolder, item: MaintainListBean) {
        holder.setText(R.id.tv_car_num, item.carNum)
        holder.setText(R.id.tv_car_year, StringUtil.contact(accountTypeCarAgeStr(context), "：", item.carAge))
        holder.setImageResource(
            R.id.img_select,
            if (item.isChecked) R.mipmap.icon_common_select else R.mipmap.icon_common_select_not
        )
        holder.setGone(R.id.img_select, !item.isShow)
        // An empty totalMil or totalAcc falls back to "0" followed by the kilometer or day string,
        // so a bean with both empty still shows the label, two zero values and the slash.
        holder.setText(R.id.tv_total_run, StringUtil.contact(context.getString(R.string.text_9_0_0_729),
                if (TextUtils.isEmpty(item.totalMil)) "0"+context.getString(R.string.kilometer) else item.totalMil, "/",
                if (TextUtils.isEmpty(item.totalAcc)) "0"+context.getString(R.string.day)
                else item.totalAcc))
    }


    /**
     * Each flag is set to the negation of the argument, so passing true sets every isShow to false
     * and hides every select icon through setGone in convert.
     */
    fun updateItemSelectShow(isShow: Boolean) {
        for (bean in data) {
            bean.isShow = !isShow
        }
        notifyDataSetChanged()
    }

    /**
     * This also inverts its argument: passing true unchecks every row.
     */
    fun updateItemSelect(isChecked: Boolean) {
        for (bean in data) {
            bean.isChecked = !isChecked
        }
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, isChecked: Boolean){
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }

    /**
     * True when data is empty.
     */
    val isAllSelect: Boolean
        get() {
            var isSelect = true
            for (bean in data) {
                if (!bean.isChecked) {
                    isSelect = false
                    break
                }
            }
            return isSelect
        }

    /**
     * Keys of checked rows in list order; null keys are kept.
     */
    val selectVKeys: List<String?>
        get() = data.filter { it.isChecked }.map { it.vkey }
}
