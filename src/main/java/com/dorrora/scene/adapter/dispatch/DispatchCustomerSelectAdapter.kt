/*
 * Lists customers by name; filterKeyword narrows a source list with a case-sensitive substring
 * match on the name.
 */
package com.dorrora.scene.adapter.dispatch

import com.dorrora.common.model.DispatchCustomerBean
import com.dorrora.scene.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DispatchCustomerSelectAdapter :
    BaseQuickAdapter<DispatchCustomerBean, BaseViewHolder>(R.layout.item_dispatch_customer_select) {

    override fun convert(holder: BaseViewHolder, item: DispatchCustomerBean) {
        holder.setText(R.id.tv_customer_name, item.name)
    }

    /**
     * A null or empty source gives an empty list, and an empty keyword returns the source itself;
     * for example, keyword "ab" keeps "cab" but not "AB".
     */
    fun filterKeyword(mOriginalList: List<DispatchCustomerBean>?, keyword: String): List<DispatchCustomerBean> =
        if (mOriginalList.isNullOrEmpty()) {
            listOf()
        } else if (keyword.isEmpty()) {
            mOriginalList
        } else mOriginalList.filter {
            it.name.contains(keyword)
        }
}
