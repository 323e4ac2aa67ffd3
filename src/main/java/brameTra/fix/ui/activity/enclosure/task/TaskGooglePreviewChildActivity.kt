/*
 * Shows a task preview on a Google map: numbered markers for fence points with a blue line through
 * them, a marker for each car, and a camera that fits every position with no zero coordinate.
 * initView reads id and type from the intent, onCreate starts the MapView and asks for the map,
 * and initData requests the preview and observes the reply. Map calls depend on mGoogleMap, which
 * onMapReady sets before replaying any reply already held. The MapView follows the activity's
 * lifecycle, and the track button opens SelectTaskVsCarActivity with the same id and type.
 */
package brameTra.fix.ui.activity.enclosure.task

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.DpUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import brameTra.carManger.util.CarUtil
import brameTra.carManger.util.TrackMoveUtil
import brameTra.fix.model.TaskPreviewBean
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTaskPreviewChildGoogleBinding

class TaskGooglePreviewChildActivity : BaseActivity<FenceVm, ActivityTaskPreviewChildGoogleBinding>(), OnMapReadyCallback {
    /**
     * Both are set from the intent with 0 as the default, so after initView they hold a number.
     * The ?: 0 fallbacks below matter only before that.
     */
    private var mId: Int? = null
    private var mType: Int? = null
    /**
     * Null until onMapReady runs. Until then every addMarker, addPolyline and moveCamera call is
     * skipped.
     */
    private var mGoogleMap: GoogleMap? = null

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_8_6_32))
        mId = intent.getIntExtra("id", 0)
        mType = intent.getIntExtra("type", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // MapView must receive onCreate before it can hand over a map. The onResume, onPause and
        // onDestroy overrides below forward the rest of the lifecycle.
        v.mapView.onCreate(savedInstanceState)
        v.mapView.getMapAsync(this)
    }

    override fun initClick() {
        v.btnTaskTrack.setOnClickListener {
            // Opens the next screen with the same id and type this preview was loaded for.
            val intent = Intent(this, SelectTaskVsCarActivity::class.java)
            intent.putExtra("id", mId ?: 0)
            intent.putExtra("type", mType ?: 0)
            startActivity(intent)
        }
    }

    override fun initData() {
        // The request is sent before onMapReady may run, and every map call below is null-safe; a
        // reply that arrives first is delivered again from onMapReady.
        vm.fenceTaskPreview(mId ?: 0, mType ?: 0)
        vm.mFenceTaskPreviewData.observe(this) { result ->
            if (result.errorCode == 0) {
                // Every drawn position with no zero coordinate is collected into latLngs, which
                // sets the camera bounds.
                result.results?.let { bean ->
                    val latLngs = mutableListOf<LatLng>()

                    // 运营轨迹点
                    if (!bean.fenceSelectInfos.isNullOrEmpty()) {
                        // gpsConvert cannot return null here because the list was checked
                        // non-empty just above. It turns each point's lat and lng into a LatLng,
                        // keeping the order.
                        val fenceSelectInfos = gpsConvert(bean.fenceSelectInfos!!)
                        if (!fenceSelectInfos.isNullOrEmpty()) {
                            fenceSelectInfos.forEach {
                                // A point is left out of the bounds when either coordinate is
                                // exactly 0.0, for example (0.0, 113.2). It is still part of the
                                // line and still gets a marker.
                                if (it?.latitude != 0.0 && it?.longitude != 0.0) {
                                    latLngs.add(it)
                                }
                            }
                            // 点大于等于二个 绘制计划轨迹
                            if (fenceSelectInfos.size >= 2) {
                                // The size counts every converted point, including those with a
                                // zero coordinate, and the line joins them in list order.
                                val options = PolylineOptions()
                                    .width(DpUtil.dp2px(3).toFloat())
                                    .color(Color.parseColor("#3794FF"))
                                    .addAll(fenceSelectInfos)
                                mGoogleMap?.addPolyline(options)
                            }
                        }
                        // Markers use the raw bean list and are numbered 1, 2, 3 in list order.
                        showPoint(bean.fenceSelectInfos)
                    }
                    // 当前车位置
                    if (!bean.carList.isNullOrEmpty()) {
                        // Car positions only add to the bounds here. Their markers come from
                        // carMarkerList below.
                        val carList = gpsConvertCar(bean.carList!!)
                        if (!carList.isNullOrEmpty()) {
                            carList.forEach {
                                if (it?.latitude != 0.0 && it?.longitude != 0.0) {
                                    latLngs.add(it)
                                }
                            }
                        }
                    }
                    // carMarkerList is called even when carList is null or empty, and then it
                    // returns at once.
                    carMarkerList(bean.carList)
                    // 地图视角自动调整到合适大小
                    if (latLngs.isNotEmpty()) {
                        val builder = LatLngBounds.Builder()
                        latLngs.forEach {
                            builder.include(it)
                        }
                        // The bounds are fitted into a box 40dp narrower and 80dp shorter than the
                        // MapView, with no extra padding. If dp2px(40) gives 120 px, a 1080 px
                        // wide view leaves a 960 px wide box.
                        val cu = CameraUpdateFactory.newLatLngBounds(builder.build(), v.mapView.width - DpUtil.dp2px(40), v.mapView.height - DpUtil.dp2px(80), 0)
                        mGoogleMap?.moveCamera(cu)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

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

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is assigned before the replay so that the re-delivered reply finds it. Setting
        // the value again notifies the active observer. The first delivery drew nothing while the
        // map was null, so overlays are not doubled.
        mGoogleMap = googleMap
        // A reply that came before the map is drawn again now.
        vm.mFenceTaskPreviewData.value?.let { vm.mFenceTaskPreviewData.value = it }
    }

    /**
     * Returns null for an empty input, and otherwise one LatLng per entry in the same order.
     * gpsConvertCar below does the same for cars.
     */
    private fun gpsConvert(carLbsLogs: List<TaskPreviewBean.FenceSelectInfos>): MutableList<LatLng>? {
        val list = mutableListOf<LatLng>()
        if (carLbsLogs.isNotEmpty()) {
            for (carLbsLog in carLbsLogs) {
                list.add(LatLng(carLbsLog.lat, carLbsLog.lng))
            }
        } else {
            return null
        }
        return list
    }

    private fun gpsConvertCar(carLbsLogs: List<TaskPreviewBean.CarList>): MutableList<LatLng>? {
        val list = mutableListOf<LatLng>()
        if (carLbsLogs.isNotEmpty()) {
            for (carLbsLog in carLbsLogs) {
                list.add(LatLng(carLbsLog.lat, carLbsLog.lng))
            }
        } else {
            return null
        }
        return list
    }

    private fun showPoint(locationList: List<TaskPreviewBean.FenceSelectInfos>?) {
        if (locationList.isNullOrEmpty()) return
        locationList.forEachIndexed { index, location ->
            var view: View = if (location.isIn == 1) {
                View.inflate(this, R.layout.view_task_preview_marker_on, null)
            } else {
                View.inflate(this, R.layout.view_task_preview_marker, null)
            }
            // The label is the 1-based position in the list, so the third point shows 3.
            view.findViewById<TextView>(R.id.tv_pos).text = (index + 1).toString()

            // TrackMoveUtil turns the inflated view into a bitmap sized dp2px(30) in both
            // directions, and that bitmap becomes the marker icon.
            var bitmap = TrackMoveUtil.getViewBitmap(view, DpUtil.dp2px(30), DpUtil.dp2px(30))
            val options = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .position(LatLng(location.lat, location.lng))
            mGoogleMap?.addMarker(options)
        }
    }

    private fun carMarkerList(markerDataList: List<TaskPreviewBean.CarList>?) {
        if (markerDataList.isNullOrEmpty()) return
        markerDataList.forEachIndexed { index, data ->
            val latLng = LatLng(data.lat, data.lng)
            // CarUtil picks the icon from the car's speed, overSpeed, isConn, carIconId, accStatus
            // and isDisableGps values.
            val icon = BitmapDescriptorFactory.fromResource(CarUtil.getCarMarkDrawable(data.speed, data.overSpeed, data.isConn, data.carIconId, data.accStatus, data.isDisableGps))
            // The marker is flat and centred on the car's position, so it lies on the map surface.
            // zIndex 1 draws cars above point markers, which keep the default 0. Rotation is 360 -
            // dir, in clockwise degrees. For example, dir 90 gives 270, a quarter turn
            // counter-clockwise, and dir 0 gives 360, the same as no turn.
            val options = MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(icon)
                .position(latLng)
                .zIndex(1f)
                .rotation(360 - data.dir.toFloat())
                .draggable(false)
            mGoogleMap?.addMarker(options)
        }
    }
}
