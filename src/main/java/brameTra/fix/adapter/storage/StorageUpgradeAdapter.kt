/*
 * Shows StorageUpgradeBean rows with a check icon and keeps the selection state on the beans
 * themselves. Taps on check_item reach the adapter's child click listener. updateItem, selectAll
 * and unSelectAll change isChecked and notify the changed rows, so convert redraws the icon. The
 * count, vkey and price getters read the same data list, so they reflect the selection only once
 * these flags are set.
 */
package brameTra.fix.adapter.storage

import android.graphics.Color
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.StorageUpgradeBean
import net.peldevia.bsms.R

class StorageUpgradeAdapter :
    BaseQuickAdapter<StorageUpgradeBean, BaseViewHolder>(R.layout.item_storage_upgrade), LoadMoreModule {
    init {
        // Registering check_item routes taps on the icon to the adapter's child click listener.
        addChildClickViewIds(R.id.check_item)
    }

    override fun convert(holder: BaseViewHolder, item: StorageUpgradeBean) {
        // The icon is drawn from isChecked on every bind, so a selection change shows only after
        // notifyItemChanged for that row.
        holder.setImageResource(
            R.id.check_item,
            if (item.isChecked) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected
        ).setText(R.id.tv_car_num, item.carNum)
            .setText(com.dorrora.scene.R.id.tv_year, item.yearStr)
            .setText(R.id.tv_year_up, item.upYearStr)
            .setText(R.id.tv_upgrade_pay, StringUtil.contact("升级费用：￥", item.upPrice.toString()))
            .setText(R.id.tv_discount_price, StringUtil.contact("抵扣：￥", item.discountPrice.toString()))
            .setText(R.id.tv_time_des_up, item.upDelayMsg)
            .setText(R.id.tv_need_pay, "￥" + item.payPrice)
        when (item.status) {
            1 -> {
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.text_9_0_0_309))
                    .setTextColor(R.id.tv_status, Color.parseColor("#3794FF"))
                    .setBackgroundResource(R.id.tv_status, com.dorrora.scene.R.drawable.bg_storage_time_not)
            }

            2 -> {
                //服务中
                holder.setText(R.id.tv_status, "服务中")
                    .setTextColor(R.id.tv_status, Color.parseColor("#3AC25A"))
                    .setBackgroundResource(R.id.tv_status, com.dorrora.scene.R.drawable.bg_storage_time_in)
            }

            3 -> {
                //已过期
                holder.setText(R.id.tv_status, context.getString(com.dorrora.scene.R.string.text_9_0_0_308))
                    .setTextColor(R.id.tv_status, Color.parseColor("#43494E"))
                    .setBackgroundResource(R.id.tv_status, com.dorrora.scene.R.drawable.bg_storage_time_out)
            }

            4 -> {
                //即将过期
                holder.setText(R.id.tv_status, "即将过期").setTextColor(R.id.tv_status, Color.parseColor("#EF5A5A"))
                    .setBackgroundResource(R.id.tv_status, com.dorrora.scene.R.drawable.bg_storage_time_will_out)
            }
        }
    }

    fun updateItem(position: Int, isChecked: Boolean) {
        // The argument is the row's current state and gets inverted: passing true unchecks the row
        // and passing false checks it. A position outside data throws.
        data[position].isChecked = !isChecked
        notifyItemChanged(position)
    }

    fun selectAll() {
        data.forEachIndexed { index, storageUpgradeBean ->
            storageUpgradeBean.isChecked = true
            notifyItemChanged(index)
        }
    }

    fun unSelectAll() {
        data.forEachIndexed { index, storageUpgradeBean ->
            storageUpgradeBean.isChecked = false
            notifyItemChanged(index)
        }
    }

    fun getTotalCheckItemNum(): Int {
        var count = 0
        data.forEach {
            if (it.isChecked) count++
        }
        return count
    }

    fun getVKeys(): String {
        // Keeps list order: checked vkeys 5 and 9 give "5,9", and with nothing checked the result
        // has no entries.
        return data.filter { it.isChecked }.joinToString(",") { it.vkey.toString() }
    }

    fun getTotalPrice(): Double {
        var totalPrice = 0.0
        data.forEach {
            // Only checked rows add to the total: payPrice 30.0 and 20.5 give 50.5, and with no
            // checked rows the result stays 0.0.
            if (it.isChecked) totalPrice += it.payPrice
        }
        return totalPrice
    }

    fun getDiscountPrice(): Double {
        var totalDiscount = 0.0
        data.forEach {
            if (it.isChecked) totalDiscount += it.discountPrice
        }
        return totalDiscount
    }
}
