/*
 * Binds each PayTicketOperaBean to an item_dispatch_opera row, showing only its name in tv_name,
 * with no click or selection handling defined here.
 */
package quasara.view.ordercenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import brameTra.fix.model.PayTicketOperaBean

import net.peldevia.bsms.R

/**
 * 工单操作选项
 */
class TicketOperaAdapter :
    BaseQuickAdapter<PayTicketOperaBean, BaseViewHolder>(R.layout.item_dispatch_opera) {

    override fun convert(holder: BaseViewHolder, item: PayTicketOperaBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
