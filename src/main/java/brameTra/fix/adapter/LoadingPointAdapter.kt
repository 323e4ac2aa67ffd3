/*
 * Lists loading and unloading points with name, shared tag, last loading time, an on/off status
 * icon and an address resolved from the point's coordinates. Edit and status-icon taps go to the
 * child click listener, and the host then calls updateNameAndStatus or updateStatus to write the
 * result back and rebind one row.
 */
package brameTra.fix.adapter

import android.location.Geocoder
import android.widget.ImageView
import com.dorrora.common.CommonApp
import com.dorrora.common.model.Bs
import com.dorrora.common.utils.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.search.SearchEngine
import java.util.Locale
import brameTra.fix.ext.setWgs84Address
import net.peldevia.bsms.R
import com.dorrora.scene.R as CR

/**
 * 装卸点管理
 */
class LoadingPointAdapter @Throws(InstantiationErrorException::class) constructor() :
    BaseQuickAdapter<Bs, BaseViewHolder>(R.layout.item_loading_point), LoadMoreModule {

    /**
     * Built once per adapter and shared by every row's address lookup; its construction can throw
     * InstantiationErrorException, which the constructor declares.
     */
    private val mSearchEngine = SearchEngine()
    /**
     * Uses the application context and the device's default locale for reverse geocoding.
     */
    private val mGeocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())

    init {
        addChildClickViewIds(R.id.btn_edit, R.id.img_status)
    }
    override fun convert(holder: BaseViewHolder, item: Bs) {

        holder.getView<ImageView>(R.id.img_status).let {

            if (item.status == 1) {
                it.setBackgroundResource(R.drawable.open_icon)
            }else{
                it.setBackgroundResource(R.drawable.close_icon)
            }
        }
        holder.setText(R.id.tv_name, item.bsName)
            .setGone(R.id.tv_share, item.isShare != 1)
            .setText(R.id.tv_time, StringUtil.contact(context.getString(CR.string.last_loading_time), ": ", item.lastRcvTime ?: ""))

        // Hands the address view, the holder, the coordinates and both lookup engines to
        // setWgs84Address for this row.
        setWgs84Address(com.dorrora.maintain.R.id.tv_address, holder, item.lat, item.lng, mSearchEngine, mGeocoder)

    }

    fun updateNameAndStatus(position: Int, name: String, status: Int) {
        data[position].let {
            it.bsName = name
            it.status = status
            notifyItemChanged(position)
        }

    }

    /**
     * Stores the opposite of the passed status: 1 becomes 0 and any other value becomes 1, so
     * passing the row's current status flips its icon.
     */
    fun updateStatus(position: Int, status: Int) {
        data[position].let {
            it.status =  if (status == 1){
                0
            }else{
                1
            }
            notifyItemChanged(position)
        }

    }
}
