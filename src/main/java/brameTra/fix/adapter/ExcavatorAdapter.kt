/*
 * Binds one day of an excavator work log into a list row that can load more pages. It shows the
 * date as month-day, the ACC on and off times after their labels, the ACC count, and the work
 * time, idle time and effective ratio as ready-made strings.
 */
package brameTra.fix.adapter

import com.dorrora.common.utils.DateUtil
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.ExcavatorListBean
import net.peldevia.bsms.R

class ExcavatorAdapter : BaseQuickAdapter<ExcavatorListBean, BaseViewHolder>(R.layout.item_excavator), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExcavatorListBean) {
        holder.setText(R.id.tv_date, DateUtil.stringToDateMD(item.logDate))
            .setText(
                R.id.tv_start_time,
                StringUtil.contact("${context.getString(com.dorrora.scene.R.string.text_9_6_0_09)}", item.accOnTime ?: "")
            )
            .setText(
                R.id.tv_end_time,
                StringUtil.contact("${context.getString(com.dorrora.scene.R.string.text_9_6_0_10)}", item.accOffTime ?: "")
            )
            .setText(
                R.id.tv_dh_times,
                "${item.accCount}"
            )
            .setText(
                R.id.tv_dh_time,
                item.accWorkTimeStr
            )
            .setText(
                R.id.tv_idle_time,
                item.idlingTimeStr
            )
            .setText(
                R.id.tv_rate,
                item.effectiveRatio
            )
    }
}
