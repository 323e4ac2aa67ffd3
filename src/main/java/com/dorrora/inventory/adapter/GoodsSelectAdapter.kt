/*
 * Renders paged goods rows for picking items, showing an image, name, barcode, operated quantity,
 * stock with unit, car model label, prices and a selected or unselected circle. Items come from
 * the paging base class, so a position may hold null, and bindData falls back to empty or default
 * values for it. The updateItem overloads and updateItemNum write selection, unit price, favourite
 * flag, quantities and serial or batch lists straight onto the loaded GoodsBean objects. Each of
 * them calls notifyItemChanged so the row rebinds, and getSelectItems and getAllItems read those
 * same objects back across itemCount.
 */
package com.dorrora.inventory.adapter

import androidx.appcompat.widget.AppCompatImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.model.BaseUser
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.GoodsCommitBean
import com.dorrora.inventory.model.StockOutSerialBean

class GoodsSelectAdapter : PagingDataAdapterKtx<GoodsBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_goods_select
    }

    override fun bindData(helper: ItemHelper, data: GoodsBean?, payloads: MutableList<Any>) {
        val img = helper.itemView.findViewById<AppCompatImageView>(R.id.img)
        // For a position not yet loaded, data is null, the URL is then null, and the empty-goods
        // image is shown.
        val imageUrl = data?.image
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
        // Quantity, stock and both prices go through NumberUtil.trimZero with "0" given as the
        // fallback argument.
        helper.setText(R.id.tv_goods_name, data?.name)
            .setText(R.id.tv_goods_code, data?.barCode)
            .setText(R.id.tv_goods_num, helper.context.getString(R.string.text_8_14_5_18) + NumberUtil.trimZero(data?.operaNum, "0"))
            .setText(R.id.tv_goods_num_1, helper.context.getString(R.string.text_9_0_0_842) + NumberUtil.trimZero(data?.inventory, "0") + data?.unitName)
            .setText(
                R.id.tv_car_type,
                if (data?.carModelName.isNullOrEmpty()) {
                    StringUtil.contact("")
                } else {
                    StringUtil.contact(
                        if (BaseUser.currentUser.accountType == 14) helper.context.getString(R.string.text_8_16_0_44)
                        else helper.context.getString(R.string.inventory_05),
                        data?.carModelName
                    )
                })
            .setText(R.id.tv_in_price, helper.context.getString(R.string.text_8_14_5_19) + moneyUnitSymbol() + NumberUtil.trimZero(data?.buyingPrice, "0"))
            .setText(R.id.tv_sale_price, helper.context.getString(R.string.text_9_0_0_1217) + moneyUnitSymbol() + NumberUtil.trimZero(data?.sellingPrice, "0"))

        // A null item shows the unselected circle.
        helper.setImageResource(R.id.img_status, if (data != null && data.isChecked) R.drawable.ic_circle_selected
            else R.drawable.ic_circle_unselected)

        if (data?.carModelName.isNullOrEmpty()) {
            helper.setViewGone(R.id.tv_car_type)
        } else {
            helper.setViewVisible(R.id.tv_car_type)

        }
    }

    /**
     * Receives the state before the tap and stores its opposite. A null item is skipped, but the
     * row is still redrawn.
     */
    fun updateItem(position: Int, isChecked: Boolean) {
        val goodsBean = getData(position)
        goodsBean?.isChecked = !isChecked
        notifyItemChanged(position)
    }

    // Unit price is the total spread over the quantity; with no quantity the total is used as is
    fun updateItem(position: Int, totalPrice: Double) {
        val goodsBean = getData(position)
        if (goodsBean != null && goodsBean.operaNum == 0.0) {
            goodsBean.onePrice = totalPrice
        } else if (goodsBean != null) {
            goodsBean.onePrice = totalPrice / goodsBean.operaNum
        }

        notifyItemChanged(position)
    }

    /**
     * Kotlin picks this overload for an Int argument and the Double one for a Double. A literal 1
     * therefore sets the favourite flag, while 1.0 would set a unit price.
     */
    fun updateItem(position: Int, isCollect: Int) {
        val goodsBean = getData(position)
        goodsBean?.setIsCollect(isCollect)

        notifyItemChanged(position)
    }

    /**
     * Applies the result of editing one row. onePrice is stored as both sellingPrice and onePrice,
     * isChecked is inverted as in updateItem, and both lists replace whatever the bean held
     * before.
     */
    fun updateItemNum(position: Int, operaNum: Double, buyingPrice: Double, onePrice: Double, isChecked: Boolean, mStockOutSerialBeanList: ArrayList<StockOutSerialBean>, mSerialAndBatchBean: ArrayList<GoodsCommitBean>) {
        val goodsBean = getData(position)
        goodsBean?.operaNum = operaNum
        goodsBean?.isChecked = !isChecked
        goodsBean?.buyingPrice = buyingPrice
        goodsBean?.sellingPrice = onePrice
        goodsBean?.onePrice = onePrice
        goodsBean?.list = mStockOutSerialBeanList
        goodsBean?.goodsCommitBean = mSerialAndBatchBean
        notifyItemChanged(position)
    }

    /**
     * Walks every position below itemCount, skips null and unchecked items, and returns the rest
     * in position order.
     */
    fun getSelectItems(): ArrayList<GoodsBean> {
        val list = ArrayList<GoodsBean>()
        for (index in 0 until itemCount) {
            val goodsBean: GoodsBean? = getItem(index)
            if (goodsBean != null && goodsBean.isChecked) {
                list.add(goodsBean)
            }
        }
        return list
    }
    /**
     * Gathers the bean at every position below itemCount into a new list in position order.
     */
    fun getAllItems(): ArrayList<GoodsBean> {
        val list = ArrayList<GoodsBean>()
        for (index in 0 until itemCount) {
            val goodsBean: GoodsBean? = getItem(index)
            list.add(goodsBean!!)
        }
        return list
    }

}
