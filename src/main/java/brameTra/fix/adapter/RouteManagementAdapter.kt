/*
 * Shows paged route-management rows with the site name, the unloading site, the last receive time,
 * a switch icon and a ban label, all driven by status. Taps on the switch icon go to the
 * child-click listener. The host then calls updateItem with the row's current status to flip the
 * stored value and redraw that row.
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

class RouteManagementAdapter :
    BaseQuickAdapter<RouteManagementBean, BaseViewHolder>(R.layout.item_route_management),
    LoadMoreModule {

    init {
        // Makes iv_status clickable through the child-click listener, so the host can toggle the
        // route.
        addChildClickViewIds(R.id.iv_status)
    }

    override fun convert(holder: BaseViewHolder, item: RouteManagementBean) {
        holder.setText(R.id.tv_bs_name, item.bsName)
            .setText(R.id.tv_unloading_site, item.unloadingSite)
            .setText(R.id.tv_job_date, item.lastRcvTime)
        val ivStatus: ImageView = holder.getView(R.id.iv_status)
        val tvBan: TextView = holder.getView(R.id.tv_ban)
        // -1 shows the ban label with the off icon, 0 shows the off icon, and 1 shows the on icon.
        // Any other value leaves both views as the recycled holder last had them.
        when (item.status) {
            -1 -> {
                tvBan.visibility = View.VISIBLE
                ivStatus.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
            }
            0 -> {
                tvBan.visibility = View.GONE
                ivStatus.setImageResource(com.dorrora.common.R.mipmap.icon_switch_off)
            }
            1 -> {
                tvBan.visibility = View.GONE
                ivStatus.setImageResource(com.dorrora.common.R.mipmap.icon_switch_on)
            }
        }
    }

    /**
     * The status argument is the old value: 1 becomes 0, and anything else (0 or -1) becomes 1.
     * Only the bean changes, so the host must persist the result separately.
     */
    fun updateItem(position: Int, status: Int) {
        data[position].status = if (status == 1) 0 else 1
        notifyItemChanged(position)
    }
}
