/*
 * Shows fixed-asset warehouses as markers on a Baidu map and opens an inventory popup when a
 * marker is tapped. initView stores the map from the binding's map view, and the click and data
 * callbacks then use that map. initData asks the view model for the warehouse list, then draws one
 * marker for each row whose coordinates convert. Each marker carries its FixedAssetsMapBean in its
 * extra bundle under "markInfo", which the click listener reads back to fill the popup list. The
 * map view's resume, pause and destroy follow the activity's own lifecycle calls.
 */
package brameTra.fix.ui.activity.scene.fixedassets

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.net.response.BaseResult
import com.dorrora.common.utils.DpUtil
import com.baidu.Utils
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

import brameTra.fix.adapter.fixedassets.FixedAssetsMapAdapter
import brameTra.fix.model.FixedAssetsMapBean
import brameTra.fix.vm.FixedAssetsVm

import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityFixedAssetsMapBinding

class FixedAssetsMapActivity :
    BaseActivity<FixedAssetsVm, ActivityFixedAssetsMapBinding>() {
    /**
     * Null until initView runs, so each call through it uses safe calls.
     */
    private var mBaiDuMap: BaiduMap? = null
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_190))
        mBaiDuMap = v.mapview.map

    }

    /**
     * Each tap inflates a fresh popup view and adapter, and showing a new info window replaces the
     * one shown before.
     */
    override fun initClick() {
        mBaiDuMap?.setOnMarkerClickListener {

            val infoWindowView: View =
                View.inflate(this@FixedAssetsMapActivity, R.layout.view_map_assets_infowindow, null)
            val rvList = infoWindowView.findViewById<RecyclerView>(R.id.rv_list)
            val mAdapter = FixedAssetsMapAdapter()

            rvList.layoutManager = LinearLayoutManager(this@FixedAssetsMapActivity)
            rvList.adapter = mAdapter

            // Reads the bean stored under the same "markInfo" key that initData puts into the
            // marker bundle, so both keys must stay equal.
            val info = it.extraInfo.getParcelable<FixedAssetsMapBean>("markInfo")
            mAdapter.setNewInstance(info?.inventoryInfos)

            // The popup is anchored at the marker position and moved 77 pixels vertically from it.
            val infoWindow = InfoWindow(infoWindowView, it.position, -77)

            mBaiDuMap?.showInfoWindow(infoWindow)
            // Recenters the map on the tapped marker.
            mBaiDuMap?.setMapStatus(MapStatusUpdateFactory.newLatLng(it.position))

            false
        }
    }

    override fun onResume() {
        super.onResume()
        v.mapview.onResume();
    }

    override fun onPause() {
        super.onPause()
        v.mapview.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        v.mapview.onDestroy()
    }


    override fun initData() {
        vm.assetsWareHouseInMapList()
        vm.mAssetsWareHouseInMapListData.observe(this) { result: BaseResult<Any, List<FixedAssetsMapBean>> ->
            if (result.errorCode == 0) {
                // Throws if the result list is null even though errorCode is 0.
                val list = result.results!!
                val markerPoints = ArrayList<LatLng>()
                list.forEach {
                    // Rows whose converted point is null get no marker and are left out of the
                    // bounds below.
                    val latlng = Utils.gpsConverter(LatLng(it.lat, it.lng))
                    if (latlng != null) {
                        markerPoints.add(latlng)
                        val markerView =
                            View.inflate(
                                this@FixedAssetsMapActivity,
                                R.layout.view_fixed_assets_map_marker,
                                null
                            )
                        val mTvWarehouse: TextView = markerView.findViewById(R.id.tv_warehouse)
                        mTvWarehouse.text = it.warehouseName
                        val bundle = Bundle();
                        bundle.putParcelable("markInfo", it);

                        // The icon is a bitmap taken from the inflated view that holds the
                        // warehouse name, and anchor 0.5, 0.5 centres it on the point.
                        val option: MarkerOptions =
                            MarkerOptions()
                                .icon(
                                    BitmapDescriptorFactory.fromView(markerView),
                                )
                                .position(latlng)
                                .extraInfo(bundle)
                                .anchor(0.5f, 0.5f)

                        mBaiDuMap?.addOverlay(option) as Marker
                    }

                    // Runs once for each row, so the last row's pass fits the map to every point
                    // added so far. With a map view 1000 px wide where 80 dp is 240 px, the bounds
                    // are fitted into 760 px.
                    val mapStatus = MapStatusUpdateFactory.newLatLngBounds(
                        LatLngBounds.Builder()
                            .include(markerPoints)
                            .build(),
                        v.mapview.width - DpUtil.dp2px(80),
                        v.mapview.height - DpUtil.dp2px(80),
                    )
                    mBaiDuMap?.setMapStatus(mapStatus)

                }


            }
        }
    }
}
