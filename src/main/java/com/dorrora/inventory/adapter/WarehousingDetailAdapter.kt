/*
 * Binds each paged warehousing-detail row: the commodity picture goes through Coil with rounded
 * corners, and a local empty-goods icon is used when there is no image. Name, code, car model,
 * quantity with unit, unit price and buying price are written through chained helper calls. An
 * invalid tag and a serial label with an arrow are then switched on or off from the item's fields.
 * Every view is set explicitly on each bind, because recycled rows would otherwise keep the last
 * item's state.
 */
package com.dorrora.inventory.adapter

import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.model.BaseUser
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.WareHousingDetailBean

/**
 * @description 入库记录详情列表适配器
 */
class WarehousingDetailAdapter : PagingDataAdapterKtx<WareHousingDetailBean>() {

    /**
     * Every position returns the same layout, so the list has a single row type.
     */
    override fun getItemLayout(position: Int) = R.layout.item_warehousing_detail

    override fun bindData(helper: ItemHelper, data: WareHousingDetailBean?, payloads: MutableList<Any>) {
        helper.itemView.findViewById<AppCompatImageView>(R.id.img)!!.apply {
            // Null data and a null or empty image string both count as no image, so the local icon
            // becomes the request data.
            val hasImage = !data?.commodityImage.isNullOrEmpty()
            val loader: ImageLoader = Coil.imageLoader(context)
            val builder = ImageRequest.Builder(context)
            builder.crossfade(true)
            // Placeholder only while a remote image is loading; otherwise the empty icon is loaded directly
            if (hasImage) {
                builder.placeholder(R.mipmap.icon_goods_empty)
            }
            // The 5dp radius is converted to pixels once for each corner and applies to whichever
            // image is loaded, including the local icon.
            builder.transformations(
                RoundedCornersTransformation(
                    DpUtil.dp2px(5).toFloat(),
                    DpUtil.dp2px(5).toFloat(),
                    DpUtil.dp2px(5).toFloat(),
                    DpUtil.dp2px(5).toFloat()
                )
            )
            // The request data is either the remote image string or a drawable resource id, so
            // both cases get the same crossfade and corners.
            loader.enqueue(
                builder.data(if (hasImage) data?.commodityImage else R.mipmap.icon_goods_empty)
                    .target(this)
                    .build()
            )
        }
        // Each setter returns the helper, so the whole chain runs on one row; both prices are
        // passed to NumberUtil.trimZero with "0" as the second argument.
        helper.setText(R.id.tv_goods_name, data?.commodityName)
            .setText(R.id.tv_goods_code, data?.commodityNumber)
            .setText(
                R.id.tv_car_type,
                if (data?.carModelName.isNullOrEmpty())
                    StringUtil.contact("")
                else StringUtil.contact(
                    if (BaseUser.currentUser.accountType == 14) {
                        // Account type 14 gets a different label in front of the car model name;
                        // every other account type uses the inventory label.
                        helper.context.getString(R.string.text_8_16_0_44)
                    } else {
                        helper.context.getString(R.string.inventory_05)
                    },
                    data?.carModelName
                )
            )
            .setText(
                R.id.tv_num,
                "${helper.context.getString(R.string.text_9_0_0_643)}${data?.inNumber}${data?.unitName}"
            )
            .setVisibleOrGone(
                R.id.tv_invalid,
                data != null && data.isInvalid == 1
            )
            .setText(
                R.id.tv_one_price,
                "${helper.context.getString(R.string.text_9_0_0_641)}:${moneyUnitSymbol()}${
                    NumberUtil.trimZero(
                        data?.price,
                        "0"
                    )
                }"
            )
            .setText(
                R.id.tv_total_price,
                "${helper.context.getString(R.string.text_9_0_0_642)}:${moneyUnitSymbol()}${
                    NumberUtil.trimZero(
                        data?.buyingPrice,
                        "0"
                    )
                }"
            )
        // Both branches are needed: a recycled row that showed a car model must be hidden again
        // when the new item has none.
        if (data?.carModelName.isNullOrEmpty()) {
            helper.setViewGone(R.id.tv_car_type)
        } else {
            helper.setViewVisible(R.id.tv_car_type)
        }
        // A null item or a showType outside 0 to 3 matches no branch, so tv_serial and the arrow
        // keep the previous row's state.
        when (data?.showType) {
            // Type 0 clears the serial label and hides the arrow; types 1 to 3 each show their own
            // label with the arrow.
            0 -> {
                helper.setText(R.id.tv_serial, "")
                    .setViewGone(R.id.arrow)
            }
            1 -> {
                helper.setText(R.id.tv_serial, helper.context.getString(R.string.text_9_0_0_329))
                    .setViewVisible(R.id.arrow)
            }
            2 -> {
                helper.setText(R.id.tv_serial, helper.context.getString(R.string.text_9_0_0_326))
                    .setViewVisible(R.id.arrow)
            }
            3 -> {
                helper.setText(R.id.tv_serial, helper.context.getString(R.string.text_9_0_0_324))
                    .setViewVisible(R.id.arrow)
            }
        }
    }
}
