/*
 * Loads one task's preview through FenceVm and draws it on a Baidu MapView: a line and numbered
 * markers for the stop points, rotated car markers, then a camera fit around every usable point.
 * Stop and car coordinates are first passed through Utils.gpsConverter, which also writes the
 * converted values back into the response beans, and the marker methods then read those beans, so
 * conversion has to come before drawing. The activity forwards its resume, pause and destroy calls
 * to the MapView.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.DpUtil
import com.baidu.Utils
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import brameTra.carManger.util.CarUtil
import brameTra.fix.model.TaskPreviewBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTaskPreviewChildBinding

/*
* 任务预览
*/
class TaskPreviewChildActivity : BaseActivity<FenceVm, ActivityTaskPreviewChildBinding>() {
    /**
     * Taken from the layout's MapView in initView; every overlay and camera change goes through
     * this handle.
     */
    private var mBaiDuMap: BaiduMap? = null
    private var mId: Int? = null
    private var mType: Int? = null

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_6_32))
        mBaiDuMap = v.mapView.map
        mId = intent.getIntExtra("id", 0)
        mType = intent.getIntExtra("type", 0)
    }

    override fun initClick() {
        v.btnTaskTrack.setOnClickListener {
            val intent = Intent(this, SelectTaskVsCarActivity::class.java)
            intent.putExtra("id", mId ?: 0)
            intent.putExtra("type", mType ?: 0)
            this.startActivity(intent)
        }
    }

    override fun initData() {
        // The request is sent with the Intent's id and type, or 0 for each one that is missing.
        vm.fenceTaskPreview(mId ?: 0, mType ?: 0)
        vm.mFenceTaskPreviewData.observe(this){
            it?.let {
                // A response is drawn only when errorCode is 0 and results is present; any other
                // response leaves the map unchanged.
                if (it.errorCode == 0) {
                    if (it.results != null) {
                        // Holds every point the camera must fit, stops first and then cars; a
                        // point whose latitude or longitude is exactly 0.0 is left out.
                        val list: MutableList<LatLng> = ArrayList()
                        //停靠点
                        if (!it.results.fenceSelectInfos.isNullOrEmpty()) {
                            // This call rewrites lat and lng inside each stop bean, so showPoint
                            // below draws converted positions.
                            val selectLatLng = gpsConvert(it.results.fenceSelectInfos!!)
                            if (!selectLatLng.isNullOrEmpty()) {
                                for (i in selectLatLng) {
                                    if (i.latitude != 0.0 && i.longitude != 0.0) {
                                        list.add(i)
                                    }
                                }
                                //画线
                                if (selectLatLng.size >= 2) {
                                    val alloverlay =
                                        PolylineOptions().width(DpUtil.dp2px(3)).color(Color.parseColor("#3794FF"))
                                            .points(selectLatLng)
                                    mBaiDuMap?.addOverlay(alloverlay)

                                }
                            }
                            showPoint(it.results.fenceSelectInfos!!)
                        }
                        //车辆
                        if (!it.results.carList.isNullOrEmpty()) {
                            // As with stops, the car beans are rewritten here before carMarkerList
                            // reads them.
                            val carLatLng = gpsConvertCar(it.results.carList!!)
                            if (!carLatLng.isNullOrEmpty()) {
                                for (i in carLatLng) {
                                    if (i.latitude != 0.0 && i.longitude != 0.0) {
                                        list.add(i)
                                    }
                                }
                            }
                        }
                        // Called even when carList is null or empty, since carMarkerList returns
                        // early in that case.
                        carMarkerList(it.results.carList)
                        //定位中心点
                        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
                        val bounds: LatLngBounds = builder.include(list).build()
                        // The bounds are fitted into the map size minus 40dp of width and 80dp of
                        // height; if dp2px(40) gives 120px, a 1080px-wide map fits them into
                        // 960px.
                        val u = MapStatusUpdateFactory.newLatLngBounds(
                            bounds,
                            v.mapView.width - DpUtil.dp2px(40),
                            v.mapView.height - DpUtil.dp2px(80)
                        )
                        mBaiDuMap?.setMapStatus(u)
                    }
                }
            }
        }
    }

    //地图转化
    private fun gpsConvert(carLbsLogs: List<TaskPreviewBean.FenceSelectInfos>): List<LatLng>? {
        // Returns null only for an empty input. Otherwise it returns a list that skips any bean
        // whose conversion gave null, so the list can be shorter than the input and those beans
        // keep their original coordinates.
        val mLatLng: MutableList<LatLng> = ArrayList()
        if (carLbsLogs.isNotEmpty()) {
            carLbsLogs?.let {
                for (i in carLbsLogs) {
                    val sourceLatLng = LatLng(i.lat, i.lng)
                    val desLatLng = Utils.gpsConverter(sourceLatLng)
                    if (desLatLng != null) {
                        i.lat = desLatLng.latitude
                        i.lng = desLatLng.longitude
                        mLatLng.add(LatLng(desLatLng.latitude, desLatLng.longitude))
                    }
                }
                return mLatLng
            }
        }
        return null
    }

    //地图车辆转化
    private fun gpsConvertCar(carLbsLogs: List<TaskPreviewBean.CarList>): List<LatLng>? {
        // Works the same way as gpsConvert but for cars: null for empty input, and unconverted
        // beans are skipped and left as they were.
        val mLatLng: MutableList<LatLng> = ArrayList()
        if (carLbsLogs.isNotEmpty()) {
            carLbsLogs?.let {
                for (i in carLbsLogs) {
                    val sourceLatLng = LatLng(i.lat, i.lng)
                    val desLatLng = Utils.gpsConverter(sourceLatLng)
                    if (desLatLng != null) {
                        i.lat = desLatLng.latitude
                        i.lng = desLatLng.longitude
                        mLatLng.add(LatLng(desLatLng.latitude, desLatLng.longitude))
                    }

                }
                return mLatLng
            }
        }
        return null
    }

    //添加停靠点标记物
    private fun showPoint(fenceSelectInfos: List<TaskPreviewBean.FenceSelectInfos>) {
        if (fenceSelectInfos.isEmpty()) return
        //绘制标记
        for (index in fenceSelectInfos.indices) {
            val info = fenceSelectInfos[index]
            val averageView: View
            // A stop with isIn equal to 1 gets the "on" marker layout; every other value gets the
            // plain one.
            if (info.isIn == 1) {
                averageView = View.inflate(this, R.layout.view_task_preview_marker_on, null)
            } else {
                averageView = View.inflate(this, R.layout.view_task_preview_marker, null)
            }
            // Labels are 1-based list positions, so the first stop shows "1" and the numbers
            // follow the order of fenceSelectInfos.
            averageView.findViewById<TextView>(R.id.tv_pos).text = (index + 1).toString()
            // The inflated view, with its number set, is rendered into the bitmap used as the
            // marker icon.
            val averageMapIcon: BitmapDescriptor = BitmapDescriptorFactory.fromView(averageView)
            //绘制标记
            val averageLatLng = LatLng(info.lat, info.lng)
            val averageOption: OverlayOptions = MarkerOptions().icon(averageMapIcon).position(averageLatLng)
            mBaiDuMap?.addOverlay(averageOption)
        }
    }

    //绘制车辆
    private fun carMarkerList(it: List<TaskPreviewBean.CarList>?){
        if (it.isNullOrEmpty()) return
        for (info in it) {
            val currentLatLng = LatLng(info.lat, info.lng)
            val descriptor: BitmapDescriptor =
                BitmapDescriptorFactory.fromResource(
                    CarUtil.getCarMarkDrawable(
                        info.speed,
                        info.overSpeed,
                        info.isConn,
                        info.carIconId,
                        info.accStatus,
                        info.isDisableGps
                    )
                )
            // A flat marker anchored at its center turns around the car's midpoint. Its rotation
            // is 360 minus dir, so dir 90 gives 270. A z-index of 1 is set here, while the stop
            // markers set none.
            val currentOption = MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(descriptor)
                .position(currentLatLng)
                .zIndex(1)
                .rotate((360 - info.dir).toFloat())
                .draggable(false)
            mBaiDuMap?.addOverlay(currentOption)
        }
    }

    override fun onResume() {
        super.onResume()
        // The MapView is told of each lifecycle step so it can resume and pause its rendering
        // along with the activity.
        v.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        v.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwarded last so the map releases its resources when the activity is destroyed.
        v.mapView.onDestroy()
    }
}
