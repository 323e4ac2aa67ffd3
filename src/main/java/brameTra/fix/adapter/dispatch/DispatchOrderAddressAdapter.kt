/*
 * Renders one route point in a vertical route line. The point's type picks its icon and which
 * connector lines are hidden at the ends of the route. Points with both coordinates nonzero get
 * their address text from setWgs84Address, using the SearchEngine and Geocoder this adapter
 * creates in init. Otherwise the stored address text is shown.
 */
package brameTra.fix.adapter.dispatch

import android.location.Geocoder

import com.dorrora.common.CommonApp
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine

import java.util.Locale

import brameTra.fix.ext.setWgs84Address

import net.peldevia.bsms.R

class DispatchOrderAddressAdapter :
    BaseQuickAdapter<DispatchProcessPreviewAddressBean, BaseViewHolder>(R.layout.item_dispatch_order_address) {
    private lateinit var mSearchEngine: SearchEngine
    private lateinit var mGeocoder: Geocoder
    override fun convert(holder: BaseViewHolder, item: DispatchProcessPreviewAddressBean) {
        holder.run {
            // Type 1 hides the top line and shows the bottom one. Type 2 hides the top line only
            // in the first row. Type 3 hides the bottom line, and hides the top line too when it
            // is the only row. For example, a single destination shows no lines at all.
            when (item.type) {
//            1起运点 2途径点 3目的地点
                1 -> {
                    setImageResource(com.dorrora.maintain.R.id.img, R.mipmap.icon_dispatch_23)
                        .setGone(R.id.line_top, true)
                        .setGone(R.id.line_bottom, false)
                }
                2 -> {
                    setImageResource(com.dorrora.maintain.R.id.img, R.mipmap.icon_dispatch_24)
                        .setGone(R.id.line_top, layoutPosition == 0)
                        .setGone(R.id.line_bottom, false)
                }
                3 -> {
                    setImageResource(com.dorrora.maintain.R.id.img, R.mipmap.icon_dispatch_25)
                        .setGone(R.id.line_top, data.size == 1)
                        .setGone(R.id.line_bottom, true)
                }
            }
            //地址
            if (item.lat == 0.0 || item.lng == 0.0) {
                setText(com.dorrora.maintain.R.id.tv_address, item.address)
            } else {
                setWgs84Address(
                    com.dorrora.maintain.R.id.tv_address,
                    holder,
                    item.lat,
                    item.lng,
                    mSearchEngine,
                    mGeocoder
                )
            }
        }
    }

    /**
     * init runs at construction, so both lateinit fields are set before any convert call. The
     * Geocoder uses the application instance and the device's default locale.
     */
    init {
        mSearchEngine = SearchEngine()
        mGeocoder = Geocoder(CommonApp.instance, Locale.getDefault())
    }
}
