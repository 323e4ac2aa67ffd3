/*
 * Fills one item_trip_time row for each paged TripReportBean. It builds styled total-mileage and
 * total-time text, sets the single-trip values, and shows or hides the driver label and the start
 * and end tip buttons. It then writes the start and end place names from WGS84 coordinates through
 * setWgs84Address. Every row uses the same SearchEngine and Geocoder, which the adapter creates
 * once.
 */
package brameTra.fix.adapter.trip

import android.annotation.SuppressLint
import android.location.Geocoder
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan

import com.dorrora.common.CommonApp
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.scene.model.TripReportBean
import com.here.sdk.search.SearchEngine

import java.util.Locale

import brameTra.fix.ext.setWgs84Address

import net.peldevia.bsms.R

/**
 * 报告
 */
class TripTimeAdapter : PagingDataAdapterKtx<TripReportBean>() {

    /**
     * Runs once per bound row. Every field read goes through data?, so a null bean still reaches
     * every setter below.
     */
    @SuppressLint("StringFormatInvalid")
    override fun bindData(
        helper: ItemHelper,
        data: TripReportBean?,
        payloads: MutableList<Any>
    ) {
        val totalMil: String = helper.context.getString(R.string.total_mileage_point)
        // The span covers only the mileage number. For example, with totalKm = 12.5 the range runs
        // from totalMil.length to totalMil.length + 4, which styles "12.5" and leaves both the
        // label and "km" unstyled.
        val ssb = SpannableStringBuilder("${totalMil}${data?.totalKm}km")
        ssb.setSpan(
            TextAppearanceSpan(helper.context, R.style.text_style2),
            totalMil.length,
            totalMil.length + "${data?.totalKm}".length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val totalTime: String = helper.context.getString(R.string.text_8_15_0_12)
        val ssb2 =
            SpannableStringBuilder("${totalTime}${data?.totalAccWorkTime}${helper.context.getString(R.string.sign_hour)}")
        // The first span styles only the work-time number, which starts right after the label.
        ssb2.setSpan(
            TextAppearanceSpan(helper.context, R.style.text_style2),
            totalTime.length,
            totalTime.length + "${data?.totalAccWorkTime}".length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This span starts at the end of the number and covers the next two characters, the start
        // of the sign_hour text, in text_style_4.
        ssb2.setSpan(
            TextAppearanceSpan(helper.context, R.style.text_style_4),
            totalTime.length + "${data?.totalAccWorkTime}".length,
            totalTime.length + "${data?.totalAccWorkTime}".length + 2,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A null or empty driver hides the view. Otherwise the view is made visible again, which
        // matters for a recycled row that was hidden before, and the name gets a "•" prefix.
        if (data?.driver.isNullOrEmpty()) {
            helper
                .setViewGone(R.id.tv_driver)
        } else {
            helper
                .setViewVisible(R.id.tv_driver)
                .setText(R.id.tv_driver, "•${data?.driver}")
        }
        helper
            .setText(R.id.tv_car_num, data?.carNum)
            .setText(R.id.tv_total_mil, ssb)
            .setText(R.id.tv_total_time, ssb2)
            .setText(R.id.tv_mil, "${data?.km}km")
            .setText(R.id.tv_time, data?.accWorkTime)
            .setText(R.id.tv_average, "${data?.avg}km/h")
            .setText(R.id.tv_start_time, data?.dateFrom)
            .setText(R.id.tv_end_time, data?.dateTo)
            .addOnClickListener(R.id.btn_tips_start)
            .addOnClickListener(R.id.btn_tips_end)

        // bubbleLocation acts as a two-bit code: 1 shows start, 2 shows end, 3 shows both, and 0
        // shows neither. Any other value, including null, leaves both buttons as they were.
        when (data?.bubbleLocation) {
            0 -> {
                //都不显示
                helper.setVisibleOrGone(R.id.btn_tips_start, false)
                helper.setVisibleOrGone(R.id.btn_tips_end, false)
            }

            1 -> {//显示start
                helper.setVisibleOrGone(R.id.btn_tips_start, true)
                helper.setVisibleOrGone(R.id.btn_tips_end, false)
            }

            2 -> {//显示end
                helper.setVisibleOrGone(R.id.btn_tips_start, false)
                helper.setVisibleOrGone(R.id.btn_tips_end, true)
            }

            3 -> {//显示 start end
                helper.setVisibleOrGone(R.id.btn_tips_start, true)
                helper.setVisibleOrGone(R.id.btn_tips_end, true)
            }
        }
        // The check passes only when both coordinates are present, so both can be unwrapped.
        if (data?.lat != null && data?.lng != null) {
            // Resolves the start coordinates into an address for tv_start_place, using the
            // adapter's shared search engine and geocoder.
            setWgs84Address(
                viewId = R.id.tv_start_place,
                holder = helper,
                wgs84Lat = data.lat!!,
                wgs84Lng = data.lng!!,
                searchEngine = mSearchEngine,
                geocoder = mGeocoder
            )
        }
        // Same rule for the end point: both coordinates must be present to enter.
        if (data?.latOut != null &&data?.lngOut!=null) {
            // Uses the out coordinates in the same way to fill tv_end_place.
            setWgs84Address(
                viewId = R.id.tv_end_place,
                holder = helper,
                wgs84Lat = data.latOut!!,
                wgs84Lng = data.lngOut!!,
                searchEngine = mSearchEngine,
                geocoder = mGeocoder
            )
        }
    }

    /**
     * A field initializer, so it runs when the adapter is constructed, before any row is bound.
     * One instance is shared by every row.
     */
    private val mSearchEngine: SearchEngine = SearchEngine()
    /**
     * Built on the application context with the default locale at construction time, so later
     * locale changes do not reach this instance.
     */
    private val mGeocoder: Geocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())

    /**
     * Every position returns the same layout, so there is only one view type.
     */
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_trip_time
    }
}
