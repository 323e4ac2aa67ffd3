/*
 * Binds unloading-point items from a paged list into rows. Each row shows the point's name,
 * today's output, the count being unloaded and a "go here" button. The point's coordinates go
 * through Utils.gpsConverter before they reach setKm. setKm measures the straight-line distance
 * from the position held in BaseApp.baiLat and BaseApp.baiLng, and shows it in metres below 1000
 * and in kilometres from 1000 up.
 */
package brameTra.fix.ui.adapter

import com.dorrora.common.paging3.PagingDataAdapterKtx
import com.baidu.Utils
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import brameTra.base.BaseApp
import brameTra.fix.model.CarLoadBean
import net.peldevia.bsms.R

/**
 * 卸车
 */
class CarUnLoadAdapter : PagingDataAdapterKtx<CarLoadBean>() {
    override fun bindData(
        helper: ItemHelper,
        data: CarLoadBean?,
        payloads: MutableList<Any>
    ) {
        helper.setText(R.id.tv_point_name, data?.name)
            .setText(R.id.tv_today_num, "${"今日产量："}${data?.totalQty}")
            .setText(R.id.tv_load_num, "${helper.context.getString(com.dorrora.scene.R.string.unloading_the_car)}${"："}${data?.inProgressNum}")

            .addOnClickListener(R.id.btn_go_here)

        // The item and both coordinates must be non-null, because the !! operators throw on a null
        // item, lat or lng.
        val latLng = LatLng(data?.lat!!, data?.lng!!)
        val latLngBai = Utils.gpsConverter(latLng)
        // The converted point must also be non-null before it is measured against the stored
        // position.
        setKm(latLngBai!!, helper)
    }

    private fun setKm(latLng: LatLng, helper: ItemHelper) {
        val distance = DistanceUtil.getDistance(LatLng(BaseApp.baiLat, BaseApp.baiLng), latLng)
        // Example: 850.4 becomes "850" plus the metre string, and 1500 becomes "1.50" plus the
        // kilometer string. String.format uses the default locale.
        val dis: String =
            if (distance < 1000) { // 距离小于1000米展示单位为米
                "${String.format("%.0f", distance)}${helper.context.getString(com.dorrora.scene.R.string.metre)}"
            } else { // 距离大于1000米展示单位为公里
                "${String.format("%.2f", distance / 1000)}${helper.context.getString(com.dorrora.scene.R.string.kilometer)}"
            }
        helper.setText(R.id.tv_distance, "${helper.context.getString(com.dorrora.scene.R.string.distance_from_me)}$dis")
    }

    override fun getItemLayout(position: Int): Int {
        return R.layout.item_car_unload
    }
}
