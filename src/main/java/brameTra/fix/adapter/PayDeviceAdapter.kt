/*
 * Lists devices for paid renewal. Each device has a plan list, subList, and a chosen index,
 * subListIndex, which drive the price, plan title and renewal range shown. View type 0 is a
 * checkable row, and type 1 is a cart row drawn from isInShop. Callers change state through
 * addYear, delYear, updateItemAll, the updateItem overloads, selectAll and unSelectAll, and read
 * totals from the three getters. Every mutator notifies the adapter so that rows rebind from the
 * changed beans.
 */
package brameTra.fix.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import coil.load
import com.dorrora.common.model.PayRenewBean
import com.dorrora.common.utils.DateUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class PayDeviceAdapter : BaseMultiItemQuickAdapter<PayRenewBean, BaseViewHolder>(null), LoadMoreModule {
    init {
        addItemType(0, R.layout.item_pay_device)
        addItemType(1, R.layout.item_pay_device_shopping_cart)
        // These four views report child clicks to whatever listener the caller sets.
        addChildClickViewIds(R.id.btn_del, R.id.btn_add, R.id.check_item,R.id.ll_cart)
    }

    override fun convert(holder: BaseViewHolder, item: PayRenewBean) {
        // Price and plan title read subList at subListIndex, so the index has to stay within
        // subList. This is why addYear, delYear and updateItemAll clamp it.
        holder.setText(R.id.tv_car_num, item.carNum)
            .setText(R.id.tv_device_id, item.deviceId)
            .setText(
                R.id.tv_price, "价格：${item.subList[item.subListIndex].priceYuan}${
                    context.getString(R.string.yuan)
                }"
            )
        when (holder.itemViewType) {
            0 -> {
                holder.setText(
                    R.id.tv_num_change, item.subList[item.subListIndex].title
                )
                    .setImageResource(
                        R.id.check_item,
                        if (item.isChecked) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected
                    )
                    .setGone(R.id.tv_bei, item.status != 2)
                // The renewal range is shown only when a due date exists; otherwise the view is cleared.
                if (!item.getDueDate().isNullOrEmpty()) {
                    // For due date D and a plan with years 2, the text is text_9_0_0_1055, then D,
                    // then the to text, then what DateUtil.addOneYear returns for D and 2.
                    holder.setText(
                        R.id.tv_time, context.getString(R.string.text_9_0_0_1055) +
                        item.getDueDate() + context.getString(R.string.to) +
                                DateUtil.addOneYear(item.getDueDate(),item.subList[item.subListIndex].years)
                    )
                } else {
                    // Clearing is needed because the view is recycled and would otherwise keep
                    // another device's range.
                    holder.setText(R.id.tv_time, "")
                }
            }

            1 -> {
                val llCart = holder.getView<LinearLayoutCompat>(R.id.ll_cart)
                val imgAdd = holder.getView<ImageView>(R.id.img_add)
                // isInShop 0 shows white text on the blue background, and 1 shows gray text on the
                // gray background. Any other value leaves the text, icon and background as last
                // bound.
                if (item.isInShop == 0) {
                    holder.setText(R.id.tv_des, context.getString(R.string.car_apply_24))
                        .setTextColor(R.id.tv_des, Color.parseColor("#ffffff"))
                        .setGone(R.id.tv_bei, item.status!=2)
                    imgAdd.load(R.drawable.icon_plus_white)
                    llCart.setBackgroundResource(R.drawable.bg_radius_blue_dark_14)
                } else if (item.isInShop == 1) {
                    holder.setText(R.id.tv_des, context.getString(R.string.car_apply_25))
                        .setTextColor(R.id.tv_des, Color.parseColor("#6F7C86"))
                        .setGone(R.id.tv_bei, item.status!=2)
                    imgAdd.load(R.drawable.icon_plus_black)
                    llCart.setBackgroundResource(R.drawable.bg_gray_radius_2_14)
                }
            }
        }
    }

    fun addYear(position: Int) {
        val payRenewBean = getItem(position)
        val mutableList = payRenewBean.subList
        // Moves to the next plan but stops at the last one. With three plans, index 2 stays 2.
        payRenewBean.subListIndex += 1
        if (payRenewBean.subListIndex >= mutableList.size) {
            payRenewBean.subListIndex = mutableList.size - 1
        }
        notifyItemChanged(position)
    }

    fun delYear(position: Int) {
        val payRenewBean = getItem(position)
        // Moves back one plan but never below 0. Index 0 stays 0.
        payRenewBean.subListIndex -= 1
        if (payRenewBean.subListIndex <= 0) {
            payRenewBean.subListIndex = 0
        }
        notifyItemChanged(position)
    }

    fun updateItem(position: Int, isChecked: Boolean) {
        val payRenewBean = getItem(position)
        // Stores the opposite of the passed value, so callers pass the current isChecked to toggle
        // it.
        payRenewBean.isChecked = !isChecked
        notifyItemChanged(position)
    }

    /**
     * The same plan index is applied to every row; a device with fewer plans gets its last plan.
     */
    fun updateItemAll(headPosition: Int) {
        data.forEach {
            // With headPosition 3, a device with two plans gets index 1, and an empty plan list
            // gives 0.
            it.subListIndex = minOf(headPosition, maxOf(it.subList.size - 1, 0))
        }
        // Refreshes the whole list because any row's index may have changed.
        notifyDataSetChanged()
    }

    fun getTotalPrice(): Double {
        var totalPrice = 0.0
        data.forEach { item ->
            if (item.isChecked) {
                // Skips an item whose index is past its plan list instead of throwing. For
                // example, two checked devices at 10.0 and 15.5 give 25.5.
                if (item.subList.size > item.subListIndex) {
                    totalPrice += item.subList[item.subListIndex].priceYuan
                }
            }
        }
        return totalPrice
    }

    fun getTotalPriceRate(): Double {
        var totalPriceRate = 0.0
        data.forEach { item ->
            if (item.isChecked) {
                if (item.subList.size > item.subListIndex) {
                    // Sums disCartPrice of the chosen plans, with the same checked and size tests
                    // as getTotalPrice.
                    totalPriceRate += item.subList[item.subListIndex].disCartPrice
                }
            }
        }
        return totalPriceRate
    }

    fun getTotalCheckItemNum(): Int {
        var totalCheckItemNum = 0
        data.forEach { item ->
            if (item.isChecked) {
                // Counts checked rows only; the chosen plan does not matter.
                totalCheckItemNum++
            }
        }
        return totalCheckItemNum
    }

    fun selectAll() {
        // The range is empty when data is empty, so nothing is notified. Otherwise each row is
        // notified one by one.
        for (i in 0..data.size - 1) {
            data[i].isChecked = true
            notifyItemChanged(i)
        }
    }

    fun unSelectAll() {
        for (i in 0..data.size - 1) {
            data[i].isChecked = false
            notifyItemChanged(i)
        }
    }

    fun updateItem(position: Int, isInShop: Int) {
        val payRenewBean = getItem(position)
        // Like the boolean overload, this stores the opposite of the passed value: 0 becomes 1,
        // and any other value becomes 0.
        payRenewBean.isInShop = if (isInShop == 0) 1 else 0
        notifyItemChanged(position)
    }
}
