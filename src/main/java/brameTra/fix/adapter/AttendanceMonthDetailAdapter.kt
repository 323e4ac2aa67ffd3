/*
 * Binds paged per-day attendance details into one row layout showing the date, working hours,
 * sign-in and sign-out times, and addresses resolved from coordinates. One search engine and one
 * geocoder are created per adapter and passed to setWgs84Address for each bound row. A row missing
 * either coordinate of a pair gets an empty address instead.
 */
package brameTra.fix.adapter

import android.content.Context
import android.location.Geocoder
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import com.dorrora.common.CommonApp
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.DateUtil
import com.dorrora.scene.model.AttendMonthDetailBean
import com.here.sdk.search.SearchEngine
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R
import java.util.Locale

class AttendanceMonthDetailAdapter(context: Context) :
    PagingDataAdapterKtx<AttendMonthDetailBean>() {

    private val mSearchEngine = SearchEngine()
    private val mGeocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_attendance_month_detail
    }

    override fun bindData(
        helper: ItemHelper,
        data: AttendMonthDetailBean?,
        payloads: MutableList<Any>,
    ) {
        // Only the hours value is styled. For a label of length L, the span covers index L+1 up to
        // L+1 plus the value's length, skipping the colon and the trailing h.
        val workBasis = helper.context.getString(R.string.working_hours)
        val workHour = SpannableStringBuilder("${workBasis}:${data?.workHour}h").apply {
            setSpan(
                TextAppearanceSpan(helper.context, R.style.text_style),
                workBasis.length + 1,
                workBasis.length + "${data?.workHour}".length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Times are formatted with DateUtil.stringToDateHm2, and each time line stays empty when
        // its source string is null or empty.
        helper.setText(R.id.tv_date, data?.time)
            .setText(R.id.tv_work_length, workHour)
            .setText(
                R.id.tv_work_time,
                if (!data?.signInTime.isNullOrEmpty()) helper.context.getString(com.dorrora.common.R.string.work_shift_time) + DateUtil.stringToDateHm2(
                    data?.signInTime
                ) else ""
            )
            .setText(
                R.id.tv_not_work_time,
                if (!data?.signOutTime.isNullOrEmpty()) helper.context.getString(R.string.closing_time_1) + DateUtil.stringToDateHm2(
                    data?.signOutTime
                ) else ""
            )

        if (data?.lat != null && data.lng != null) {
            setWgs84Address(
                R.id.tv_work_address,
                helper,
                data.lat,
                data.lng,
                mSearchEngine,
                mGeocoder
            )
        } else {
            helper.setText(R.id.tv_work_address, "")
        }
        // This is checked separately from the sign-in pair, so either address can be shown without
        // the other.
        if (data?.latOut != null && data.lngOut != null) {
            setWgs84Address(
                R.id.tv_not_work_address,
                helper,
                data.latOut,
                data.lngOut,
                mSearchEngine,
                mGeocoder
            )
        } else {
            helper.setText(R.id.tv_not_work_address, "")
        }
    }

}
