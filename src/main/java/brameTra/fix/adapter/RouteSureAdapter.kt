/*
 * Shows paged route rows with the site name, the unloading site, the last receive time and a
 * switch icon or ban label chosen by status. Taps on the switch go to the child-click listener,
 * and updateItem flips the stored status of one row before redrawing it.
 */
package brameTra.fix.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.RouteManagementBean
import net.peldevia.bsms.R

class RouteSureAdapter :
    BaseQuickAdapter<RouteManagementBean, BaseViewHolder>(R.layout.item_route_sure),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.iv_status)
    }

    override fun convert(holder: BaseViewHolder, item: RouteManagementBean) {
        holder.setText(R.id.tv_bs_name, item.bsName)
            .setText(R.id.tv_unloading_site, item.unloadingSite)
            .setText(R.id.tv_job_date, item.lastRcvTime)
        val ivStatus: ImageView = holder.getView(R.id.iv_status)
        val tvBan: TextView = holder.getView(R.id.tv_ban)
        // -1 hides the switch and shows the ban label. 0 and 1 show the switch with the off or on
        // icon. Each listed branch sets the visibility of both views because a recycled row may
        // come from another status. Other values change nothing.
        when (item.status) {
            -1 -> {
                ivStatus.visibility = View.GONE
                tvBan.visibility = View.VISIBLE
            }
            0 -> {
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
                tvBan.visibility = View.GONE
            }
            1 -> {
                ivStatus.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
                ivStatus.visibility = View.VISIBLE
                tvBan.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the passed old status: 1 gives 0, and any other value gives 1. A -1 row therefore
     * becomes 1 and will render with the on switch.
     */
    fun updateItem(position: Int, status: Int) {
        data[position].status = if(status==1)0 else 1
        notifyItemChanged(position)
    }
}
