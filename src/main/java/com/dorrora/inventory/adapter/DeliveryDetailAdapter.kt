/*
 * Binds one delivery line item per row of a paged list: its product picture, name, code, optional
 * car model, out quantity with unit, invalid badge, unit and total price, and a serial-number
 * label. bindData runs for each row the paging adapter shows. It loads the picture through Coil's
 * shared image loader and fills the text views through the helper's chained setters.
 */
package com.dorrora.inventory.adapter

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.model.BaseUser
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.DeliveryDetailBean

class DeliveryDetailAdapter : PagingDataAdapterKtx<DeliveryDetailBean>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_delivery_detail
    }

    override fun bindData(
        helper: ItemHelper, data: DeliveryDetailBean?, payloads: MutableList<Any>
    ) {
        //商品图片
        val imgView = helper.itemView.findViewById<AppCompatImageView>(R.id.img)
        // With no image URL, the request loads the bundled empty-goods picture itself; with a URL,
        // that same picture is only the placeholder until the download finishes. Both branches
        // round all four corners by 5 dp and crossfade, and R.id.img must exist in the layout or
        // imgView!! throws.
        if (data?.commodityImage.isNullOrEmpty()) {
            val imageView: ImageView = imgView!!
            val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
            val builder = ImageRequest.Builder(imageView.context)
            builder.crossfade(true)
            builder.transformations(
                RoundedCornersTransformation(
                    DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(),
                    DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()
                )
            )
            imageLoader.enqueue(builder.data(R.mipmap.icon_goods_empty).target(imageView).build())
        } else {
            val imageView: ImageView = imgView!!
            val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
            val builder = ImageRequest.Builder(imageView.context)
            builder.crossfade(true)
            builder.placeholder(R.mipmap.icon_goods_empty)
            builder.transformations(
                RoundedCornersTransformation(
                    DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat(),
                    DpUtil.dp2px(5).toFloat(), DpUtil.dp2px(5).toFloat()
                )
            )
            imageLoader.enqueue(builder.data(data?.commodityImage).target(imageView).build())
        }

        // The car-model text gets one of two prefixes chosen by the current user's accountType,
        // with 14 picking the first. When carModelName is empty it gets contact("") instead and is
        // hidden just below. tv_invalid shows only when isInvalid is 1.
        helper.setText(R.id.tv_goods_name, data?.commodityName)
            .setText(R.id.tv_goods_code, data?.commodityNumber).setText(
                R.id.tv_car_type, if (data?.carModelName.isNullOrEmpty().not()) StringUtil.contact(
                    if (BaseUser.currentUser.accountType == 14) {
                        helper.context.getString(R.string.text_8_16_0_44)
                    } else {
                        helper.context.getString(R.string.inventory_05)
                    }, data?.carModelName
                ) else StringUtil.contact("")
            )
            .setText(
                R.id.tv_num,
                helper.context.getString(R.string.text_9_0_0_855) + data?.outNumber + data?.unitName
            )
            .setVisibleOrGone(R.id.tv_invalid, data?.isInvalid == 1)
            .setText(
                R.id.tv_one_price,
                helper.context.getString(R.string.text_9_0_0_853) + moneyUnitSymbol() + data?.price
            ).setText(
                R.id.tv_total_price,
                helper.context.getString(R.string.text_9_0_0_854) + moneyUnitSymbol() + data?.sellingPrice
            )

        // Visibility is set after the text so an empty car model leaves no blank row, and a
        // recycled row that was hidden becomes visible again once a model name is present.
        if (data?.carModelName.isNullOrEmpty()) {
            helper.setViewGone(R.id.tv_car_type)
        } else {
            helper.setViewVisible(R.id.tv_car_type)
        }

        // showType values 1 to 3 each pick a different serial-number label, and 0 clears the text.
        when (data?.showType) {
            //不显示序列号
            0 -> helper.setText(R.id.tv_serial, "")
            1 -> helper.setText(R.id.tv_serial, helper.context.getString(R.string.text_9_0_0_329))
            2 -> helper.setText(R.id.tv_serial, helper.context.getString(R.string.text_9_0_0_326))
            3 -> helper.setText(R.id.tv_serial, helper.context.getString(R.string.text_9_0_0_324))
        }
    }
}
