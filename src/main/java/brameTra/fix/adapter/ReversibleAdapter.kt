/*
 * Lists turn log records: start and end time, a status label chosen by alarmId, and start and end
 * addresses. One SearchEngine and one Geocoder are made per adapter and reused for every row, and
 * setWgs84Address receives each coordinate pair with the view to fill. LoadMoreModule lets the
 * list page in more records.
 */
package brameTra.fix.adapter

import android.content.Context
import android.graphics.Color
import android.location.Geocoder
import quasara.data.model.Car
import com.dorrora.common.CommonApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.here.sdk.search.SearchEngine
import brameTra.fix.ext.setWgs84Address
import java.util.Locale
import net.peldevia.bsms.R

/**
 * 掉头记录
 */
class ReversibleAdapter : BaseQuickAdapter<Car.TurnLog, BaseViewHolder>(R.layout.item_reversible),
    LoadMoreModule {

    /**
     * lateinit, but both are assigned in init, so they are ready before the first convert.
     */
    private lateinit var mSearchEngine: SearchEngine
    private lateinit var mGeocoder: Geocoder


    init {
        mSearchEngine = SearchEngine()
        // Uses the application instance as context and the device's default locale.
        mGeocoder = Geocoder(CommonApp.instance as Context, Locale.getDefault())
    }


    override fun convert(holder: BaseViewHolder, item: Car.TurnLog) {
        holder.setText(R.id.tv_start_time, item.timeFrom)
            .setText(R.id.tv_end_time, item.timeTo)

        // 1 gives a blue no_turning label and 2 a green positive_rotation label. Any other value,
        // including 0, gives the red reversal label. Each branch sets text, colour and background
        // together, so a recycled row keeps none of its old style.
        when (item.alarmId) {
            1 -> {
                holder.setText(
                    R.id.tv_status,
                    context.getString(com.dorrora.scene.R.string.no_turning)
                )
                    .setTextColor(
                        R.id.tv_status,
                        Color.parseColor("#3794FF")
                    )
                    .setBackgroundResource(
                        R.id.tv_status,
                        com.dorrora.scene.R.drawable.bg_reversible_status_01
                    )
            }
            2 -> {
                holder.setText(
                    R.id.tv_status,
                    context.getString(com.dorrora.scene.R.string.positive_rotation)
                )
                    .setTextColor(
                        R.id.tv_status,
                        Color.parseColor("#3AC25A")
                    )
                    .setBackgroundResource(
                        R.id.tv_status,
                        com.dorrora.scene.R.drawable.bg_reversible_status_02
                    )
            }
            else -> {
                holder.setText(
                    R.id.tv_status,
                    context.getString(com.dorrora.scene.R.string.reversal)
                )
                    .setTextColor(
                        R.id.tv_status,
                        Color.parseColor("#EF5A5A")
                    )
                    .setBackgroundResource(
                        R.id.tv_status,
                        com.dorrora.scene.R.drawable.bg_reversible_status_03
                    )
            }
        }

        //起始地址
        setWgs84Address(
            R.id.tv_start_place,
            holder,
            item.fromLat,
            item.fromLng,
            mSearchEngine,
            mGeocoder
        )
        //结束地址
        setWgs84Address(
            R.id.tv_end_place,
            holder,
            item.toLat,
            item.toLng,
            mSearchEngine,
            mGeocoder
        )


    }
}
