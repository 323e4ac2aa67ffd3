/*
 * Binds one daily trip summary per row: the vehicle number, mileages, average and three time
 * values shown as styled text. Each time text is split at its first hour and minute markers, so
 * the number parts and the unit parts get different text appearances. The total time uses its own
 * pair of styles and looks only for an hour marker. The working time and the idling time share one
 * pattern that handles hours and minutes.
 */
package brameTra.fix.adapter.trip

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.model.TripReportBean
import net.peldevia.bsms.R

class TripDayAdapter : PagingDataAdapterKtx<TripReportBean>() {

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_trip_day
    }

    override fun bindData(helper: ItemHelper, data: TripReportBean?, payloads: MutableList<Any>) {
        // Built with StringUtil.contact from the total working time and the hour sign. The hour
        // sign is then searched for in the result to split the number from the unit.
        val totalTime = StringUtil.contact(
            data?.totalAccWorkTime,
            helper.context.getString(com.dorrora.scene.R.string.sign_hour)
        )
        val strAccWaitTime = SpannableStringBuilder(totalTime)
        val inxAcc = totalTime?.indexOf(helper.context.getString(com.dorrora.scene.R.string.sign_hour))
        // Skipped when the text is null or has no hour sign, which leaves it unstyled.
        if (inxAcc != null && inxAcc != -1) {
            // The first span styles everything before the marker. The second span covers two
            // characters from the marker, so the text must have at least two characters from that
            // index onward.
            strAccWaitTime.setSpan(
                TextAppearanceSpan(helper.context, com.dorrora.scene.R.style.text_style_3),
                0, inxAcc, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            strAccWaitTime.setSpan(
                TextAppearanceSpan(helper.context, com.dorrora.scene.R.style.text_style_4),
                inxAcc, inxAcc + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val strAccTime = SpannableStringBuilder(data?.accWorkTime ?: "")
        var inxAccH = data?.accWorkTime?.indexOf(helper.context.getString(com.dorrora.scene.R.string.sign_hour))
        var inxAccM = data?.accWorkTime?.indexOf(helper.context.getString(com.dorrora.scene.R.string.minutes))
        // Both indexes are null only when accWorkTime or data is null, and then no spans are set.
        if (inxAccH != null && inxAccM != null) {
            if (inxAccH != -1) {
                strAccTime.setSpan(
                    TextAppearanceSpan(helper.context, com.dorrora.scene.R.style.text_style_5),
                    0, inxAccH, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                strAccTime.setSpan(
                    TextAppearanceSpan(helper.context, com.dorrora.scene.R.style.text_style_6),
                    inxAccH, inxAccH + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // With no hour marker, -2 makes inxAccH + 2 equal 0, so the minute-number span
                // starts at the beginning. Example: an hour marker at 2 and a minute marker at 6
                // give spans 0–2 and 4–6 in style 5, and spans 2–4 and 6–8 in style 6. With no
                // hour marker and a minute marker at 3, only 0–3 and 3–5 are set.
                inxAccH = -2
            }
            if (inxAccM != -1) {
                strAccTime.setSpan(
                    TextAppearanceSpan(helper.context, com.dorrora.scene.R.style.text_style_5),
                    inxAccH + 2, inxAccM, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                strAccTime.setSpan(
                    TextAppearanceSpan(helper.context, com.dorrora.scene.R.style.text_style_6),
                    inxAccM, inxAccM + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Same hour and minute styling as the working time above, applied to the idling time,
        // including the -2 substitute when the hour marker is absent.
        val strWaitTime = SpannableStringBuilder(data?.idlingTime ?: "")
        var inxWaitH = data?.idlingTime?.indexOf(helper.context.getString(com.dorrora.scene.R.string.sign_hour))
        var inxWaitM = data?.idlingTime?.indexOf(helper.context.getString(com.dorrora.scene.R.string.minutes))
        if (inxWaitH != null && inxWaitM != null) {
            if (inxWaitH != -1) {
                strWaitTime.setSpan(
                    TextAppearanceSpan(helper.context, com.dorrora.scene.R.style.text_style_5),
                    0, inxWaitH, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                strWaitTime.setSpan(
                    TextAppearanceSpan(helper.context, com.dorrora.scene.R.style.text_style_6),
                    inxWaitH, inxWaitH + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                inxWaitH = -2
            }
            if (inxWaitM != -1) {
                strWaitTime.setSpan(
                    TextAppearanceSpan(helper.context, com.dorrora.scene.R.style.text_style_5),
                    inxWaitH + 2, inxWaitM, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                strWaitTime.setSpan(
                    TextAppearanceSpan(helper.context, com.dorrora.scene.R.style.text_style_6),
                    inxWaitM, inxWaitM + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        helper.setText(R.id.tv_car_num, data?.carNum)
            .setText(R.id.tv_total_mil, data?.totalKm.toString())
            .setText(R.id.tv_total_time, strAccWaitTime)
            .setText(R.id.tv_mil, data?.km.toString())
            .setText(R.id.tv_time, strAccTime)
            .setText(R.id.tv_wait_speed, strWaitTime)
            .setText(R.id.tv_average, data?.avg.toString())
    }
}
