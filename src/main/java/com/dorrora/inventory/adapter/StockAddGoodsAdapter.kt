/*
 * Binds GoodsBean rows for adding stock: image, name, buying price, optional car model, quantity
 * and unit price. Editing happens outside the adapter. The caller passes new values to one of the
 * two updateItem overloads, which write them into the bean held in data and call
 * notifyItemChanged, so convert redraws that row from the bean. Image, unit price and car type
 * visibility are set in both branches of their conditions, so a recycled row does not keep an
 * earlier item's values for them.
 */
package com.dorrora.inventory.adapter

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.GoodsBean
import com.dorrora.inventory.model.GoodsCommitBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockAddGoodsAdapter :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_stock_add_goods) {
    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        // 无图片时显示默认图片
        holder.getView<ImageView>(R.id.img).apply {
            // A non-empty image URL is loaded with the empty-goods icon as a placeholder while it
            // loads; a null or empty one loads that icon directly. Both branches round all four
            // corners by 5 dp converted to pixels.
            if (!item.image.isNullOrEmpty()) {
                this.load(item.image) {
                    crossfade(true)
                    placeholder(R.mipmap.icon_goods_empty)
                    transformations(
                        RoundedCornersTransformation(
                            DpUtil.dp2px(5).toFloat(),
                            DpUtil.dp2px(5).toFloat(),
                            DpUtil.dp2px(5).toFloat(),
                            DpUtil.dp2px(5).toFloat()
                        )
                    )
                }
            } else {
                this.load(R.mipmap.icon_goods_empty) {
                    crossfade(true)
                    transformations(
                        RoundedCornersTransformation(
                            DpUtil.dp2px(5).toFloat(),
                            DpUtil.dp2px(5).toFloat(),
                            DpUtil.dp2px(5).toFloat(),
                            DpUtil.dp2px(5).toFloat()
                        )
                    )
                }
            }
        }
        // Price and quantity text come from NumberUtil.trimZero with "0" as its second argument,
        // prefixed by the currency symbol or by a quantity label.
        holder.setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_total_price, moneyUnitSymbol() + NumberUtil.trimZero(item.buyingPrice,"0"))
            .setText(
                R.id.tv_car_type, if (item.carModelName.isNullOrEmpty()) StringUtil.contact("")
                else
                    StringUtil.contact(
                        if (BaseUser.currentUser.accountType == 14)
                            context.getString(R.string.text_8_16_0_44)
                        else
                            context.getString(R.string.inventory_05),
                        item.carModelName
                    )
            )
            .setText(R.id.tv_num, context.getString(R.string.text_8_14_5_18) + NumberUtil.trimZero(item.operaNum,"0"))

        // The unit price is only written when the quantity is not zero; otherwise the text is
        // cleared because rows are recycled.
        if (item.operaNum != 0.0) {
            holder.setText(
                R.id.tv_one_price,
                context.getString(R.string.text_9_0_0_70) + moneyUnitSymbol() + NumberUtil.trimZero(
                    item.onePrice,"0"
                )
            )
        } else {
            holder.setText(R.id.tv_one_price, "")
        }

        // Visibility uses the same null-or-empty test as the car type text, so rows without a
        // model collapse that view.
        if (item.carModelName.isNullOrEmpty()) {
            holder.setGone(R.id.tv_car_type, true)
        } else {
            holder.setGone(R.id.tv_car_type, false)
        }
    }

    // 更改选中商品数量，成本
    fun updateItem(
        position: Int,
        operaNum: Double,
        buyingPrice: Double,
        onePrice: Double,
        mGoodsCommitBean: List<GoodsCommitBean>,
    ) {
        (data[position] as GoodsBean).operaNum = operaNum
        (data[position] as GoodsBean).isChecked = true
        (data[position] as GoodsBean).buyingPrice = buyingPrice
        (data[position] as GoodsBean).onePrice = onePrice
        (data[position] as GoodsBean).goodsCommitBean = mGoodsCommitBean

        // Besides the new quantity and prices, the row is marked checked and given the commit bean
        // list. Rebinding only this position redraws quantity and unit price, and a quantity of
        // 0.0 blanks the unit price.
        notifyItemChanged(position)
    }

    // 更改是否收藏状态
    fun updateItem(position: Int, isCollect: Int) {
        (data[position] as GoodsBean).isCollect = isCollect
        // Stores the collect flag in the row's bean and rebinds just that position.
        notifyItemChanged(position)
    }
}
