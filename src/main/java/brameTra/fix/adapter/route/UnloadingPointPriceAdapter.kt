/*
 * Lists unloading sites, each with a status badge, a name, a last-unloading time and an address,
 * and supports paged loading through LoadMoreModule. The adapter creates one SearchEngine and one
 * Geocoder and shares them across every convert call. For each row, convert fills the badge first,
 * then the texts, then passes both helpers with the item's lat and lng to setWgs84Address to fill
 * tv_address.
 */
package brameTra.fix.adapter.route

import android.graphics.Color
import android.location.Geocoder
import android.widget.TextView
import com.dorrora.common.CommonApp
import com.dorrora.common.model.UnloadingSite
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R
import java.util.Locale

class UnloadingPointPriceAdapter constructor() :
    BaseQuickAdapter<UnloadingSite, BaseViewHolder>(R.layout.item_loading_point_price),
    LoadMoreModule {
    /**
     * Built once with the adapter and reused for every row rather than created per bind; the
     * Geocoder below is handled the same way.
     */
    private val mSearchEngine = SearchEngine()
    private val mGeocoder =
        Geocoder(CommonApp.getInstance(), Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: UnloadingSite) {
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        // Only statuses 0, 1 and -1 set the badge. Any other value leaves tvStatus with whatever
        // text and colours the recycled view last held.
        when (item.status) {
            0 -> {
                tvStatus.text = context.getString(com.dorrora.common.R.string.closed)
                tvStatus.setTextColor(Color.parseColor("#43494E"))
                tvStatus.setBackgroundResource(com.dorrora.common.R.drawable.bg_radius_gray_2_1)
            }

            1 -> {
                tvStatus.text = context.getText(com.dorrora.scene.R.string.text_9_0_0_517)
                tvStatus.setBackgroundResource(com.dorrora.scene.R.drawable.bg_green_raduis_2)
                tvStatus.setTextColor(Color.parseColor("#3AC25A"))
            }

            -1 -> {
                tvStatus.text = context.getString(com.dorrora.carapply.R.string.car_apply_37)
                tvStatus.setTextColor(Color.parseColor("#EF5A5A"))
                tvStatus.setBackgroundResource(net.peldevia.bsms.R.drawable.bg_instruction_status_02)
            }
        }

        // A null lastRcvTime yields just the label followed by ": " instead of showing a null
        // value.
        holder.setText(R.id.tv_name, item.unloadingSite)
            .setText(
                R.id.tv_time,
                StringUtil.contact(
                    context.getString(com.dorrora.scene.R.string.last_unloading_time),
                    ": ",
                    if (item.lastRcvTime == null) "" else item.lastRcvTime
                )
            )

        // The address view id is taken from a different module's R class than the other views in
        // this layout.
        val address = com.dorrora.maintain.R.id.tv_address
        setWgs84Address(
            address,
            holder,
            item.lat,
            item.lng,
            mSearchEngine,
            mGeocoder
        )
    }
}
