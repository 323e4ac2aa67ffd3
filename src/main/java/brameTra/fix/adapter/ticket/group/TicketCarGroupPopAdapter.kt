/*
 * Lists ClassifyEditBean items, writing each item's name into its tv_name view.
 */
package brameTra.fix.adapter.ticket.group

import com.dorrora.inventory.model.ClassifyEditBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class TicketCarGroupPopAdapter : BaseQuickAdapter<ClassifyEditBean, BaseViewHolder>(R.layout.item_car_group_pop) {



    override fun convert(holder: BaseViewHolder, item: ClassifyEditBean) {
        holder.setText(R.id.tv_name,item.name)
    }
}
