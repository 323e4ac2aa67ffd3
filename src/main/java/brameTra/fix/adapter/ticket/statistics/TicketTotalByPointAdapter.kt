/*
 * Binds loading-point statistics rows. setCurrentPos chooses which name columns appear, and
 * convert applies that choice to each row it binds before writing the names and totals.
 */
package brameTra.fix.adapter.ticket.statistics

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketTotalByPointBean
import net.peldevia.bsms.R

/**
 * 工单统计按装载点
 */
class TicketTotalByPointAdapter : BaseQuickAdapter<TicketTotalByPointBean, BaseViewHolder>(R.layout.item_ticket_total_by_point) {
    /**
     * Mode 1 shows both names, mode 2 only the load name and mode 3 only the unload name.
     */
    private var mCurrentPos = 1

    /**
     * Only rows bound after this call use the new mode; rows already on screen keep their old
     * visibility until they are bound again.
     */
    fun setCurrentPos(pos:Int){
        mCurrentPos = pos
    }

    override fun convert(holder: BaseViewHolder, item: TicketTotalByPointBean) {
        // setGone(id, true) hides a view and false shows it. Any other mode changes nothing here,
        // so a recycled row keeps the visibility from its last binding.
        when(mCurrentPos){
            1->{
                holder.setGone(R.id.tv_load_name, false)
                    .setGone(R.id.tv_unload_name, false)
            }
            2->{
                holder.setGone(R.id.tv_load_name, false)
                    .setGone(R.id.tv_unload_name, true)
            }
            3->{
                holder.setGone(R.id.tv_load_name, true)
                    .setGone(R.id.tv_unload_name, false)
            }
        }

        holder.setText(R.id.tv_load_name, item.bsName)
                .setText(R.id.tv_unload_name, item.unloadName)
                .setText(R.id.tv_car_num, item.carCount.toString())
                .setText(R.id.tv_ticket_num, item.voteCount.toString())
                .setText(R.id.tv_load_price, item.bsPrice.toString())
                .setText(R.id.tv_money, item.price.toString())
                .setText(R.id.tv_unload_price, item.unloadPrice.toString())

    }
}
