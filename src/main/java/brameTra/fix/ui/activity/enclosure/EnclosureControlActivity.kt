/*
 * Shows a paged, searchable list of fences and uses the embedded Baidu map to render a thumbnail
 * for an item when its expand button is tapped. Clicking expand records the item's position and
 * bean, then updateMapInfo clears the map and draws a circle or polygon, or asks the view model
 * for fence details first. Each finished map render triggers a snapshot, and onSnapshotReady
 * stores that bitmap on the item at mCurrentPos and refreshes the row. mCurrentPos is shared by
 * these steps; it is reset to -1 on refresh and on item click so later snapshots are dropped. List
 * pages arrive through the observers set in initData.
 */
package brameTra.fix.ui.activity.enclosure

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.baidu.Utils
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import brameTra.enclosure.model.FenceMonitoring
import brameTra.fix.adapter.enclosure.EnclosureControlAdapter
import brameTra.fix.ui.activity.FenceMonitoringActivity
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityEnclosureControlBinding

/**
 * Registers itself as the snapshot callback, so every snapshot the map produces arrives in
 * onSnapshotReady.
 */
class EnclosureControlActivity :
    BaseRecyclerViewActivity<FenceVm, ActivityEnclosureControlBinding, FenceMonitoring,
            EnclosureControlAdapter>(), BaiduMap.SnapshotReadyCallback {
    private var mBaiDuMap: BaiduMap? = null

    private var mFenceName: String? = null

    /**
     * One-based page number sent to the list request; it rises on load-more and falls back after a
     * failed load.
     */
    private var mPage = 1

    /**
     * Row that should receive the next map snapshot; -1 means no row is waiting.
     */
    private var mCurrentPos: Int = -1

    /**
     * Kept so createPolygon can still place the item's marker when the polygon points arrive later
     * from the fence-detail request.
     */
    private var mCurrentFenceMonitorBean: FenceMonitoring? = null

    override fun initView() {
        setTitle(intent.getStringExtra("nextTitle"))
        super.initView()
        mAdapter = EnclosureControlAdapter()
        initRecyclerView(LinearLayoutManager(this))
        mBaiDuMap = v.mapView.map
        v.mapView.showZoomControls(false)
        // Once the map has rendered, take a snapshot for the expanded list item
        mBaiDuMap?.setOnMapRenderCallbadk {
            // Runs after every render, not only the first, so any redraw produces a new snapshot
            // for the row at mCurrentPos.
            mBaiDuMap?.snapshot(this@EnclosureControlActivity)
        }
        if (BaseUser.currentUser.accountType == 12) {
            v.etFenceName.hint = getString(com.dorrora.scene.R.string.text_9_0_0_675)
        }
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the host's lifecycle events forwarded to it.
        v.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        v.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        v.mapView.onDestroy()
    }

    override fun initClick() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val fenceMonitorBean = mAdapter.data[position] as FenceMonitoring
            mCurrentPos = position
            mCurrentFenceMonitorBean = fenceMonitorBean
            when (view.id) {
                R.id.btn_expand -> {
                    // With no cached bitmap the map is redrawn and the row updates later from
                    // onSnapshotReady; otherwise the row toggles at once using the stored bitmap.
                    if (fenceMonitorBean.mapBitmap == null) {
                        updateMapInfo(fenceMonitorBean)
                    } else {
                        mAdapter.updateItem(mCurrentPos, fenceMonitorBean.isExpand)
                    }
                }
            }

        }

        v.btnSearch.setOnClickListener {
            mFenceName = v.etFenceName.text.toString()
            onRefreshData()
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val fenceMonitorBean = mAdapter.data[position] as FenceMonitoring
            val intent = Intent(this@EnclosureControlActivity,
                FenceMonitoringActivity::class.java)
            intent.putExtra("id", fenceMonitorBean.id)
            startActivity(intent)
            // Cleared so a snapshot rendered while the user is away is not written into this row.
            mCurrentPos = -1
        }
    }

    override fun initData() {
        onRefreshData()
        vm.mFenceMonitoringListData.observe(this, Observer {
            if (it.errorCode == 0) {
                // Page 1 replaces the list and later pages append; an endMark of 1 tells the list
                // there are no more pages.
                setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
            } else {
                // Rolls back the increment from onLoadMoreData so the next load-more asks for the
                // same page again.
                if (mPage > 1) mPage--
                ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
            }
        })
        // Answers the request made by getArea for shape type 3; a response with a non-zero error
        // code draws nothing.
        vm.mFenceData.observe(this, Observer {
            if (it.errorCode == 0) {
                val fenceInfoBean = it.extraInfo
                if (fenceInfoBean != null) {
                    createPolygon(fenceInfoBean.points)
                }
            }
        })
    }

    private fun updateMapInfo(data: FenceMonitoring) {
        // Clearing first leaves only the current fence's overlays on the map, so the snapshot
        // shows just that fence.
        mBaiDuMap?.clear()
        // Shape type 1 is drawn as a circle; type 3 is fetched asynchronously; every other type
        // uses the points string already on the item.
        when (data.shapeType) {
            1 -> {
                createCircle(data)
            }
            3 -> {
                getArea(data.id)

            }
            else -> {
                createPolygon(data.points)
            }
        }
    }

    /**
     * Draws a circular fence with its marker and centers the map on it.
     */
    private fun createCircle(data: FenceMonitoring) {
        val option = CircleOptions()
        val point = LatLng(data.lat, data.lng)
        // gpsRange is used as the radius; the fill is the stroke colour with 0x33 alpha.
        option.center(point).radius(data.gpsRange)
            .fillColor(Color.parseColor("#337e4cf4"))
            .stroke(Stroke(2, Color.parseColor("#7e4cf4")))
        val descriptor = BitmapDescriptorFactory.fromResource(markerIcon(data))
        val option1: OverlayOptions =
            MarkerOptions().icon(descriptor).position(point)
        mBaiDuMap?.addOverlay(option1)
        mBaiDuMap?.addOverlay(option)
        mBaiDuMap?.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 17f))
    }

    /**
     * Draws a polygon fence from a "lng,lat;lng,lat;..." string and fits the map to it.
     */
    private fun createPolygon(points: String) {
        val latLngList = getLatLng(points)
        // Three points are the minimum for a polygon; returning here leaves the map cleared and
        // the camera unmoved.
        if (latLngList == null || latLngList.isEmpty() || latLngList.size < 3)
            return
        val polygonOption =
            latLngList?.let {
                PolygonOptions()
                    .points(it)
                    .stroke(Stroke(DpUtil.dp2px(2), Color.parseColor("#7e4cf4")))
                    .fillColor(Color.parseColor("#337e4cf4")).zIndex(0)
            }
        mBaiDuMap?.addOverlay(polygonOption)
        // The marker goes at the item's own lat/lng, not at a point derived from the polygon.
        val fenceMonitorBean = mCurrentFenceMonitorBean
        if (fenceMonitorBean != null) {
            val point = LatLng(fenceMonitorBean.lat, fenceMonitorBean.lng)
            val descriptor = BitmapDescriptorFactory.fromResource(markerIcon(fenceMonitorBean))
            val option1: OverlayOptions =
                MarkerOptions().icon(descriptor).position(point)
            mBaiDuMap?.addOverlay(option1)
        }
        val builder = LatLngBounds.Builder();
        val target = latLngList?.let { builder.include(it).build() };
        val update = target?.let {
            // Fits all vertices inside the map view reduced by 20dp in width and 15dp in height.
            MapStatusUpdateFactory.newLatLngBounds(
                it,
                v.mapView.width - DpUtil.dp2px(20),
                v.mapView.height - DpUtil.dp2px(15)
            )
        };
        mBaiDuMap?.setMapStatus(update)
    }

    private fun getArea(id: Int) {
        vm.fenceMonitoringDetail(id, false)
    }

    private fun getLatLng(point: String): List<LatLng>? {
        if (TextUtils.isEmpty(point))
            return null

        val pointArr = point.split(";")
        val list = mutableListOf<LatLng>()
        for (index in pointArr.indices) {
            val locationArr = pointArr[index].split(",")
            val value = LatLng(
                locationArr[1].toDouble(),
                locationArr[0].toDouble()
            )
            list.add(Utils.gpsConverter(value))
        }
        return list
    }

    /**
     * Fence icon codes 0 to 12 select a marker drawable; any other code returns 0.
     */
    private fun markerIcon(data: FenceMonitoring): Int {
        return when (data.fenceIcon) {
            0 -> R.drawable.ic_map_mark_other
            1 -> R.drawable.ic_map_mark_wei
            2 -> R.drawable.ic_map_mark_repair_factory
            3 -> R.drawable.ic_map_mark_gasstation
            4 -> R.drawable.ic_map_mark_family
            5 -> R.drawable.ic_map_mark_school
            6 -> R.drawable.ic_map_mark_hospital
            7 -> R.drawable.ic_map_mark_company
            8 -> R.drawable.ic_map_mark_railway_station
            9 -> R.drawable.ic_map_mark_wharf
            10 -> R.drawable.ic_map_mark_airport
            11 -> R.drawable.ic_map_mark_parkinglot
            12 -> R.drawable.ic_map_mark_checkpoint
            else -> 0
        }
    }

    private fun getData() {
        // Requests 20 fences per page, filtered by the last searched name, which may be null.
        vm.fenceMonitoring(mPage, 20, mFenceName, false)
    }

    override fun getRecycleViewId(): Int {
        return R.id.rv_list
    }

    override fun getSmartRefreshLayout(): Int {
        return R.id.srl_refresh
    }

    override fun onRefreshData() {
        // Restarting at page 1 makes the observer replace the list, and clearing mCurrentPos stops
        // a pending snapshot from landing on a row of the new data.
        mPage = 1
        mCurrentPos = -1
        getData()
    }

    override fun onLoadMoreData() {
        mPage++
        getData()
    }

    override fun onSnapshotReady(bitmap: Bitmap) {
        // The bitmap is cached on the item, so expanding that row again skips the redraw.
        if (mCurrentPos != -1) {
            val fenceMonitorBean = mAdapter.data[mCurrentPos] as FenceMonitoring
            fenceMonitorBean.mapBitmap = bitmap
            mAdapter.updateItem(mCurrentPos, fenceMonitorBean.isExpand)
        }
    }
}
