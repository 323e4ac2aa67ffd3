/*
 * Binds per-group shift records, showing a shift length either as days or as hours and minutes.
 * convert builds both texts from the bean and styles their numeric parts with text_style_7 through
 * TextAppearanceSpan. It then uses the bean's values to choose which of the two rows, ll_days and
 * ll_duration, is visible, and finally writes all the texts.
 */
package brameTra.fix.adapter.ticket.statistics

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import brameTra.fix.model.TicketTotalByGroupShiftBean
import net.peldevia.bsms.R

/**
 * 工单统计按组接班记录
 */
class TicketTotalByGroupShiftAdapter : BaseQuickAdapter<TicketTotalByGroupShiftBean, BaseViewHolder>(R.layout.item_ticket_total_by_group_shift) {

    override fun convert(holder: BaseViewHolder, item: TicketTotalByGroupShiftBean) {

        // The spans below search this result for the unit labels, so they depend on each label
        // following its number.
        val hourInfo = StringUtil.contact(
            item.hour.toString(),
            context.getString(com.dorrora.scene.R.string.sign_hour),
            item.minutes.toString(),
            context.getString(com.dorrora.scene.R.string.minutes)
        )
        val hourStyleInfo = SpannableStringBuilder(hourInfo)
        val hourIndex = hourInfo.indexOf(context.getString(com.dorrora.scene.R.string.sign_hour))
        val minutesIndex = hourInfo.indexOf(context.getString(com.dorrora.scene.R.string.minutes))
        // indexOf returns -1 when a label is not found, so the span over the hour number, from 0
        // up to the label, is set only when the label is present.
        if (hourIndex!=-1) {
            hourStyleInfo.setSpan(TextAppearanceSpan(context, com.dorrora.scene.R.style.text_style_7), 0, hourIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (minutesIndex!=-1) {
            // The minutes span starts two characters after the start of the hour label and ends at
            // the minutes label.
            hourStyleInfo.setSpan(TextAppearanceSpan(context, com.dorrora.scene.R.style.text_style_7), hourIndex+2, minutesIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val dayInfo = StringUtil.contact(
            item.days.toString(),
            context.getString(com.dorrora.scene.R.string.days)
        )
        val dayStyleInfo = SpannableStringBuilder(dayInfo)
        val dayIndex = dayInfo.indexOf(context.getString(com.dorrora.scene.R.string.days))
        if (dayIndex!=-1) {
            dayStyleInfo.setSpan(TextAppearanceSpan(context, com.dorrora.scene.R.style.text_style_7), 0, dayIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val llDays = holder.getView<LinearLayoutCompat>(R.id.ll_days)
        val llDuration = holder.getView<LinearLayoutCompat>(R.id.ll_duration)


        // Days above zero together with any hours or minutes shows both rows. Days alone shows
        // only ll_days. Any other case shows only ll_duration, even when every value is zero or
        // null. For example, days 2.0, hour 0 and minutes 0 shows only ll_days.
        if ((item.days?:0.0) > 0.0 && ((item.hour?:0) > 0 || (item.minutes?:0) > 0)) {
            llDays.visibility = View.VISIBLE
            llDuration.visibility = View.VISIBLE
        } else if ((item.days?:0.0) > 0.0) {
            llDays.visibility = View.VISIBLE
            llDuration.visibility = View.GONE
        } else {
            llDays.visibility = View.GONE
            llDuration.visibility = View.VISIBLE
        }

        holder.setText(com.dorrora.carapply.R.id.tv_group_name, item.groupName.toString())
                .setText(R.id.tv_device_num, item.carCount.toString())
                .setText(R.id.tv_ticket_num, item.voteCount.toString())
                .setText(R.id.tv_shift_days, dayStyleInfo)
                .setText(R.id.tv_shift_duration, hourStyleInfo)

    }
}
