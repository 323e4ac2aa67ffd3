/*
 * Plays back a vehicle's repair track on a Baidu map with a horizontal list of its segments.
 * initData asks RepairDeviceVm for the segments of the vkey and status from the intent and
 * observes the result. Each segment is converted from GPS to Baidu coordinates, drawn as a
 * coloured two-point polyline, and copied into a RepairTrackCloneBean that keeps its overlay for
 * the list. The map is then fitted to every point. Tapping a list item marks it through updateItem
 * and frames the map on that one segment. The activity lifecycle is forwarded to the MapView.
 */
package brameTra.fix.ui.activity.scene

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.R
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

import brameTra.base.BaseApp
import brameTra.fix.adapter.RepairTrackAdapter
import brameTra.fix.model.RepairTrackCloneBean
import brameTra.fix.vm.RepairDeviceVm
import brameTra.widget.PopupWindowForNavi

import net.peldevia.bsms.databinding.ActivityRepairTrackBinding

/**
 * 报修任务轨迹回放页面
 */
class RepairTrackActivity: BaseActivity<RepairDeviceVm,ActivityRepairTrackBinding>() , View.OnClickListener {
    /**
     * Taken from the MapView in initView and used null-safely when drawing and moving the camera.
     */
    private var mBaiduMap: BaiduMap? = null
    private var popupWindowForNavi: PopupWindowForNavi? = null
    private lateinit var mAdapter: RepairTrackAdapter

    override fun initView() {
        setTitle(getString(R.string.trajectory))
        mAdapter = RepairTrackAdapter()
        mBaiduMap = v.bMapView.map
        v.bMapView.showZoomControls(false)
        v.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        v.rvList.adapter = mAdapter
        popupWindowForNavi = PopupWindowForNavi(this)
        // With no item animator, the row changes made by updateItem show without an animation.
        v.rvList.itemAnimator = null
        BaseApp.initToast(this)
    }

    override fun initClick() {
        // position indexes mAdapter.data, which holds the clone beans set in initData.
        mAdapter.setOnItemClickListener { _, _, position ->
            //切换item点击选择
            val item = mAdapter.data[position]
            //点击后更新item
            mAdapter.updateItem(position)
            // Tapping a segment fits the map to that segment's from and to points. These points
            // are passed through gpsConverter, like the drawn lines, so the framing matches the
            // drawn segment.
            val points: MutableList<LatLng> = ArrayList()
            val fromPoint = Utils.gpsConverter(LatLng(item.fromLat, item.fromLng))
            val toPoint = Utils.gpsConverter(LatLng(item.toLat, item.toLng))
            points.add(fromPoint)
            points.add(toPoint)
            val bounds = LatLngBounds.Builder().include(points)
            // The bounds are fitted inside the view less 40dp in width and 80dp in height. On a
            // 1080px-wide view where 40dp is 120px, the segment is fitted into a 960px-wide box.
            val mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds.build(), v.bMapView.width - DpUtil.dp2px(40), v.bMapView.height-DpUtil.dp2px(80))
            mBaiduMap?.setMapStatus(mapStatusUpdate)
        }
    }

    /**
     * Reverse-geocodes the point as given, without gpsConverter, and writes the result's string
     * form into the TextView. On error the text is left as it was.
     */
    fun setWgs84Address(textView: TextView, latLng: LatLng) {
        BaiduGeoCode.reverseGeoCode(
            LatLng(latLng.latitude, latLng.longitude),
            object : OnPubCallBack {
                override fun onSuccess(msg: String, obj: Any) {
                    textView.text = obj.toString()
                }

                override fun onError(code: Int, msg: String) {

                }
            })
    }


    override fun initData() {
        // Without a vkey no request is made, but the observer below is still registered, so the
        // list and map stay empty.
        val vkey = intent.getStringExtra("vkey")
        val status = intent.getIntExtra("status", 0)
        if (!vkey.isNullOrEmpty()) {
            vm.faultCarTrackList(status, vkey, false)
        }
        // Only a zero errorCode changes the screen; any other code leaves the map and list as they
        // were.
        vm.mFaultCarTrackListData.observe(this, Observer { uiData ->
            if (uiData.errorCode == 0) {
                val result = uiData.results
                if (!result.isNullOrEmpty()) {
                    val colorList = colorList()
                    //用于最后计算边界的
                    val boundPoints: MutableList<LatLng> = ArrayList()
                    //存放画线用的
                    val points: MutableList<LatLng> = ArrayList()
                    val cloneBeanList: MutableList<RepairTrackCloneBean> = ArrayList()
                    result.forEachIndexed { index, item ->
                        item.color = colorList[index % colorList.size]
                        // The same list is reused for every segment, and clearing it here gives
                        // each polyline exactly its own from and to points.
                        points.clear()
                        val fromPoint = LatLng(item.fromLat, item.fromLng)
                        val toPoint = LatLng(item.toLat, item.toLng)
                        //将GPS坐标转换为百度坐标再画图
                        val p1 = Utils.gpsConverter(fromPoint)
                        val p2 = Utils.gpsConverter(toPoint)
                        points.add(p1)
                        points.add(p2)
                        // Every converted point is also collected so the map can be fitted to the
                        // whole track after the loop.
                        boundPoints.add(p1)
                        boundPoints.add(p2)
                        //画线
                        val options =
                            PolylineOptions().width(DpUtil.dp2px(2)).color(item.color)
                                .points(points).zIndex(1)
                        val overlay = mBaiduMap?.addOverlay(options)
                        // The clone carries the segment data plus the overlay returned by
                        // addOverlay, so each list row is linked to the line drawn for it.
                        val cloneBean = RepairTrackCloneBean().apply {
                            fromTime = item.fromTime
                            fromLat = item.fromLat
                            fromLng = item.fromLng
                            toTime = item.toTime
                            toLat = item.toLat
                            toLng = item.toLng
                            distance = item.distance
                            distanceStr = item.distanceStr
                            isChecked = item.isChecked
                            color = item.color
                            this.overlay = overlay
                        }
                        cloneBeanList.add(cloneBean)
                    }
                    val bounds = LatLngBounds.Builder().include(boundPoints)
                    // Unlike the tap handler, this fit uses no extra padding.
                    val mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds.build())
                    mBaiduMap?.setMapStatus(mapStatusUpdate)
                    mAdapter.setNewInstance(cloneBeanList)
                } else {
                    // An empty or null result replaces the list with an empty one.
                    mAdapter.setNewInstance(ArrayList())
                }
            }
        })
    }

    /**
     * Returns a new list of 12 colours in fixed order on each call; initData calls it once per
     * result.
     */
    private fun colorList(): MutableList<Int> {
        val list = ArrayList<Int>()
        list.add(Color.parseColor("#564AF7"))
        list.add(Color.parseColor("#0A59F7"))
        list.add(Color.parseColor("#46B1E3"))
        list.add(Color.parseColor("#61CFBE"))
        list.add(Color.parseColor("#64BB5C"))
        list.add(Color.parseColor("#A5D61D"))
        list.add(Color.parseColor("#F7CE00"))
        list.add(Color.parseColor("#F9A01E"))
        list.add(Color.parseColor("#ED6F21"))
        list.add(Color.parseColor("#E84826"))
        list.add(Color.parseColor("#E74E6D"))
        list.add(Color.parseColor("#AC49F5"))
        return list
    }

    override fun onClick(v: View) {
        when(v.id){

        }
    }

    /**
     * The Baidu MapView needs its own onResume, onPause and onDestroy calls, which these overrides
     * forward after the superclass runs.
     */
    override fun onResume() {
        super.onResume()
        v.bMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        v.bMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        v.bMapView.onDestroy()
    }
}
