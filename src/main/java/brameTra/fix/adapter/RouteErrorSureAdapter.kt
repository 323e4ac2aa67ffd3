/*
 * Binds each error job of a stop-log site to a row showing the site name, the unloading site and a
 * status label. The label's text, colour and background depend on the numeric status, and it is
 * hidden for other values. Taps on the set button reach whatever child-click listener the host
 * registers on the adapter.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.dorrora.scene.model.OutputLogBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.peldevia.bsms.R

class RouteErrorSureAdapter :
    BaseQuickAdapter<OutputLogBean.StopLogSiteList.ErrorJobList, BaseViewHolder>(R.layout.item_route_error_sure) {

    init {
        // Registers btn_set so its taps are delivered to the adapter's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.btn_set)
    }

    override fun convert(holder: BaseViewHolder, item: OutputLogBean.StopLogSiteList.ErrorJobList) {
        holder.setText(R.id.tv_bs_name, item.bsName)
            .setText(R.id.tv_unloading_site, item.unloadingSite)
        // Only -1 and 0 get a visible label. Both branches call setGone(false) so that a recycled
        // row hidden by the else branch shows its label again.
        when (item.status) {
            -1 -> {
                holder.setText(R.id.tv_status,context.getString(com.dorrora.scene.R.string.text_8_12_52))
                    .setTextColor(R.id.tv_status, Color.parseColor("#EF5A5A"))
                    .setGone(R.id.tv_status, false)
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_route_01)
            }
            0 -> {
                holder.setText(R.id.tv_status, "路线关闭")
                    .setTextColor(R.id.tv_status, Color.parseColor("#6F7C86"))
                    .setGone(R.id.tv_status, false)
                    .setBackgroundResource(R.id.tv_status, R.drawable.bg_route_02)
            }
            else -> {
                // Any status other than -1 or 0 hides the label entirely.
                holder.setGone(R.id.tv_status, true)
            }
        }
    }
}
