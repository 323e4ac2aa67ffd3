/*
 * Binds paged supplier rows: name, contact, phone and a remark line that falls back to a
 * placeholder string. Each row also holds a nested label list laid out with flexbox, so the labels
 * wrap across lines.
 */
package com.dorrora.inventory.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorrora.common.model.SupplierBean
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.inventory.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 *供应商列表
 */
class SupplierAdapter : PagingDataAdapterKtx<SupplierBean>() {

    /**
     * Every position uses the same layout.
     */
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_supplier
    }

    override fun bindData(
        helper: PagingDataAdapterKtx.ItemHelper,
        data: SupplierBean?,
        payloads: MutableList<Any>
    ) {
        // data is nullable here. A null item passes null text to the first three fields.
        helper
            .setText(R.id.tv_supplier_name, data?.supplier)
            .setText(R.id.tv_name, data?.contacts)
            .setText(R.id.tv_phone, data?.mobile)
            .setText(
                R.id.tv_remark, StringUtil.contact(
                    helper.context.getString(R.string.remarks_point),
                    if (data?.remark.isNullOrEmpty()) helper.context.getString(R.string.text_9_0_0_735) else data?.remark
                )
            )

        val rvSupplierLabel = helper.itemView.findViewById<RecyclerView>(R.id.rv_label)
        // A new label adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous supplier's adapter.
        val mSupplierLabel = SupplierLabelListAdapter()
        val manager = FlexboxLayoutManager(helper.context)
        manager.flexDirection = FlexDirection.ROW //主轴为水平方向
        manager.flexWrap = FlexWrap.WRAP//按正常方向换行
        manager.justifyContent = JustifyContent.FLEX_START//起始端对齐，从左往右排
        rvSupplierLabel.layoutManager = manager
        rvSupplierLabel.adapter = mSupplierLabel
        // A null or empty label list is replaced with an empty list, so a recycled row shows no
        // labels left over from an earlier item.
        if (data?.labelSimpleInfoList.isNullOrEmpty()) {
            mSupplierLabel.setNewInstance(mutableListOf())
        } else {
            // The cast needs labelSimpleInfoList to be a MutableList at runtime.
            mSupplierLabel.setNewInstance(data?.labelSimpleInfoList as MutableList<SupplierBean.LabelSimpleInfoList>)
        }
    }
}
