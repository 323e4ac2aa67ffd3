/*
 * Binds each BigBoxListBean row into item_big_box, showing its up and down times, the duration
 * with a seconds unit and the maximum roll with a degree sign, each behind a label string. The
 * address line is filled last from the row's coordinates, and LoadMoreModule lets the list page in
 * more rows.
 */
package brameTra.fix.adapter

import android.location.Geocoder

import com.dorrora.common.CommonApp
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine

import java.util.Locale

import brameTra.fix.ext.setWgs84Address
import brameTra.fix.model.BigBoxListBean

import net.peldevia.bsms.R

class BigBoxAdapter: BaseQuickAdapter<BigBoxListBean, BaseViewHolder>(R.layout.item_big_box),
    LoadMoreModule {
    /**
     * Created once per adapter and shared by every bind, so address lookups do not build a new
     * engine for each row.
     */
    private val mSearchEngine = SearchEngine()
    private val mGeocoder = Geocoder(CommonApp.instance, Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: BigBoxListBean) {
        holder
            .setText(R.id.tv_time_up, StringUtil.contact(context.getString(R.string.text_9_0_0_993), item.createTime))
            .setText(R.id.tv_time_down, StringUtil.contact(context.getString(R.string.text_9_0_0_994), item.toTime))
            .setText(R.id.tv_duration, StringUtil.contact(context.getString(R.string.text_9_0_0_995), item.liftTime.toString(),context.getString(R.string.second_time)))
            .setText(R.id.tv_degrees, StringUtil.contact(context.getString(R.string.text_9_0_0_996), item.maxRollX.toString(),"°"))

        // Resolves item.lat and item.lng into text for tv_address using the shared search engine
        // and geocoder.
        setWgs84Address(R.id.tv_address, holder, item.lat, item.lng,mSearchEngine,mGeocoder)
    }
}
