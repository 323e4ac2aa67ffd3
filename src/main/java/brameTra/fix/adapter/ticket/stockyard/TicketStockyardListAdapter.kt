/*
 * Binds stockyard rows: each row shows the title, a switch icon chosen from status, and an address
 * cell filled through setWgs84Address from the row's coordinates, or "-" when they are missing.
 * The switch image is registered for child clicks, so the host can react and then call updateItem
 * to flip the stored status and redraw that row.
 */
package brameTra.fix.adapter.ticket.stockyard

import android.location.Geocoder
import com.dorrora.common.CommonApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import java.util.Locale
import brameTra.fix.ext.setWgs84Address
import brameTra.fix.model.TicketStockyardListBean
import net.peldevia.bsms.R

class TicketStockyardListAdapter :
    BaseQuickAdapter<TicketStockyardListBean, BaseViewHolder>(R.layout.item_ticket_stockyard_list) {

    /**
     * Created once per adapter and shared by every bound row, together with the geocoder below,
     * instead of being built on each bind.
     */
    private val mSearchEngine = SearchEngine()
    private val mGeocoder = Geocoder(CommonApp.instance, Locale.getDefault())

    init {
        addChildClickViewIds(R.id.img_switch)
    }

    override fun convert(holder: BaseViewHolder, item: TicketStockyardListBean) {
        holder.setText(R.id.tv_stockyard_name, item.title)
            .setImageResource(R.id.img_switch,
                if (item.status == 1) com.dorrora.common.R.mipmap.icon_switch_on else com.dorrora.common.R.mipmap.icon_switch_off)
        item.let {

            val latitude = it.lat
            val longitude = it.lng
            // A zero in either coordinate counts as missing, so a row at latitude 0.0 also shows
            // "-".
            if (latitude != null && latitude != 0.0 && longitude != null && longitude != 0.0) {
                setWgs84Address(
                    com.dorrora.maintain.R.id.tv_address,
                    holder,
                    latitude,
                    longitude,
                    mSearchEngine,
                    mGeocoder
                )
            } else holder.setText(com.dorrora.maintain.R.id.tv_address, "-")
        }
    }

    fun updateItem(position: Int, status: Int) {
        // Stores the opposite of the passed status: passing 1 stores 0, and any other value stores
        // 1. The position must be inside data.
        data[position].status = if (status == 1) 0 else 1
        notifyItemChanged(position)
    }
}
