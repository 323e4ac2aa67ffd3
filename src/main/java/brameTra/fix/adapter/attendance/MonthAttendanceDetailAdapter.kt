/*
 * Binds monthly mileage detail records into rows with the log date, the start and modify times,
 * the effective ratio, the kilometres, the ACC open times and the idle time. LoadMoreModule lets
 * the hosting screen append further pages to the same adapter.
 */
package brameTra.fix.adapter.attendance

import android.text.TextUtils

import com.dorrora.scene.model.MonthkilDetailsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class MonthAttendanceDetailAdapter : BaseQuickAdapter<MonthkilDetailsBean, BaseViewHolder>
    (R.layout.item_month_attendance_detail, null), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MonthkilDetailsBean) {
        holder.setText(R.id.tv_date, item.logDate)
            .setText(R.id.tv_start_time, item.createTime)
            .setText(R.id.tv_stop_time,item.modifyTime)
            .setText(R.id.tv_rate,if (TextUtils.isEmpty(item.effectiveRatio)) "-" else item.effectiveRatio)
            .setText(R.id.tv_mil,"${item.km}km")
            .setText(R.id.tv_acc_times,if (TextUtils.isEmpty(item.accOpenTimes)) "-" else item.accOpenTimes)
            .setText(R.id.tv_idle_times,if (!TextUtils.isEmpty(item.idleTime)) item.idleTime else "-")
    }
}
