/*
 * Pages compressor log entries into rows showing the duration, the start and end times, and the
 * addresses of the start and end points. The addresses come from setWgs84Address. It receives the
 * coordinates together with a search engine and a geocoder, which the adapter creates once and
 * reuses for every row.
 */
package brameTra.fix.adapter

import android.content.Context
import android.location.Geocoder
import quasara.data.model.LiquidLevelModel
import com.dorrora.common.CommonApp
import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.here.sdk.search.SearchEngine
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R
import java.util.Locale

class CompressorListAdapter() : PagingDataAdapterKtx<LiquidLevelModel.Log>() {

    private val mSearchEngine = SearchEngine()
    /**
     * Uses the application context and the device's default locale.
     */
    private val mGeocoder = Geocoder(CommonApp.getInstance() as Context, Locale.getDefault())

    override fun bindData(
        helper: ItemHelper,
        data: LiquidLevelModel.Log?,
        payloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_time, data?.diffTime)
            .setText(R.id.tv_start_time, data?.createTime)
            .setText(R.id.tv_end_time, data?.toTime)
        // Throws if the item is null; the start address is at lat and lng, the end address at toLat and toLng.
        setWgs84Address(
            R.id.tv_start_address,
            helper,
            data!!.lat,
            data.lng,
            mSearchEngine,
            mGeocoder,
        )
        setWgs84Address(
            R.id.tv_end_address,
            helper,
            data.toLat,
            data.toLng,
            mSearchEngine,
            mGeocoder,
        )
    }

    /**
     * Every position uses the same row layout.
     */
    override fun getItemLayout(position: Int): Int {
        return R.layout.item_compressor
    }
}
