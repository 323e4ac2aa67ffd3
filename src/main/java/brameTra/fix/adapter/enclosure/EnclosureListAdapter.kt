/*
 * Lists the user's fences with icon, name, shape, car count, over-speed value, alert direction and
 * a resolved address. Edit, add-device and delete buttons are registered as child clicks, so the
 * host handles them by position. One search engine and one geocoder belong to the adapter and are
 * shared by all rows.
 */
package brameTra.fix.adapter.enclosure

import android.content.Context
import android.location.Geocoder
import com.dorrora.common.CommonApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import brameTra.enclosure.model.MyEnclosure
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R
import java.util.Locale

class EnclosureListAdapter : BaseQuickAdapter<MyEnclosure , BaseViewHolder>(R.layout.item_enclosure_list, null){

    private var mSearchEngine = SearchEngine()
    private var mGeocoder: Geocoder =
        Geocoder(CommonApp.instance as Context, Locale.getDefault())
    init {
        addChildClickViewIds(R.id.btn_edit,R.id.btn_add_device,R.id.btn_delete)
    }

    override fun convert(holder: BaseViewHolder, item: MyEnclosure) {
        // Values 1 to 12 each pick a specific icon; anything else, including 0, shows ic_other.
        when(item.fenceIcon){
            1->holder.setImageResource(R.id.img_fence, R.drawable.ic_wei)
            2->holder.setImageResource(R.id.img_fence, R.drawable.ic_repair_factory)
            3->holder.setImageResource(R.id.img_fence, R.drawable.ic_gasstation)
            4->holder.setImageResource(R.id.img_fence, R.drawable.ic_family)
            5->holder.setImageResource(R.id.img_fence, R.drawable.ic_school)
            6->holder.setImageResource(R.id.img_fence, R.drawable.ic_hospital)
            7->holder.setImageResource(R.id.img_fence, R.drawable.ic_company)
            8->holder.setImageResource(R.id.img_fence, R.drawable.ic_railway_station)
            9->holder.setImageResource(R.id.img_fence, R.drawable.ic_wharf)
            10->holder.setImageResource(R.id.img_fence, R.drawable.ic_airport)
            11->holder.setImageResource(R.id.img_fence, R.drawable.ic_paringlot)
            12->holder.setImageResource(R.id.img_fence, R.drawable.ic_checkpoint)
            else -> holder.setImageResource(R.id.img_fence, R.drawable.ic_other)
        }
        //item.shapeType   1圆形  2多边形 3行政区 4轨迹
        var shape = context.getString(R.string.circular)+"${item.gpsRange}m"
        // Shape defaults to the circle label with its radius, e.g. gpsRange 500 gives the label
        // followed by "500m"; only types 2, 3 and 4 replace it, so type 1 and unlisted types stay
        // circular.
        when (item?.shapeType) {
            2 -> shape = context!!.getString(R.string.polygon)
            3 -> shape = context!!.getString(R.string.administrative_division)
            4 -> shape = context!!.getString(R.string.trajectory)
        }
        // The car count is shown in parentheses, e.g. 5 gives "(5)", and the speed label is hidden
        // when overSpeed is zero or below.
        holder.setText(R.id.tv_fence_name,item?.fenceName)
            .setText(R.id.tv_shape,shape)
            .setText(R.id.tv_select_car,"(${item?.carCount})")
            .setGone(R.id.tv_speed,item.overSpeed <= 0)
            .setText(R.id.tv_speed, item.overSpeed.toString())
        // Type picks which direction labels show: 0 only the close label, 1 only in, 2 only out, 3
        // both in and out; any other value changes none of the three.
        when(item?.type){
            0->holder.setGone(R.id.tv_close,false)
                .setGone(R.id.tv_in,true)
                .setGone(R.id.tv_out,true)
            1->holder.setGone(R.id.tv_close,true)
                .setGone(R.id.tv_in,false)
                .setGone(R.id.tv_out,true)
            2->holder.setGone(R.id.tv_close,true)
                .setGone(R.id.tv_in,true)
                .setGone(R.id.tv_out,false)
            3->holder.setGone(R.id.tv_close,true)
                .setGone(R.id.tv_in,false)
                .setGone(R.id.tv_out,false)
        }
        // Address lookup goes through setWgs84Address with the shared engine and geocoder, which
        // fills tv_address.
        setWgs84Address(
            R.id.tv_address,
            holder,
            item.lat,
            item.lng,
            mSearchEngine,
            mGeocoder
        )
    }
}
