/*
 * Binds goods records into list rows showing an image, name, barcode, style number, car model
 * label and buying and selling prices, plus an optional select icon. All selection state lives on
 * the GoodsBean objects in the adapter's data list: isShow decides whether the icon appears and
 * isChecked decides which icon it shows. The bulk methods change those flags and notify each
 * changed position so that convert redraws the row, and getGoodsIds reads the same flags to build
 * its result.
 */
package com.dorrora.inventory.adapter

import android.view.View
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

class GoodsCollectAdapter : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_goods_collect) {


    init {
        // Taps on these two views go to the child-click listener rather than the row's item click.
        addChildClickViewIds(R.id.btn_more, R.id.img_select)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        val img = holder.getView<AppCompatImageView>(R.id.img)
        val imageUrl = item.image
        // A null or empty URL loads the bundled empty-goods image directly. Otherwise the URL is
        // loaded with that same image as its placeholder. Both paths round all four corners by 5
        // dp.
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

        val imgSelect = holder.getView<AppCompatImageView>(R.id.img_select)

        // Hiding the icon leaves isChecked untouched on the bean, so earlier choices come back
        // when the icon is shown again.
        if (item.isShow) {
            imgSelect.visibility = View.VISIBLE
            if (item.isChecked) {
                imgSelect.load(R.mipmap.icon_goods_select)
            } else {
                imgSelect.load(R.mipmap.icon_goods_unselect)
            }
        } else {
            imgSelect.visibility = View.GONE
        }

        holder.setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_goods_code, item.barCode)
            .setText(R.id.tv_style, context.getString(R.string.text_9_10_0_14) + if (item.commodityNumber.isNullOrEmpty()) context.getString(R.string.not) else item.commodityNumber)
            .setText(
                R.id.tv_car_type,
                if (item.carModelName.isNullOrEmpty()) {
                    // With no car model the text is built from an empty string and the view is
                    // hidden below. Otherwise the label depends on whether the current account
                    // type equals 14.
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

        // Both branches set visibility because rows are recycled, and a reused row may still hide
        // tv_car_type from a previous item.
        if (item.carModelName.isNullOrEmpty()) {
            holder.setGone(R.id.tv_car_type, true)
        } else {
            holder.setGone(R.id.tv_car_type, false)

        }
    }

    /**
     * Acts as a toggle. If every row is checked, all are unchecked. Otherwise only the unchecked
     * rows are checked: for flags [true, false, true], just index 1 changes and is redrawn. An
     * empty list counts as all checked, and the loop then does nothing.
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

    fun isAllChecked(): Boolean {
        data.forEach { goodsBean ->
            if (!goodsBean.isChecked) return false
        }
        return true
    }


    /**
     * Joins the ids of checked beans in list order with commas, so ids 3 and 7 give "3,7". With
     * nothing checked, the result is an empty string.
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
     * The argument is stored inverted. Passing true sets isShow to false on every bean and hides
     * all select icons.
     */
    fun showSelect(isShow: Boolean) {
        data.forEachIndexed { index, goodsBean ->
            goodsBean.isShow = !isShow
            notifyItemChanged(index)
        }
    }

    /**
     * Expects the checked state before the tap and stores its opposite, so each call toggles the
     * row. While isShow is false the call changes nothing and requests no redraw.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        val goodsBean = data[position]
        if (goodsBean.isShow) {
            goodsBean.isChecked = !isChecked
            notifyItemChanged(position)
        }
    }
}
