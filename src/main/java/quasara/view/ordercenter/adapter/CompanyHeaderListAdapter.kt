/*
 * Binds each CompanyHeaderListBean to an item_company_header_list row and shows only its
 * customerName; this adapter handles no clicks and no selection state.
 */
package quasara.view.ordercenter.adapter

import quasara.data.model.CompanyHeaderListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class CompanyHeaderListAdapter : BaseQuickAdapter<CompanyHeaderListBean, BaseViewHolder>(R.layout.item_company_header_list) {
    override fun convert(holder: BaseViewHolder, item: CompanyHeaderListBean) {
        holder.setText(R.id.tv_company_name, item.customerName)
    }
}
