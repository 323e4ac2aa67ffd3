/*
 * Binds one header cell showing a count and its title, with num turned into text by toString
 * before it is set.
 */
package com.dorrora.scene.adapter.bill

import com.dorrora.scene.R
import com.dorrora.scene.model.BillHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BillHomeHeadAdapter :BaseQuickAdapter<BillHomeBean.DataManage,BaseViewHolder>(R.layout.item_bill_home_head){
    override fun convert(holder: BaseViewHolder, item: BillHomeBean.DataManage) {
        holder.setText(R.id.tv_num,item.num.toString())
            .setText(R.id.tv_title,item.title)
    }
}
