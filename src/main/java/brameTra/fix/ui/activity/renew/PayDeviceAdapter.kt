/*
 * Renders device renewal rows in two layouts (type 0 plain plan row, type 1 row with a cart
 * toggle) and keeps each row's selection state, which the screen edits and totals. Each
 * PayRenewBean carries plan options in subListV2 and the chosen position in subListIndex. addYear,
 * delYear and updateItemAll move that position, and convert reads it to show the price, title and
 * date range. Every mutator changes the bean in data first and then notifies, so the next bind
 * shows the new state. The price and count getters sum only rows whose isChecked is set.
 */
package brameTra.fix.ui.activity.renew

import android.graphics.Color
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import coil.load

import com.dorrora.common.utils.DateUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class PayDeviceAdapter : BaseMultiItemQuickAdapter<PayRenewBean, BaseViewHolder>(), LoadMoreModule {

    init {
        // The bean's item type picks the layout: 0 is the plain row and 1 is the cart row. The
        // four child ids get click callbacks that the host can react to.
        addItemType(0, R.layout.item_pay_device)
        addItemType(1, R.layout.item_pay_device_shopping_cart)
        addChildClickViewIds(R.id.btn_del, R.id.btn_add, R.id.check_item, R.id.ll_cart)
    }

    /**
     * Binds the shared fields first, then the fields for the row's type, and last the check
     * circle, which both types show.
     */
    override fun convert(holder: BaseViewHolder, item: PayRenewBean) {
        //是否插卡
        val drawableId = when (item.isBindSim) {
            // With a bound SIM (isBindSim 1), regions 2 to 5 pick a matching area icon and any
            // other region gives 0. Without one, the area_00 icon is used.
            1 -> {
                when (item.region) {
                    2 -> R.drawable.icon_renew_area_02
                    3 -> R.drawable.icon_renew_area_03
                    4 -> R.drawable.icon_renew_area_04
                    5 -> R.drawable.icon_renew_area_05
                    else -> 0
                }

            }
            else -> R.drawable.icon_renew_area_00
        }
        // Clamps the stored index to the last option before reading it. For example, subListIndex
        // 3 with 2 options reads option 1.
        val index = if (item.subListIndex >= item.subListV2.size) (item.subListV2.size - 1)
        else item.subListIndex
        // The 2G tag shows only when connBand is 2. The price line joins the label, a colon, the
        // chosen option's price and the currency string.
        holder.setText(R.id.tv_car_num, item.carNum) // 车牌号
            .setGone(R.id.tv_2g, item.connBand != 2)
            .setImageResource(R.id.img_area, drawableId)
            .setText(R.id.tv_device_id, item.deviceId)
            .setText(R.id.tv_price,
                context.getString(com.dorrora.scene.R.string.price) + "："
                        + item.subListV2[index].price
                        + context.getString(com.dorrora.maintain.R.string.yuan))
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.tv_num_change, item.subListV2[index].title)
                    .setGone(R.id.tv_bei, item.status != 2)
                // The period line is set only when dateFrom is present; otherwise tv_time is left
                // untouched. It runs from dateFrom to DateUtil.addOneYear given the chosen
                // option's year value.
                if (!item.dateFrom.isNullOrEmpty()) {
                    holder.setText(R.id.tv_time, context.getString(com.dorrora.scene.R.string.text_9_0_0_1055) + item.dateFrom + context.getString(com.dorrora.scene.R.string.to) + DateUtil.addOneYear(item.dateFrom, item.subListV2[index].year))
                }
            }
            1 -> {
                val llShoppingCart = holder.getView<LinearLayoutCompat>(R.id.ll_cart)
                val imgAdd = holder.getView<ImageView>(R.id.img_add)
                //未加入购物车
                when (item.isInShop) {
                    // isInShop 0 shows the add text in white with a white plus on a dark blue
                    // pill. 1 shows the in-cart text in gray with a black plus on a gray pill.
                    // Other values leave the cart views as they were.
                    0 -> {
                        holder.setText(R.id.tv_des, context.getString(com.dorrora.scene.R.string.car_apply_24))
                            .setTextColor(R.id.tv_des, Color.parseColor("#ffffff"))
                            .setGone(R.id.tv_bei, item.status != 2)
                        imgAdd.load(R.drawable.icon_plus_white)
                        llShoppingCart.setBackgroundResource(com.dorrora.scene.R.drawable.bg_radius_blue_dark_14)
                    }
                    1 -> {
                        //已加入购物车
                        holder.setText(R.id.tv_des, context.getString(com.dorrora.scene.R.string.car_apply_25))
                            .setTextColor(R.id.tv_des, Color.parseColor("#6F7C86"))
                            .setGone(R.id.tv_bei, item.status != 2)
                        imgAdd.load(R.drawable.icon_plus_black)
                        llShoppingCart.setBackgroundResource(com.dorrora.scene.R.drawable.bg_gray_radius_2_14)
                    }
                }
            }
        }
        holder.setImageResource(R.id.check_item, if (item.isChecked) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected)
    }

    //增加年限
    fun addYear(position: Int) {
        // Steps to the next option and stops at the last. With 3 options, index 2 stays 2.
        val item = data[position].apply {
            subListIndex += 1
        }
        val subListSize = item.subListV2.size
        if (item.subListIndex >= subListSize) {
            item.subListIndex = subListSize - 1
        }
        this.notifyItemChanged(position)
    }

    //减少年限
    fun delYear(position: Int) {
        // Steps back one option, never below 0.
        val item = data[position].apply {
            subListIndex -= 1
        }
        if (item.subListIndex <= 0) {
            item.subListIndex = 0
        }
        this.notifyItemChanged(position)
    }

    //标记条目
    fun updateItem(position: Int, checked: Boolean) {
        data[position].apply {
            // Stores the inverse of the passed flag, so the caller passes the row's current
            // checked state and this toggles it.
            isChecked = !checked
        }
        notifyItemChanged(position)
    }

    //全选条目
    fun updateItemAll(headPosition: Int) {
        // Every row gets the same option index from the header, stopped at its last option when
        // the row has fewer options.
        data.forEach {
            // A row with no options takes headPosition as is. notifyDataSetChanged then rebinds
            // every row.
            it.subListIndex = if (headPosition >= it.subListV2.size && it.subListV2.isNotEmpty()) it.subListV2.size - 1
            else headPosition
        }
        this.notifyDataSetChanged()
    }

    //购物车总价
    fun getTotalPrice(): Double {
        var total = 0.0
        // Adds the chosen option's price for each checked row. Rows whose index is out of range
        // are skipped, not clamped as in convert. For example, two checked rows at 100 and 80 give
        // 180.0.
        data.forEach {
            if (it.isChecked && it.subListV2.size > it.subListIndex) {
                total += it.subListV2[it.subListIndex].price
            }
        }
        return total
    }

    //购物车优惠后总价
    fun getTotalPriceRate(): Double {
        var total = 0.0
        // Same walk as getTotalPrice, but it sums disCartPrice.
        data.forEach {
            if (it.isChecked && it.subListV2.size > it.subListIndex) {
                total += it.subListV2[it.subListIndex].disCartPrice
            }
        }
        return total
    }

    //购物车已选择的总数
    fun getTotalCheckItemNum(): Int {
        var total = 0
        // Counts checked rows whatever their option index.
        data.forEach {
            if (it.isChecked) {
                total += 1
            }
        }
        return total
    }

    //全部选择
    fun selectAll() {
        // Sets and notifies each row one at a time, so n rows give n change calls.
        data.forEachIndexed { index, _ ->
            data[index].isChecked = true
            notifyItemChanged(index)
        }
    }

    //全部不选择
    fun unSelectAll() {
        data.forEachIndexed { index, _ ->
            data[index].isChecked = false
            notifyItemChanged(index)
        }
    }

    //标记条目是否加入购物车
    fun updateItem(position: Int, isInShop: Int) {
        data[position].apply {
            // Like the other updateItem, it writes the inverse of the given value: 0 becomes 1 and
            // any other value becomes 0.
            this.isInShop = if (isInShop == 0) 1 else 0
        }
        notifyItemChanged(position)
    }
}
