/*
 * Renders each monitored fence: name, vehicle counts, a map snapshot, an icon, its shape, an
 * over-speed value and an address resolved from coordinates. Each row's isExpand flag decides
 * whether the map is shown and which label the expand button carries. A tap on btn_expand reaches
 * the host as a child click, and updateItem flips the flag and redraws that row. One search engine
 * and one geocoder belong to the adapter and are passed to setWgs84Address for every row.
 */
package brameTra.fix.adapter.enclosure

import android.content.Context
import android.location.Geocoder
import com.dorrora.common.CommonApp
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import brameTra.enclosure.model.FenceMonitoring
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R
import java.util.Locale

class EnclosureControlAdapter :
    BaseQuickAdapter<FenceMonitoring, BaseViewHolder>(R.layout.item_enclosure_control, null) {
    /**
     * Created once per adapter and reused by each bind rather than built per row.
     */
    private var mSearchEngine = SearchEngine()
    /**
     * Built from the application instance with the device's default locale.
     */
    private var mGeocoder: Geocoder =
        Geocoder(CommonApp.instance as Context, Locale.getDefault())

    init {
        // Registering the id lets the adapter's child-click listener receive taps on the expand
        // button.
        addChildClickViewIds(R.id.btn_expand)
    }


    override fun convert(holder: BaseViewHolder, item: FenceMonitoring) {

        // Counts are written as label, full-width colon, number and unit, e.g. 5 cars gives the
        // label, "：5", then the unit.
        holder.setText(R.id.tv_car_num, item.fenceName)
            .setText(
                R.id.tv_control_num, StringUtil.contact(
                    context!!.getString(R.string.select_vehicle_point),
                    "：",
                    item.carCount.toString(), context!!.getString(R.string.text_9_0_0_1193)
                )
            )
            .setText(
                R.id.tv_in_num, StringUtil.contact(
                    context!!.getString(R.string.text_9_0_0_1182),
                    "：",
                    item.inFence.toString(), context!!.getString(R.string.vehicle)
                )
            )
            .setImageBitmap(R.id.img_map, item.mapBitmap)

        val index = item.fenceIcon
        // fenceIcon 1..12 selects an icon; any other value falls back to ic_other
        val fence_icons = listOf(
            R.drawable.ic_other,
            R.drawable.ic_wei,
            R.drawable.ic_repair_factory,
            R.drawable.ic_gasstation,
            R.drawable.ic_family,
            R.drawable.ic_school,
            R.drawable.ic_hospital,
            R.drawable.ic_company,
            R.drawable.ic_railway_station,
            R.drawable.ic_wharf,
            R.drawable.ic_airport,
            R.drawable.ic_paringlot,
            R.drawable.ic_checkpoint
        )
        // getOrElse sends negative values and values above 12 to ic_other, and index 0 reaches
        // ic_other through the list itself.
        val fence_icon = fence_icons.getOrElse(index) { R.drawable.ic_other }
        holder.setImageResource(R.id.icon, fence_icon)

        // Type 1 and any unlisted type, including null, both read as circular.
        when (item?.shapeType) {
            1 -> holder.setText(R.id.tv_shape, "${context!!.getString(R.string.circular)}")
            2 -> holder.setText(R.id.tv_shape, "${context!!.getString(R.string.polygon)}")
            3 -> holder.setText(R.id.tv_shape, "${context!!.getString(R.string.administrative_division)}")
            else -> holder.setText(R.id.tv_shape, "${context!!.getString(R.string.circular)}")
        }
        // A zero or negative overSpeed hides the speed label; isExpand false hides the map and
        // picks the first button label.
        holder.setText(R.id.tv_speed, "${item.overSpeed}")
            .setGone(R.id.tv_speed, item.overSpeed <= 0)
            .setGone(R.id.ll_map, !item.isExpand)
            .setText(
                R.id.btn_expand,
                if (!item.isExpand) context!!.getString(R.string.text_9_0_0_1096)
                else context!!.getString(R.string.text_9_0_0_1097)
            )
        // The row's address is whatever setWgs84Address writes into tv_address, using the shared
        // engine and geocoder.
        setWgs84Address(
            R.id.tv_address,
            holder,
            item.lat,
            item.lng,
            mSearchEngine,
            mGeocoder
        )
    }

    /**
     * Pass the row's current isExpand; the item stores the opposite, so true collapses the row and
     * false expands it.
     */
    fun updateItem(position: Int, isExpand: Boolean) {
        val item = data[position]
        item.isExpand = !isExpand
        notifyItemChanged(position)
    }
}
