/*
 * Binds paged CarParkOutBean items into item_car_out_park_2 rows with car number, connection time
 * and a status coloured by carIsRun. It then starts a reverse geocode of the item's coordinates to
 * fill tv_address. pendingLookups is shared by bindData and the geocode callbacks and maps each
 * row holder to the LatLng of its newest lookup. searchItem refreshes the data and filters by car
 * number.
 */
package brameTra.fix.ui.adapter

import androidx.core.content.ContextCompat

import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.common.utils.OnPubCallBack
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng

import brameTra.fix.model.CarParkOutBean

import net.peldevia.bsms.R

/**
 * Description:
 *停车场出车列表
 */

class CarOutParkAdapter : PagingDataAdapterKtx<CarParkOutBean>() {

    /**
     * Keyed by holder, so a rebind overwrites the entry and only the newest lookup per holder
     * stays current.
     */
    private val pendingLookups = HashMap<ItemHelper, LatLng>()

    override fun bindData(helper: ItemHelper, data: CarParkOutBean?, paloads: MutableList<Any>) {
        helper.setText(R.id.tv_car_num, data?.carNum)
            .setText(R.id.tv_date, data?.connTime)
            .setText(R.id.tv_car_status_out, data?.carStatus)
        if (data?.carIsRun == 0) {
            helper.setTextColor(
                R.id.tv_car_status_out,
                ContextCompat.getColor(helper.context, com.dorrora.scene.R.color.red)
            )
            helper.setBackgroundResource(
                R.id.v_car_status_out,
                R.drawable.bg_red_round
            )
        } else {
            helper.setTextColor(
                R.id.tv_car_status_out,
                ContextCompat.getColor(helper.context, com.dorrora.scene.R.color.color_6EDE37)
            )
            helper.setBackgroundResource(
                R.id.v_car_status_out,
                R.drawable.bg_red_green
            )
        }
        // A null item starts no lookup, so its tv_address keeps whatever text it already had.
        if (data != null) {
            getAddress(data.lat, data.lng, helper)
        }
    }

    override fun getItemLayout(viewType: Int): Int = R.layout.item_car_out_park_2

    private fun getAddress(lat: Double, lng: Double, baseViewHolder: ItemHelper) {
        // The lookup runs on every bind and answers later through the callback; an answer for a
        // holder that has since been rebound is ignored.
        val latLng = LatLng(lat, lng)
        pendingLookups[baseViewHolder] = latLng
        BaiduGeoCode.reverseGeoCode(
            latLng,
            object : OnPubCallBack {
                override fun onSuccess(msg: String, obj: Any) {
                    // The check compares references. Each bind creates a new LatLng, so an older
                    // answer fails it even when the coordinates are the same.
                    if (pendingLookups[baseViewHolder] !== latLng) return
                    baseViewHolder.setText(com.dorrora.maintain.R.id.tv_address, obj.toString())
                }

                // A failed lookup leaves tv_address unchanged.
                override fun onError(status: Int, msg: String) {

                }

            })
    }

    fun searchItem(name: String?) {
        refresh()
        filterItem {
            it.carNum.contains(name.toString())
        }
    }
}
