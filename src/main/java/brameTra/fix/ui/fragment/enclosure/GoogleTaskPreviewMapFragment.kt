/*
 * Shows a fence task preview on a Google map: the host activity's intent gives an id and type,
 * which initData sends to the view model, and the observed reply is drawn on the map. Fence points
 * become numbered markers joined by a polyline, and cars become rotated icons. The camera is then
 * fitted around every drawn coordinate. mGoogleMap is the shared state: it is null until
 * onMapReady, and all drawing goes through it. The MapView's lifecycle is forwarded from the
 * fragment's own onCreate, resume, pause, destroy and save callbacks.
 */
package brameTra.fix.ui.fragment.enclosure

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.dorrora.common.base.BaseFragment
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
import net.peldevia.bsms.databinding.FragmentReportGoogleMapBinding

/**
 *围栏任务预览
 */
class GoogleTaskPreviewMapFragment :
    BaseFragment<FenceVm, FragmentReportGoogleMapBinding>(),
    OnMapReadyCallback{
    /**
     * Holds the intent "id" extra, or 0 when the extra is absent; it is null only if no activity
     * is attached, and initData then sends 0.
     */
    private var mId: Int? = null
    private var mType: Int? = null
    /**
     * Every draw call uses a safe call on this field, so anything drawn before onMapReady is
     * silently skipped.
     */
    private var mGoogleMap: GoogleMap? = null

    override fun initView() {
        mId = activity?.intent?.getIntExtra("id",0)
        mType = activity?.intent?.getIntExtra("type",0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The MapView needs onCreate with the saved state before getMapAsync, which later calls
        // onMapReady on this fragment.
        v.mapView.onCreate(savedInstanceState)
        v.mapView.getMapAsync(this)
    }

    override fun initClick() {
    }

    override fun initData() {
        // initData relies on initView() having filled mId and mType first; the reply comes back
        // through the LiveData observed below.
        vm.fenceTaskPreview(mId ?: 0, mType ?: 0)

        vm.mFenceTaskPreviewData.observe(this){
            val data = it.results
            if (it.errorCode == 0 && data != null){
                // Collects both fence and car coordinates so that a single bounds box covers
                // everything drawn.
                val temp: MutableList<LatLng> = mutableListOf()
                val inList = data.fenceSelectInfos
                if (!inList.isNullOrEmpty()) {
                    val gpsConvert = gpsConvert(inList)
                    if (!gpsConvert.isNullOrEmpty()) {
                        temp.addAll(gpsConvert)
                        // A polyline needs at least two points, so a single fence point shows only
                        // its marker.
                        if (gpsConvert.size >= 2) {
                            val options = PolylineOptions()
                                .width(DpUtil.dp2px(3).toFloat())
                                .color(Color.parseColor("#3794FF"))
                                .addAll(gpsConvert)
                            mGoogleMap?.addPolyline(options)
                        }
                    }
                    // Marker numbers follow list order, so they match the polyline's drawing
                    // order.
                    showPoint(inList)
                }
                //展示车
                val carList = data.carList
                if (!carList.isNullOrEmpty()){
                    val gpsConvert= gpsConvertCar(carList)
                    if (!gpsConvert.isNullOrEmpty()) {
                        temp.addAll(gpsConvert)
                    }
                }
                // No null check is needed here, because carMarkerList returns early on a null or
                // empty list.
                carMarkerList(carList)
                //处理显示范围
                if (temp.isNotEmpty()) {
                    val builder = LatLngBounds.Builder()
                    temp.forEach {
                        builder.include(it)
                    }
                    // The bounds are fitted into the map size minus 40dp across and 80dp down,
                    // with zero padding; for example, a 1080px-wide view at density 3 gets a 960px
                    // box.
                    val cu =
                        CameraUpdateFactory.newLatLngBounds(
                            builder.build(),
                            v.mapView.width - DpUtil.dp2px(40),
                            v.mapView.height - DpUtil.dp2px(80), 0)
                    // Markers and polyline are added and the camera moved only through mGoogleMap;
                    // if the observer fires before onMapReady, onMapReady delivers the reply again.
                    mGoogleMap?.moveCamera(cu)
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

    override fun lazyLoadData() {

    }

    /**
     * Copies each fence point's lat and lng into a LatLng in list order, with no coordinate
     * transformation, and returns null for an empty list.
     */
    private fun gpsConvert(carLbsLogs: MutableList<TaskPreviewBean.FenceSelectInfos>): MutableList<LatLng>? {
        val linePoints = mutableListOf<LatLng>()
        if (carLbsLogs.isNotEmpty()) {
            val size = carLbsLogs.size
            var w84lat: Double = 0.0 //纬度
            var w84lng: Double = 0.0 //经度
            for (index in 0 until size) {
                val element = carLbsLogs[index]
                w84lat = element.lat
                w84lng = element.lng
                linePoints.add(LatLng(w84lat, w84lng))
            }
            return linePoints
        } else {
            return null
        }
    }

    /**
     * Same mapping as gpsConvert, applied to car positions.
     */
    private fun gpsConvertCar(carLbsLogs: MutableList<TaskPreviewBean.CarList>): MutableList<LatLng>? {
        val linePoints = mutableListOf<LatLng>()
        if (carLbsLogs.isNotEmpty()) {
            val size = carLbsLogs.size
            var w84lat: Double = 0.0 //纬度
            var w84lng: Double = 0.0 //经度
            for (index in 0 until size) {
                val element = carLbsLogs[index]
                w84lat = element.lat
                w84lng = element.lng
                linePoints.add(LatLng(w84lat, w84lng))
            }
            return linePoints
        } else {
            return null
        }
    }

    /**
     * Marker label is index+1, and a point with isIn equal to 1 uses the "on" layout to show it
     * has been triggered.
     */
    private fun showPoint(list: MutableList<TaskPreviewBean.FenceSelectInfos>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        val size = list.size
        for (index in 0 until size) {
            val pointBean = list[index]
            val pointView: View?
            if (pointBean.isIn == 1) {  //表示该点已触发
                pointView = View.inflate(requireContext(), R.layout.view_task_preview_marker_on, null)
            } else {
                pointView = View.inflate(requireContext(), R.layout.view_task_preview_marker, null)
            }
            pointView.findViewById<TextView>(R.id.tv_pos).text = (index + 1).toString()
            // The inflated view is rendered to a 30dp square bitmap, because markers take an image
            // rather than a view.
            val bitmap = TrackMoveUtil.getViewBitmap(
                pointView,
                DpUtil.dp2px(30),
                DpUtil.dp2px(30)
            )
            val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
            val markOption = MarkerOptions()
                .icon(descriptor)
                .position(LatLng(pointBean.lat, pointBean.lng))
            mGoogleMap?.addMarker(markOption)
        }
    }

    /**
     * CarUtil picks the icon resource from speed, over-speed, connection, icon id, ACC and
     * GPS-disabled state.
     */
    private fun carMarkerList(list: MutableList<TaskPreviewBean.CarList>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        for (carList in list) {
            val descriptor =
                BitmapDescriptorFactory.fromResource(
                    CarUtil.getCarMarkDrawable(
                        carList.speed,
                        carList.overSpeed,
                        carList.isConn,
                        carList.carIconId,
                        carList.accStatus,
                        carList.isDisableGps
                    )
                )
            // The flat, centre-anchored icon turns with the map, and zIndex 1 keeps cars above the
            // fence markers at the default 0. The rotation is 360 minus dir, so dir 90 gives 270.
            val markOption = MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(descriptor)
                .position(LatLng(carList.lat, carList.lng))
                .zIndex(1f)
                .rotation((360-carList.dir).toFloat())
                .draggable(false)
            mGoogleMap?.addMarker(markOption)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Stores the map for every later draw call before the cached reply is replayed.
        mGoogleMap = googleMap
        // A reply that came before the map is drawn again now.
        vm.mFenceTaskPreviewData.value?.let { vm.mFenceTaskPreviewData.value = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        //此方法必须重写
        v.mapView.onSaveInstanceState(outState)
        // The MapView state is written into the bundle before super saves the fragment.
        super.onSaveInstanceState(outState)
    }

}
