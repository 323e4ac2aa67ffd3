/*
 * Shows each problem-car menu entry by setting only its name into the data-management menu row
 * layout.
 */
package brameTra.fix.adapter

import com.dorrora.common.model.ProblemCarHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class ProblemCarMenuAdapter : BaseQuickAdapter<ProblemCarHomeBean.ItemInfos, BaseViewHolder>(R.layout.item_data_management_menu) {

    override fun convert(holder: BaseViewHolder, item: ProblemCarHomeBean.ItemInfos) {
        holder.setText(R.id.tv_name,item.name)
    }
}
