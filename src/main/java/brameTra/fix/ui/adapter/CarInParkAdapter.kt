/*
 * Binds paged CarLoadBean items into rows showing the name, the vehicle-number label followed by
 * inProgressNum, a click target on btn_go_here, and a distance line. bindData fills in the text
 * first. It then passes the item's coordinates through Utils.gpsConverter and hands the result to
 * setKm. setKm measures from BaseApp.baiLat/baiLng and writes the formatted distance.
 */
package brameTra.fix.ui.adapter

import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.dorrora.scene.R.string.distance_from_me
import com.dorrora.scene.R.string.kilometer
import com.dorrora.scene.R.string.metre
import com.dorrora.scene.R.string.vehicle_number_point
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil

import brameTra.base.BaseApp
import brameTra.fix.model.CarLoadBean

import net.peldevia.bsms.R

/**
 * Description:
 *主Item 停车场名称
 */

class CarInParkAdapter : PagingDataAdapterKtx<CarLoadBean>(){

    override fun bindData(
        helper: ItemHelper,
        data: CarLoadBean?,
        paloads: MutableList<Any>
    ) {

        helper.setText(R.id.tv_point_name, data?.name)
            .setText(
                R.id.tv_load_num,
                helper.context.getString(vehicle_number_point) + data?.inProgressNum
            )
            .addOnClickListener(R.id.btn_go_here)
        val center = Utils.gpsConverter(LatLng(data?.lat!!, data.lng))!!
        setKm(center, helper)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_car_in_park
    }

    /**
     * A distance under 1000 is shown whole with the metre label, so 742.6 becomes "743". From 1000
     * up it is divided by 1000 and shown with two decimals and the kilometer label, so 2345
     * becomes "2.35".
     */
    private fun setKm(center: LatLng, helper: ItemHelper) {
        val dis = DistanceUtil.getDistance(
            LatLng(BaseApp.baiLat,BaseApp.baiLng),
            center
        )
        val distance: String
        if (dis < 1000f) {
            distance = String.format("%.0f", dis) + helper.context.getString(metre)
        } else {
            distance = String.format(
                "%.2f",
                dis / 1000
            ) + helper.context.getString(kilometer)
        }
        helper.setText(
            R.id.tv_distance,
            helper.context.getString(distance_from_me) + distance
        )
    }

}
