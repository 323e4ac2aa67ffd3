/*
 * Binds each cart entry to a device row showing plate, device id, price, renewal years, selection
 * state and, when both renew times exist, the renewal period. Delete, add and checkbox taps are
 * registered as child clicks. The hosting screen receives them through the adapter's child-click
 * listener and calls updateYears or updateChecked with the row position, which changes the bound
 * item and redraws only that row.
 */
package brameTra.fix.adapter

import com.dorrora.common.ext.toString
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ShoppingCartBean
import net.peldevia.bsms.R

class ShoppingCartAdapter : BaseQuickAdapter<ShoppingCartBean, BaseViewHolder>(
    R.layout.item_shopping_cart_device
), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btn_del, R.id.btn_add, R.id.check_item)
    }

    override fun convert(holder: BaseViewHolder, item: ShoppingCartBean) {
        // Region badge is only shown for devices bound to a SIM
        val img = when (item.isBindSim) {
            // A SIM-bound device with region 2 to 5 gets a matching badge. Any other region yields
            // 0, which clears img_area.
            1 -> when (item.region) {
                2 -> R.drawable.icon_renew_area_02
                3 -> R.drawable.icon_renew_area_03
                4 -> R.drawable.icon_renew_area_04
                5 -> R.drawable.icon_renew_area_05
                else -> 0
            }
            else -> R.drawable.icon_renew_area_00
        }
        // tv_2g shows only when connBand is 2, and tv_bei shows only when status is 2.
        holder.setText(R.id.tv_car_num, item.carNum)
            .setGone(R.id.tv_2g, item.connBand != 2)
            .setImageResource(R.id.img_area, img)
            .setText(R.id.tv_device_id, item.deviceId)
            .setText(
                R.id.tv_price,
                context.getString(R.string.price) + "：" + item.price.toString(2) + context.getString(
                    R.string.yuan
                )
            )
            .setText(
                R.id.tv_num_change, StringUtil.contact(item.years.toString(), context.getString(R.string.year))
            )
            .setImageResource(
                R.id.check_item,
                if (item.isSelect == 1) R.drawable.ic_circle_selected else R.drawable.ic_circle_unselected
            )
            .setGone(
                R.id.tv_bei, item.status != 2
            )
        // Without both renew times tv_time is cleared, so a recycled row does not keep the
        // previous item's period.
        if (!item.renewStartTime.isNullOrEmpty() && !item.renewEndTime.isNullOrEmpty()){
            holder.setText(R.id.tv_time,context.getString(R.string.text_9_0_0_1055)+item.renewStartTime+context.getString(R.string.to)+item.renewEndTime)
        } else {
            holder.setText(R.id.tv_time, "")
        }

    }


    /**
     * Position must be an index inside data. The new year count reaches tv_num_change when
     * notifyItemChanged triggers convert for that row.
     */
    fun updateYears(position: Int, years: Int) {
        data[position].years = years
        notifyItemChanged(position)
    }

    fun updateChecked(position: Int,isSelect:Int) {
        // This stores the opposite of the passed value, not of the stored one: passing 1 stores 0,
        // and any other value stores 1.
        data[position].isSelect = if(isSelect==1) 0 else 1
        notifyItemChanged(position)
    }

}
