/*
 * Binds each returned-goods report to a row: a rounded product image, order number, dates,
 * quantities, prices, supplier, warehouse, operator and remark, with most texts built as a
 * localized label joined to the value through StringUtil.contact. Taps on the edit and image
 * buttons reach the adapter's child-click listener, and three sections are shown or hidden for
 * each item.
 */
package com.dorrora.inventory.adapter

import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.NumberUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.ReturnGoodsReportBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReturnGoodsReportAdapter :
    BaseQuickAdapter<ReturnGoodsReportBean, BaseViewHolder>(R.layout.item_return_goods_report) {
    init {
        // Registering btn_edit and btn_img routes their taps to the child-click listener instead
        // of the row click.
        addChildClickViewIds(R.id.btn_edit, R.id.btn_img)
    }

    override fun convert(holder: BaseViewHolder, item: ReturnGoodsReportBean) {
        val img = holder.getView<ImageView>(R.id.img)
        // item.image is passed to Coil as it is; the placeholder covers the view while it loads.
        img.load(item.image) {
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
        // Each price reads as label, currency symbol, then the trimZero-formatted amount; for the
        // total, the symbol is appended to the label with plus before the join. The supplier label
        // gets an explicit full-width colon literal, and the refund date has no label. setGone
        // hides tv_detail when showType is 0, the remark when it is null or empty, and ll_pic when
        // proofImage is null or empty, and shows each otherwise, so every bind sets these three
        // visibilities again.
        holder.setText(
            R.id.tv_order_num,
            StringUtil.contact(context.getString(R.string.order_number_point), item.receipt)
        )
            .setText(
                R.id.tv_date,
                StringUtil.contact(context.getString(R.string.text_8_12_48), item.createTime)
            )
            .setText(R.id.tv_goods_name, item.commodityName)
            .setGone(R.id.tv_detail, item.showType == 0)
            .setText(
                R.id.tv_refund_num, StringUtil.contact(
                    context.getString(R.string.text_9_0_0_752),
                    NumberUtil.trimZero(item.returnNumber, "0")
                )
            )
            .setText(
                R.id.tv_one_price, StringUtil.contact(
                    context.getString(R.string.text_9_0_0_70),
                    moneyUnitSymbol(), NumberUtil.trimZero(item.price, "0")
                )
            )
            .setText(
                R.id.tv_total_price, StringUtil.contact(
                    context.getString(R.string.text_9_0_0_880)
                        .plus(moneyUnitSymbol()),
                    NumberUtil.trimZero(item.totalPrice, "0")
                )
            )
            .setText(
                R.id.tv_supplier_name, StringUtil.contact(
                    context.getString(R.string.text_8_12_18),
                    "：", item.supplierName
                )
            )
            .setText(
                R.id.tv_warehouse_name, StringUtil.contact(
                    context.getString(R.string.text_8_12_38),
                    item.warehouseName
                )
            )
            .setText(
                R.id.tv_opera_person, StringUtil.contact(
                    context.getString(R.string.text_8_12_49),
                    item.createUserName
                )
            )
            .setText(R.id.tv_refund_date, item.exReturnDate)
            .setText(
                R.id.tv_remark, StringUtil.contact(
                    context.getString(R.string.remarks_point),
                    item.remark
                )
            )
            .setGone(R.id.tv_remark, item.remark.isNullOrEmpty())
            .setGone(R.id.ll_pic, item.proofImage.isNullOrEmpty())
    }
}
