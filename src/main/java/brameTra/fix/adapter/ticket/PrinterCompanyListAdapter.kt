/*
 * Lists companies with a name, a marker shown only when isSelf equals 1, and a switch icon that is
 * on for status 1 and off for any other value. Taps on the switch go to the child click listener.
 */
package brameTra.fix.adapter.ticket

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.VotesCompanyBean
import net.peldevia.bsms.R

class PrinterCompanyListAdapter :
    BaseQuickAdapter<VotesCompanyBean, BaseViewHolder>(R.layout.item_ticket_company_list) {

    init {
        addChildClickViewIds(R.id.img_switch)
    }

    override fun convert(holder: BaseViewHolder, item: VotesCompanyBean) {
        holder.setText(R.id.tv_company_name, item.name)
            .setGone(R.id.tv_current_company, item.isSelf != 1)
            .setImageResource(
                R.id.img_switch,
                if (item.status == 1) R.mipmap.icon_switch_on else R.mipmap.icon_switch_off
            )
    }

    fun updateName(position: Int,name: String?){
        data[position].name = name
        notifyItemChanged(position)
    }

    fun updateStatus(position: Int,status: Int?){
        // Toggles from the passed status: 0 becomes 1, and any other value, including null,
        // becomes 0.
        data[position].status = if (status == 0) 1 else 0
        notifyItemChanged(position)
    }
}
