/*
 * Binds each paged GoodsBean into an item_goods row. The image is loaded with Coil using 5 dp
 * rounded corners, and the empty-goods icon is shown when there is no image. Name, bar code, style
 * number, car type and both prices are written as label-plus-value text. The car-type row is
 * hidden when the bean has no car model name.
 */
package com.dorrora.inventory.adapter

import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.model.BaseUser
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.GoodsBean

class GoodsAdapter : PagingDataAdapterKtx<GoodsBean>() {

    /**
     * Every position uses the same row layout.
     */
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_goods
    }

    override fun bindData(helper: ItemHelper, data: GoodsBean?, payloads: MutableList<Any> ) {
        helper.itemView.findViewById<AppCompatImageView>(R.id.img).run {
            // This is true when data is null, when image is null (since null != false), or when
            // image is empty. In each of those cases the fallback icon is loaded instead of a URL.
            if ((data?.image?.isNullOrEmpty() != false)){
                // The fallback goes through the same Coil request with the same corners, so it
                // looks like a real image.
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .crossfade(true)
                        .transformations(RoundedCornersTransformation(DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()))
                        .data(R.mipmap.icon_goods_empty)
                        .target(this)
                        .build()
                )
            }else{
                // The placeholder shows the empty icon while the real image loads.
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .crossfade(true)
                        .placeholder(R.mipmap.icon_goods_empty)
                        .transformations(RoundedCornersTransformation(DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()))
                        .data(data?.image)
                        .target(this)
                        .build()
                )
            }
        }
        helper.setText(R.id.tv_goods_name, data?.name)
            .setText(R.id.tv_goods_code, data?.barCode)
            .setText(
                R.id.tv_style, helper.context.getString(R.string.text_9_10_0_14) + if (data?.commodityNumber.isNullOrEmpty()) helper.context.getString(
                    R.string.not
                ) else data?.commodityNumber
            )
            .setText(R.id.tv_car_type, if (data?.carModelName.isNullOrEmpty()) StringUtil.contact("") else StringUtil.contact(if (BaseUser.currentUser.accountType==14)helper.context.getString(R.string.text_8_16_0_44) else helper.context.getString(R.string.inventory_05), data?.carModelName))
            .setText(
                R.id.tv_in_price,
                helper.context.getString(R.string.text_8_14_5_19) + moneyUnitSymbol() + NumberUtil.trimZero(data?.buyingPrice, "0")
            )
            .setText(
                R.id.tv_sale_price,
                helper.context.getString(R.string.text_9_0_0_1217) + moneyUnitSymbol() + NumberUtil.trimZero(data?.sellingPrice, "0")
            )
        // Visibility is set in both branches because rows are recycled. A row hidden for one item
        // must be made visible again when it is bound to the next.
        if (data?.carModelName.isNullOrEmpty()) {
            helper.setViewGone(R.id.tv_car_type)
        }else{
            helper.setViewVisible(R.id.tv_car_type)
        }

    }


}
