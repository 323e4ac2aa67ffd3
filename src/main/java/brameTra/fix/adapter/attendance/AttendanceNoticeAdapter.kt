/*
 * Renders attendance notices in two layouts chosen by each CommonMsg's item type. Type 1 rows show
 * the notice with its car, sign-in time and a looked-up address; type 2 rows split the title into
 * a tip and a time. One search engine and one geocoder are created per adapter and reused for
 * every type 1 row.
 */
package brameTra.fix.adapter.attendance

import android.location.Geocoder

import com.dorrora.common.CommonApp
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine

import java.util.Locale

import brameTra.fix.ext.setWgs84Address
import brameTra.main.model.CommonMsg

import net.peldevia.bsms.R

class AttendanceNoticeAdapter : BaseMultiItemQuickAdapter<CommonMsg, BaseViewHolder>() {
    private val mSearchEngine = SearchEngine()
    private val mGeocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())

    init {
        // The keys 1 and 2 must match the item type that CommonMsg reports; convert has no branch
        // for any other type, so such rows get no text set.
        addItemType(1, R.layout.item_attendance_notice_01)
        addItemType(2, R.layout.item_attendance_notice_02)
    }

    override fun convert(holder: BaseViewHolder, item: CommonMsg) {
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.tv_tips, item.title)
                    .setText(R.id.tv_content, item.noteMessage)
                    .setText(R.id.tv_car_num, item.paramArr?.carNum)
                    .setText(R.id.tv_time, item.paramArr?.signInTime)
                // Missing coordinates fall back to 0.0, so the address lookup still runs, with a
                // latitude and longitude of zero.
                setWgs84Address(
                    R.id.tv_address, holder, item.paramArr?.lat ?: 0.0, item.paramArr?.lng ?: 0.0, mSearchEngine, mGeocoder
                )

            }
            2 -> {
                // Title is "tips(time)": split it around the parentheses
                val integer = item.title?.indexOf("(")?.takeIf { it >= 0 }
                val integer2 = item.title?.indexOf(")")?.takeIf { it > (integer ?: -1) }
                val str = if (integer != null) item.title?.substring(0, integer) else item.title ?: ""
                val str2 = if (integer != null && integer2 != null) item.title?.substring(
                    integer + 1,
                    integer2
                ) else ""
                holder.setText(R.id.tv_tips, str)
                    .setText(R.id.tv_time, str2)
                    .setText(R.id.tv_content, item.noteMessage)


            }
        }
    }

}
