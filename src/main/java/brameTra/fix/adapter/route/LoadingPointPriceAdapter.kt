/*
 * Fills each row of a load-more list from a Bs record: a status badge, the name, a
 * last-loading-time line, and an address looked up from the record's latitude and longitude. The
 * address lookup goes through setWgs84Address with one HERE SearchEngine and one Android Geocoder,
 * both created once and shared by every row. The two update methods change a record in place and
 * then redraw only that row.
 */
package brameTra.fix.adapter.route

import android.graphics.Color
import android.location.Geocoder
import android.widget.TextView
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

/**
 * Creating the SearchEngine during construction is why the constructor can throw
 * InstantiationErrorException.
 */
class LoadingPointPriceAdapter @Throws(InstantiationErrorException::class) constructor() :
    BaseQuickAdapter<Bs, BaseViewHolder>(R.layout.item_loading_point_price), LoadMoreModule {
    /**
     * here根据经纬度查询地址
     */
    private val searchEngine = SearchEngine()

    /**
     * google根据经纬度查询地址
     */
    private val geocoder = Geocoder(CommonApp.getInstance(), Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: Bs) {
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        // Only -1, 0 and 1 set the badge; any other value leaves its text, color and background
        // unchanged.
        when (item.status) {
            -1 -> {
                tvStatus.text = context.getString(R.string.car_apply_37)
                tvStatus.setTextColor(Color.parseColor("#EF5A5A"))
                tvStatus.setBackgroundResource(R.drawable.bg_instruction_status_02)
            }
            0 -> {
                // 关闭
                tvStatus.text = context.getString(R.string.closed)
                tvStatus.setTextColor(Color.parseColor("#43494E"))
                tvStatus.setBackgroundResource(R.drawable.bg_radius_gray_2_1)
            }
            1 -> {
                tvStatus.text = context.getText(R.string.text_9_0_0_517)
                tvStatus.setBackgroundResource(R.drawable.bg_green_raduis_2)
                tvStatus.setTextColor(Color.parseColor("#3AC25A"))
            }
        }

        // A null lastRcvTime gives the label followed by ": " and nothing after it.
        holder.setText(R.id.tv_name, item.bsName)
                .setText(R.id.tv_time, StringUtil.contact(context.getString(R.string.last_loading_time), ": ", item.lastRcvTime
                        ?: ""))
        setWgs84Address(R.id.tv_address, holder, item.lat, item.lng, searchEngine, geocoder)
    }

    /**
     * 更新指定Item的名字和状态
     */
    fun updateNameAndStatus(position: Int, name: String, status: Int) {
        // The position must index the current data, or the lookup throws before any redraw.
        data[position].apply {
            this.bsName = name
            this.status = status
        }
        this.notifyItemChanged(position)
    }


    /**
     * 更新指定Item状态
     */
    fun updateStatus(position: Int, status: Int) {
        data[position].apply {
            // The argument is flipped, not stored: 1 becomes 0 and any other value becomes 1, so
            // updateStatus(3, 1) sets row 3 to 0.
            this.status = if (status == 1) 0 else 1
        }
        this.notifyItemChanged(position)

    }
}
