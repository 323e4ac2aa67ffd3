/*
 * Shows tracking steps as rows of status text and time, and gives the row at layout position 0 a
 * highlight color on both texts while all other rows share a muted color.
 */
package brameTra.fix.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.LogisticsTrackingBean
import net.peldevia.bsms.R

class LogisticsTrackingAdapter :
    BaseQuickAdapter<LogisticsTrackingBean.Logistics, BaseViewHolder>(R.layout.item_logistics_tracking) {

    override fun convert(holder: BaseViewHolder, item: LogisticsTrackingBean.Logistics) {
        // The position is read at bind time, so a row that moves to or from the top changes color
        // only when it is rebound.
        val layoutPosition = holder.layoutPosition
        holder.setText(com.dorrora.carapply.R.id.tv_content, item.status)
            .setTextColor(com.dorrora.carapply.R.id.tv_content, if (layoutPosition == 0){
                Color.parseColor("#3794FF")
            }else{
                Color.parseColor("#A9B0B6")
            })
            .setText(R.id.tv_time, item.time)
            .setTextColor(R.id.tv_time, if (layoutPosition == 0){
                Color.parseColor("#3794FF")
            }else{
                Color.parseColor("#A9B0B6")
            })

    }

}
