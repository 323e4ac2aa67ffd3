/*
 * Renders paged stock-movement records. For each row it loads a rounded product thumbnail, fills
 * in the name, dates, changed quantity and warehouse, flags invalid records, and picks a status
 * label from the record's numeric type. The paging base class gets the row layout from
 * getItemLayout and calls bindData for each position, which may pass a null item.
 */
package com.dorrora.inventory.adapter

import androidx.appcompat.widget.AppCompatImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.InventoryFlowBean

class InventoryFlowAdapter :
    PagingDataAdapterKtx<InventoryFlowBean>() {
    override fun getItemLayout(position: Int) =
        R.layout.item_inventory_flow

    override fun bindData(
        helper: PagingDataAdapterKtx.ItemHelper,
        data: InventoryFlowBean?,
        payloads: MutableList<Any>
    ) {
        val img = helper.itemView.findViewById<AppCompatImageView>(R.id.img)
        // Null data makes the safe-call chain yield null, and isNullOrEmpty counts that as empty,
        // so a missing item and a blank image URL both take the fallback branch.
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
                // The placeholder fills the view while the remote image loads.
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
        // The quantity line is a string resource prefix, then changeNumber formatted through
        // NumberUtil.trimZero with "0" as its fallback argument, then the unit name; tv_invalid's
        // visibility follows isInvalid == 1, which is false for null data.
        helper.setText(R.id.tv_goods_name, data?.commodityName)
            .setText(R.id.tv_price_date, data?.date)
            .setText(R.id.tv_date, data?.createTime)
            .setText(R.id.tv_goods_num, "${helper.context.getString(R.string.text_8_14_5_18)}${NumberUtil.trimZero(data?.changeNumber, "0")}${data?.unitName}")
            .setText(R.id.tv_warehouse_name, data?.warehouseName)
            .setVisibleOrGone(R.id.tv_invalid, data?.isInvalid == 1)

        // Types 1 through 5 each select their own label resource; any other value, or null data,
        // sets no status text.
        when (data?.type) {
            1 -> helper.setText(
                R.id.tv_status,
                helper.context.getString(R.string.text_8_16_0_47)
            )
            2 -> helper.setText(
                R.id.tv_status,
                helper.context.getString(R.string.text_8_16_0_48)
            )
            3 ->helper.setText(
                R.id.tv_status,
                helper.context.getString(R.string.text_8_16_0_49)
            )
            4 ->helper.setText(
                R.id.tv_status,
                helper.context.getString(R.string.text_8_16_0_50)
            )
            5 -> helper.setText(
                R.id.tv_status,
                helper.context.getString(R.string.text_8_7_10)
            )
        }
    }
}
