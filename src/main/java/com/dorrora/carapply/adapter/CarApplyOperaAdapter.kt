/*
 * List adapter that shows each ApprovalOperaBean as a button labelled with its name.
 */
package com.dorrora.carapply.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrora.carapply.R
import com.dorrora.carapply.model.ApprovalOperaBean

/** The action buttons of a car-use row. */
class CarApplyOperaAdapter : BaseQuickAdapter<ApprovalOperaBean, BaseViewHolder>(R.layout.item_car_apply_opera) {
    override fun convert(holder: BaseViewHolder, item: ApprovalOperaBean) {
        // Only name is bound to the view; action is not.
        holder.setText(R.id.tv_name, item.name)
    }
}
