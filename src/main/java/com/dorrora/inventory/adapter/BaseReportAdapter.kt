/*
 * Binds paged ReportBean rows into one report item layout, building each label from a localized
 * caption followed by the row's value. The isIn flag set at construction chooses between the
 * supplier and customer captions and between the two proof-label texts. The image button's clicks
 * are registered with addOnClickListener, and the button is shown only when the row has a proof
 * image.
 */
package com.dorrora.inventory.adapter

import com.dorrora.common.ext.moneyUnitSymbol
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.dorrora.inventory.model.ReportBean

class BaseReportAdapter(private val isIn: Boolean) : PagingDataAdapterKtx<ReportBean>() {
    override fun getItemLayout(position: Int): Int = R.layout.item_base_report

    override fun bindData(helper: ItemHelper, data: ReportBean?, payloads: MutableList<Any>) {
        // Empty or null receipt, supplier, customer and remark values fall back to the "not"
        // string, while an empty operator name shows "-". The invalid-count label is visible
        // whenever invalidCount is not 0, and a null data row also makes it visible.
        helper.setText(R.id.tv_order_num, helper.context.getString(R.string.order_number_point) + if (data?.receipt.isNullOrEmpty()) helper.context.getString(R.string.not) else data?.receipt)
                .setText(R.id.tv_data, data?.createTime)
                .setText(R.id.tv_supplier_name, if (isIn) helper.context.getString(R.string.text_8_12_18) + "：" + if (data?.supplierName.isNullOrEmpty()) helper.context.getString(R.string.not) else data?.supplierName
                else helper.context.getString(R.string.dispatch_77) + if(data?.customerName.isNullOrEmpty()) helper.context.getString(R.string.not) else data?.customerName)
                .setText(R.id.tv_warehouse_name, helper.context.getString(R.string.text_8_12_38) + data?.warehouseName)
                .setText(R.id.tv_goods_num, helper.context.getString(R.string.text_9_0_0_914) + data?.commodityNumber)
                .setText(R.id.tv_total_money, helper.context.getString(R.string.text_9_0_0_880) + moneyUnitSymbol() + data?.totalPrice)
                .setText(R.id.tv_opera_person, helper.context.getString(R.string.text_8_12_49) + if (data?.createUserName.isNullOrEmpty()) "-" else data?.createUserName)
                .setText(R.id.tv_pz, if (isIn) helper.context.getString(R.string.text_9_0_0_750) else helper.context.getString(R.string.text_9_0_0_751))
                .setText(R.id.tv_remark, helper.context.getString(R.string.remarks_point) + if (data?.remark.isNullOrEmpty()) helper.context.getString(R.string.not) else data?.remark)
                .addOnClickListener(R.id.btn_img)
                .setVisibleOrGone(R.id.tv_invalid, data?.invalidCount != 0)
                .setText(R.id.tv_invalid, StringUtil.contact(helper.context.getString(R.string.text_8_14_5_07),
                        "${data?.invalidCount}"))
        // Visibility is set in both branches because a recycled view would otherwise keep the
        // previous row's button state.
        if (data?.proofImage.isNullOrEmpty()) {
            helper.setViewGone(R.id.btn_img)
        } else {
            helper.setViewVisible(R.id.btn_img)
        }
    }
}
