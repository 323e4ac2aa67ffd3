/*
 * Renders paged stock-warning items, giving each row a rounded product thumbnail, a name, a code,
 * an optional car model line and a stock count. The paging base class supplies the layout through
 * getItemLayout and calls bindData for each position, possibly with a null item.
 */
package com.dorrora.inventory.adapter

import androidx.appcompat.widget.AppCompatImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.model.BaseUser
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.WarningGoodsBean

class InventoryWarningAdapter :
    PagingDataAdapterKtx<WarningGoodsBean>() {
    override fun getItemLayout(position: Int) =
        R.layout.item_warning_goods

    override fun bindData(
        helper: PagingDataAdapterKtx.ItemHelper,
        data: WarningGoodsBean?,
        payloads: MutableList<Any>
    ) {
        val img = helper.itemView.findViewById<AppCompatImageView>(R.id.img)
        // A null item or a null or empty image URL falls through to the else branch, which loads
        // the local empty-goods icon with the same 5 dp rounding.
        if (!data?.commodityImage.isNullOrEmpty()) {
            img.load(data?.commodityImage) {
                crossfade(true)
                transformations(
                    RoundedCornersTransformation(
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat(),
                        DpUtil.dp2px(5).toFloat()
                    )
                )
                placeholder(R.mipmap.icon_goods_empty)
            }
        } else {
            // No commodity image: show the empty goods icon instead
            img.load(R.mipmap.icon_goods_empty) {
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
        // The stock line uses a hard-coded literal prefix rather than a string resource, followed
        // by the trimZero-formatted inventory and the unit name.
        helper.setText(R.id.tv_goods_name, data?.commodityName)
            .setText(R.id.tv_goods_code, data?.commodityNumber)
            .setText(
                R.id.tv_car_type,
                data?.carModelName.let {
                    if (it.isNullOrEmpty()) {
                        StringUtil.contact("")
                    } else {
                        // Account type 14 selects text_8_16_0_44 as the car model label; every
                        // other account type uses inventory_05.
                        StringUtil.contact(
                            if (BaseUser.currentUser.accountType == 14) {
                                helper.context.getString(R.string.text_8_16_0_44)
                            } else {
                                helper.context.getString(R.string.inventory_05)
                            },
                            data?.carModelName
                        )
                    }
                }
            )
            .setText(
                R.id.tv_goods_num,
                "库存${NumberUtil.trimZero(data?.inventory, "0")}${data?.unitName}"
            )
        // Visibility repeats the null-or-empty test used for the text above, so an empty car model
        // both blanks tv_car_type and hides it.
        data?.carModelName.let {
            if (it.isNullOrEmpty()) {
                helper.setViewGone(R.id.tv_car_type)
            } else {
                helper.setViewVisible(R.id.tv_car_type)
            }
        }
    }
}
