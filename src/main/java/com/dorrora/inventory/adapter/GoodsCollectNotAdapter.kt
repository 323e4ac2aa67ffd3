/*
 * Binds goods records into rows showing an image, name, barcode, style number, car model label,
 * prices and a select icon that is shown on every row. Selection lives in the isChecked flag of
 * each GoodsBean in the adapter's data list. updateItem, checkOrNotAll, isAllChecked and
 * getGoodsIds all read or write those same flags, and each writer notifies the changed positions
 * so that convert redraws them. Only taps on img_select are reported as child clicks.
 */
package com.dorrora.inventory.adapter

import androidx.appcompat.widget.AppCompatImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.GoodsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsCollectNotAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_goods_collect_not) {


    init {
        addChildClickViewIds( R.id.img_select)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {

        val img = holder.getView<AppCompatImageView>(R.id.img)

        val imageUrl = item.image
        // A null or empty URL falls back to the bundled empty-goods image. A real URL uses that
        // image as its placeholder, and both paths round the corners by 5 dp.
        if (imageUrl.isNullOrEmpty()) {
            img.load(R.mipmap.icon_goods_empty) {
                crossfade(true)
                transformations(
                    RoundedCornersTransformation(
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()
                    )
                )
            }
        } else {
            img.load(imageUrl) {
                crossfade(true)
                placeholder(R.mipmap.icon_goods_empty)
                transformations(
                    RoundedCornersTransformation(
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()
                    )
                )
            }
        }


        val imageView = holder.getView<AppCompatImageView>(R.id.img_select)
        // No visibility flag is checked here, so the icon always reflects isChecked.
        if (item.isChecked) {
            imageView.load(R.mipmap.icon_goods_select)
        } else {
            imageView.load(R.mipmap.icon_goods_unselect)
        }

        holder.setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_goods_code, item.barCode)
            .setText(R.id.tv_style, context.getString(R.string.text_9_10_0_14) + if (item.commodityNumber.isNullOrEmpty()) context.getString(R.string.not) else item.commodityNumber)
            .setText(
                R.id.tv_car_type,
                if (item.carModelName.isNullOrEmpty()) {
                    // A missing car model produces text from an empty string, and the row then
                    // hides the view. The label otherwise depends on whether the account type
                    // equals 14.
                    StringUtil.contact("")
                } else {
                    StringUtil.contact(
                        if (BaseUser.currentUser.accountType == 14) context.getString(R.string.text_8_16_0_44)
                        else context.getString(R.string.inventory_05),
                        item.carModelName
                    )
                })
            .setText(R.id.tv_in_price, context.getString(R.string.text_8_14_5_19) + moneyUnitSymbol() + NumberUtil.trimZero(item.buyingPrice, "0"))
            .setText(R.id.tv_sale_price, context.getString(R.string.text_9_0_0_1217) + moneyUnitSymbol() + NumberUtil.trimZero(item.sellingPrice, "0"))

        // Visibility is set in both branches so that a recycled row does not keep the previous
        // item's state.
        if (item.carModelName.isNullOrEmpty()) {
            holder.setGone(R.id.tv_car_type, true)
        } else {
            holder.setGone(R.id.tv_car_type, false)

        }
    }

    /**
     * When all rows are checked, every row is unchecked and redrawn. Otherwise only rows that were
     * unchecked are checked and redrawn. An empty list is treated as all checked and changes
     * nothing.
     */
    fun checkOrNotAll() {
        if (isAllChecked()) {
            data.forEachIndexed { index, goodsBean ->
                goodsBean.isChecked = false
                notifyItemChanged(index)
            }
        } else {
            data.forEachIndexed { index, goodsBean ->
                if (!goodsBean.isChecked) {
                    goodsBean.isChecked = true
                    notifyItemChanged(index)
                }

            }
        }
    }

    /**
     * Stops at the first unchecked bean; an empty list yields true.
     */
    fun isAllChecked(): Boolean {
        data.forEach { goodsBean ->
            if (!goodsBean.isChecked) return false
        }
        return true
    }


    /**
     * Produces the comma-joined ids of checked beans in list order, for example "3,7". It returns
     * an empty string when none are checked.
     */
    fun getGoodsIds(): String {

        val list = data.filter {
            it.isChecked
        }
        val ids = list.map {
            it.id
        }
        return ids.joinToString(",")
    }

    /**
     * Stores the opposite of the passed value, so passing the row's current flag toggles it.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        val goodsBean = data[position]
        goodsBean.isChecked = !isChecked
        notifyItemChanged(position)
    }
}
