/*
 * Binds each home-function item into the item_attendance_home_func row, showing only its name;
 * null is passed as initial data, so the list starts empty.
 */
package brameTra.fix.adapter.attendance

import com.dorrora.scene.model.MonthAttendanceHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.peldevia.bsms.R

class AttendanceHomeFuncAdapter : BaseQuickAdapter<MonthAttendanceHomeBean.ItemInfos, BaseViewHolder>
    (R.layout.item_attendance_home_func, null) {
    override fun convert(holder: BaseViewHolder, item: MonthAttendanceHomeBean.ItemInfos) {
        holder.setText(R.id.tv_name, item.name)
    }
}
