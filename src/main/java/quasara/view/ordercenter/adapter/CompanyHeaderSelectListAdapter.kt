/*
 * Shows company headers as a selectable list: each row shows customerName, and the text color
 * marks whether the bean's isChecked flag is set.
 */
package quasara.view.ordercenter.adapter

import android.graphics.Color

import quasara.data.model.CompanyHeaderListBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class CompanyHeaderSelectListAdapter : BaseQuickAdapter<CompanyHeaderListBean, BaseViewHolder>(R.layout.item_company_header_select_list) {
    override fun convert(holder: BaseViewHolder, item: CompanyHeaderListBean) {
        // The color is set again on every bind, so a recycled row never keeps an old highlight; a
        // change to isChecked shows only after the row is bound again.
        holder.setText(R.id.tv_company_name, item.customerName)
            .setTextColor(R.id.tv_company_name,if(item.isChecked)Color.parseColor("#3794FF") else Color.parseColor("#43494E"))
    }
}
