/*
 * Binds paged customer rows: name, phone, a remark with a fallback text when the remark is empty,
 * and the customer's labels in a nested list laid out left to right that wraps onto new lines.
 */
package com.dorrora.inventory.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.model.CustomerBean
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.inventory.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class CustomerAdapter : PagingDataAdapterKtx<CustomerBean>() {

    override fun getItemLayout(position: Int) = R.layout.item_customer

    override fun bindData(
        helper: ItemHelper,
        data: CustomerBean?,
        payloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_name, data?.name)
            .setText(R.id.tv_phone, data?.mobile)
            .setText(R.id.tv_remark, helper.context.getString(R.string.remarks_point) + if(data?.remark.isNullOrEmpty()) helper.context.getString(R.string.text_9_0_0_735) else data?.remark)

        val rv = helper.itemView.findViewById<RecyclerView>(R.id.rv_label)
        // Touches on the label list are handed to the row view, and that view's result decides
        // whether the touch is consumed.
        rv.setOnTouchListener(View.OnTouchListener { v, event ->
            helper.itemView.onTouchEvent(event)
        })
        // A new label adapter and flexbox layout manager are created on every bind.
        val adapter = CustomerLabelListAdapter()
        var fm = FlexboxLayoutManager(helper.context)
        fm.flexDirection = FlexDirection.ROW
        fm.flexWrap = FlexWrap.WRAP
        fm.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = fm
        rv.adapter = adapter
        if (!data?.labelSimpleInfoList.isNullOrEmpty()) {
            adapter.setNewInstance(
                data?.labelSimpleInfoList as MutableList<CustomerBean.LabelSimpleInfoList>
            )
        } else {
            // The empty list clears any labels left over from a recycled row.
            adapter.setNewInstance(arrayListOf())
        }
    }
}
