/*
 * Shows one row per day of monthly attendance: the date, followed by the counts of cars that
 * should have attended, that did attend and that did not, each set as text through toString.
 */
package brameTra.fix.adapter.attendance

import com.dorrora.scene.model.MonthAttendanceDayBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class MonthAttendanceDayAdapter : BaseQuickAdapter<MonthAttendanceDayBean, BaseViewHolder>
    (R.layout.item_month_attendance_day, null) {
    override fun convert(holder: BaseViewHolder, item: MonthAttendanceDayBean) {
        holder.setText(R.id.tv_date, item.day)
            .setText(R.id.tv_need_num,item.shoudAttCarCount.toString())
            .setText(R.id.tv_real_num,item.attCarCount.toString())
            .setText(R.id.tv_not_num,item.noAttCarCount.toString())
    }
}
