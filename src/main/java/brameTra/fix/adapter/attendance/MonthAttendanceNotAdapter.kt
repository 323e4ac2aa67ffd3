/*
 * Lists the cars that missed attendance, each with its car number and a missed-day count joined by
 * StringUtil.contact to the localized days label.
 */
package brameTra.fix.adapter.attendance

import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.MonthAttendanceNotBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class MonthAttendanceNotAdapter : BaseQuickAdapter<MonthAttendanceNotBean, BaseViewHolder>
    (R.layout.item_month_attendance_not, null) {
    override fun convert(holder: BaseViewHolder, item: MonthAttendanceNotBean) {
        holder.setText(R.id.tv_car_num,item.carNum)
            .setText(R.id.tv_days,StringUtil.contact(item.noAttDayCount.toString(),context.getString(R.string.days)))
    }
}
