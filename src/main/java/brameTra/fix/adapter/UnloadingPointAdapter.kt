/*
 * Binds unloading-site rows with a status icon, name, share label, last unloading time and an
 * address drawn from the site's coordinates. One SearchEngine and one Geocoder live for the
 * adapter's life and are passed to setWgs84Address on each bind. Clicks on the edit button and
 * status icon are reported through the adapter's child-click callback. updateNameAndStatus and
 * updateStatus change one data entry and redraw only that row.
 */
package brameTra.fix.adapter

import android.location.Geocoder
import android.widget.ImageView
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

class UnloadingPointAdapter : BaseQuickAdapter<UnloadingSite, BaseViewHolder>(R.layout.item_loading_point), LoadMoreModule {

    /**
     * Created once per adapter so each bind reuses them instead of building new ones.
     */
    private var mSearchEngine: SearchEngine = SearchEngine()
    private var mGeocoder: Geocoder = Geocoder(CommonApp.instance, Locale.getDefault())

    init {
        // Registering these ids routes their taps to the child-click listener rather than the row
        // click.
        addChildClickViewIds(R.id.btn_edit, R.id.img_status)
    }

    override fun convert(holder: BaseViewHolder, item: UnloadingSite) {
        // Only status 1 shows the open icon; every other value shows the closed one.
        if (item.status == 1) {
            holder.getView<ImageView>(R.id.img_status).setBackgroundResource(R.drawable.open_icon)
        } else {
            holder.getView<ImageView>(R.id.img_status).setBackgroundResource(R.drawable.close_icon)
        }
        holder.setText(R.id.tv_name, item.unloadingSite)
            .setGone(R.id.tv_share, item.isShare != 1)
            .setText(
                R.id.tv_time, StringUtil.contact(
                    context.getString(R.string.last_unloading_time), ": ", item.lastRcvTime ?: ""
                )
            )

        setWgs84Address(R.id.tv_address, holder, item.lat, item.lng, mSearchEngine, mGeocoder)
    }


    fun updateNameAndStatus(position: Int, name:String, status:Int){
        val item = data[position]
        item.unloadingSite = name
        item.status = status
        notifyItemChanged(position)
    }

    fun updateStatus(position: Int, status: Int) {
        val item = data[position]
        // Stores the opposite of the given status: passing 1 stores 0, and passing 0 or any other
        // value stores 1.
        item.status = if (status == 1) 0 else 1
        notifyItemChanged(position)
    }

}
