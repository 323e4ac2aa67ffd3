/*
 * Shows each route waypoint's place. When the waypoint has coordinates, they are converted from
 * GPS to the Baidu map frame and the text is filled asynchronously from reverse geocoding.
 * Otherwise the stored address is shown.
 */
package com.dorrora.scene.adapter.dispatch

import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.R
import com.dorrora.scene.model.DispatchOrderBean
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.widget.TextView

class DispatchDetailRouteListAdapter :
    BaseQuickAdapter<DispatchOrderBean.PassList, BaseViewHolder>(R.layout.item_dispatch_detail_route_list) {

    override fun convert(holder: BaseViewHolder, item: DispatchOrderBean.PassList) {

        val placeView = holder.getView<TextView>(R.id.tv_pass_place)
        // Tagging the view with its item lets the async callback detect that a recycled view now
        // shows another waypoint, so it does not write a stale place name.
        placeView.tag = item
        // A zero latitude or a zero longitude counts as no coordinates and falls back to the
        // address.
        if (item.lat != 0.0 && item.lng != 0.0) {
            holder.setText(R.id.tv_pass_place, "")
            val converterLatLng = Utils.gpsConverter(LatLng(item.lat, item.lng))
            BaiduGeoCode.reverseGeoCode(converterLatLng, object : OnPubCallBack {
                override fun onSuccess(msg: String, obj: Any) {
                    if (placeView.tag === item) holder.setText(R.id.tv_pass_place, obj.toString())
                }

                // On failure the text stays empty, because it was cleared before the lookup
                // started.
                override fun onError(status: Int, msg: String) {}
            })
        } else {
            holder.setText(R.id.tv_pass_place, item.address)
        }
    }
}
