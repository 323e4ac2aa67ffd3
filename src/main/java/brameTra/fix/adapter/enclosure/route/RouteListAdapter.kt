/*
 * Binds route entries to rows with name, distance, fence count, map switch icon, color bar and
 * start and end addresses. The switch, preview, edit and marker edit views are registered for
 * child clicks.
 */
package brameTra.fix.adapter.enclosure.route

import android.graphics.Color
import android.location.Geocoder
import com.dorrora.common.CommonApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import brameTra.fix.ext.setWgs84Address
import brameTra.fix.model.RouteListBean
import net.peldevia.bsms.R
import java.util.Locale

/**
 * @description : 线路列表
 */
class RouteListAdapter : BaseQuickAdapter<RouteListBean, BaseViewHolder>(R.layout.item_route_list) {

    /**
     * One search engine and one geocoder per adapter are reused by every address lookup. The
     * geocoder uses the application instance and the default locale.
     */
    private var mSearchEngine: SearchEngine = SearchEngine()
    private var mGeocoder: Geocoder = Geocoder(CommonApp.instance, Locale.getDefault())
    init {
        addChildClickViewIds(R.id.img_switch,R.id.btn_preview,R.id.btn_edit,R.id.btn_marker_edit)
    }
    override fun convert(holder: BaseViewHolder, item: RouteListBean) {
        holder.setText(R.id.tv_route_name,item.name)
            .setText(R.id.tv_total_mil,item.distanceStr)
            .setText(R.id.tv_marker_num, item.fenceCount)
            .setImageResource(R.id.img_switch,if (item.isMap == 1) com.dorrora.common.R.mipmap.icon_switch_on else com.dorrora.common.R.mipmap.icon_switch_off)
        // A null or empty color falls back to white. A malformed color makes parseColor throw,
        // which the catch absorbs so binding continues with the line's previous background.
        try {
            // 线路颜色
            holder.setBackgroundColor(com.dorrora.common.R.id.line,
                if (item.color.isNullOrEmpty()) Color.parseColor("#ffffff") else Color.parseColor(item.color)
            )
        }catch ( e: Exception) {
            e.fillInStackTrace()
        }
        // 设置地址
        setWgs84Address(R.id.tv_start_place,holder,item.lat,item.lng,mSearchEngine,mGeocoder)
        setWgs84Address(R.id.tv_end_place,holder,item.latOut,item.lngOut,mSearchEngine,mGeocoder)
    }
    /**
     * 更新状态
     */
    fun updateItem(position: Int,isMap: Int) {
        // Stores the inverse of the passed flag: passing 1 stores 0, and any other value stores 1.
        // The row then rebinds with the matching switch icon.
        data[position].isMap = if (isMap == 1) 0 else 1
        notifyItemChanged(position)
    }
}
