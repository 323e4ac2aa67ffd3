/*
 * Binds paged stock rows: image, code, category, name, stock count with unit, optional car model,
 * unit price and total value. PagingDataAdapterKtx supplies the items and calls bindData with a
 * nullable StockListBean. Every field read here goes through ?., so a null item is still bound to
 * the layout. Prices arrive as strings, and a value of exactly "*" replaces the formatted amount
 * with a fixed resource text.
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
import com.dorrora.inventory.model.StockListBean

/**
 * 库存列表
 */
class StockListAdapter : PagingDataAdapterKtx<StockListBean>() {

    /**
     * The position is ignored, and every row inflates the same layout.
     */
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_stock_list
    }

    override fun bindData(
        helper: ItemHelper,
        data: StockListBean?,
        payloads: MutableList<Any>
    ) {
        helper.itemView.findViewById<AppCompatImageView>(R.id.img).apply {
            // A null item counts as having no image, so it takes the local icon branch. A URL gets
            // the icon as its placeholder, and both branches round the corners by 5 dp.
            if (!data?.commodityImage.isNullOrEmpty()) {
                this.load(data?.commodityImage) {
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
        // The code label is followed by the commodity number, or by the R.string.not text when
        // that number is null or empty. The stock line joins the label, the NumberUtil.trimZero
        // result and the unit name.
        helper.setText(
            R.id.tv_goods_number,
            helper.context.getString(R.string.inventory_11) + if (data?.commodityNumber
                    .isNullOrEmpty()
            ) helper.context.getString(R.string.not) else data?.commodityNumber
        ).setText(
            R.id.tv_goods_classify,
            helper.context.getString(R.string.text_8_14_5_37) + data?.commodityTypeName
        )
            .setText(R.id.tv_goods_name, data?.commodityName)
            .setText(
                R.id.tv_stock_num,
                helper.context.getString(R.string.text_9_0_0_28) + NumberUtil.trimZero(data?.inventory,"0") + data?.unitName
            )
            .setText(
                R.id.tv_car_type,
                if (data?.carModelName.isNullOrEmpty()) StringUtil.contact("")
                else
                    StringUtil.contact(
                        if (BaseUser.currentUser.accountType == 14)
                            helper.context.getString(R.string.text_8_16_0_44)
                        else
                            helper.context.getString(R.string.inventory_05),
                        data?.carModelName
                    )
            )
            .setText(
                R.id.tv_one_price,
                if(data?.buyingPrice !="*"){helper.context.getString(R.string.text_9_0_0_70) + moneyUnitSymbol() + NumberUtil.trimZero(
                    data?.buyingPrice,"0"
                )}else{
                    // Only the exact string "*" takes this branch. Any other value, including
                    // null, gets the unit-price label, the currency symbol and the
                    // NumberUtil.trimZero result.
                    helper.context.getString(R.string.text_9_0_0_851)
                }
            )
            .setText(
                R.id.tv_total_price, if(data?.totalPrice != "*"){
                    // The total follows the unit-price rule. A value other than "*" gets the total
                    // label, the symbol and the trimZero result, while "*" shows text_9_0_0_856.
                    helper.context.getString(R.string.text_9_0_0_852) + moneyUnitSymbol() + NumberUtil.trimZero(
                        data?.totalPrice,"0"
                    )
                }else{
                    helper.context.getString(R.string.text_9_0_0_856)
                }
            )

        // Both branches set visibility, so a recycled row that was hidden becomes visible again
        // when the next item has a model.
        if (data?.carModelName.isNullOrEmpty()) {
            helper.setViewGone(R.id.tv_car_type)
        } else {
            helper.setViewVisible(R.id.tv_car_type)
        }
    }


}
