/*
 * Lets the user pick a stretch of a vehicle's recorded track on a Baidu map, style and name it,
 * then pass the route settings on to RouteAddParkActivity. initData registers an observer on
 * vm.mLineData and requests the track for the vkey and time window from the intent. Each non-empty
 * result is copied into mRandomList, resets the range seek bar to span that list, reverse-geocodes
 * the first and last points and draws the polyline. Releasing a seek bar handle picks a sub-range
 * of mRandomList, narrows mTimeFrom/mTimeTo to those points and redraws. The track select dialog
 * calls back through onSureClick to reload with a new query, and the locate button runs a
 * location-switch, permission and GPS sequence before centring the map.
 */
package brameTra.fix.ui.activity.enclosure.route

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.CommonInputDialogFragment
import com.dorrora.common.dialog.Tips9DialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.baidu.BaiduInfo
import com.baidu.BaiduLbs
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import brameTra.base.BaseApp
import brameTra.carManger.model.CarLbsLog
import brameTra.fix.adapter.enclosure.route.RouteLineColorAdapter
import brameTra.fix.dialog.RouteTrackSelectDialogFragment
import brameTra.fix.ext.isSystemLocationEnable
import brameTra.fix.model.RouteLineColorBean
import brameTra.fix.vm.MapVm
import brameTra.interfaces.ILBSListener
import brameTra.widget.MyOrientationListener
import brameTra.widget.RangeSeekBar
import net.peldevia.bsms.databinding.ActivityRouteAddBinding

/**
 * Implements the dialog's ActionListener so RouteTrackSelectDialogFragment can hand back a new
 * vkey and date range through onSureClick.
 */
class RouteAddActivity : BaseActivity<MapVm, ActivityRouteAddBinding>(), RouteTrackSelectDialogFragment.ActionListener {

    private lateinit var mAdapter: RouteLineColorAdapter

    /**
     * Query parameters start from the intent extras and are replaced by onSureClick. After a drag,
     * mTimeFrom and mTimeTo hold the gpsTime of the selected points, and btnNext forwards those
     * values.
     */
    private var mVkey: String? = null
    private var mCarNum: String? = null
    private var mTimeFrom: String? = null
    private var mTimeTo: String? = null
    /**
     * Holds the points of the last non-empty result, and seek bar positions index into it. It
     * stays null until the first such result arrives, and an empty result leaves the previous
     * points in place.
     */
    private var mRandomList: ArrayList<CarLbsLog>? = null
    private var mBaiduMap: BaiduMap? = null

    /**
     * Matches the first palette entry added in initData. drawHistoryTrack reads it and btnNext
     * forwards it as "color".
     */
    private var mColorStr = "#056052"

    /**
     * drawHistoryTrack clears the map before adding a line, so this is the only polyline shown;
     * colour clicks recolour it in place.
     */
    private var mPolyline: Overlay? = null

    /**
     * Filled in initView and passed to applyPermissions by initPermission.
     */
    private val permissionList = ArrayList<String>()

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_115))

        // Created here but started only in locationPos; onDestroy stops it.
        myOrientationListener = MyOrientationListener(this)

        mVkey = intent.getStringExtra("vkey")
        mCarNum = intent.getStringExtra("carNum")
        mTimeFrom = intent.getStringExtra("timeFrom")
        mTimeTo = intent.getStringExtra("timeTo")

        mBaiduMap = v.mapview.map
        v.mapview.showZoomControls(false)

        mAdapter = RouteLineColorAdapter()
        v.rvColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        v.rvColor.adapter = mAdapter

        // Clearing first keeps the list free of duplicates if initView runs again.
        permissionList.clear()
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the host's resume, pause and destroy calls forwarded to it.
        v.mapview.onResume()
    }

    override fun onPause() {
        super.onPause()
        v.mapview.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        v.mapview.onDestroy()
        myOrientationListener?.stop()
    }

    override fun initClick() {
        v.rsb.setOnRangeChangedListener(object : RangeSeekBar.OnRangeChangedListener{
            override fun onRangeChanged(
                view: RangeSeekBar,
                min: Float,
                max: Float,
                isFromUser: Boolean
            ) {
                Log.e("EnclosureDetialActivity", "min: $min;max: $max")
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            // Runs only when a handle is released, so geocoding and redrawing happen once per
            // drag. Example: with 10 points the bar spans 0..10; a range of [3, 10] gives index 3
            // and index2 10, which is clamped to 9, and the mileage is distance[9] minus
            // distance[3].
            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                val range: FloatArray = v.rsb.currentRange
                var distance = 0.0
                var startPoint: LatLng?

                // A handle at the far end maps to the last point
                var index = range[0].toInt()
                mRandomList?.apply {
                    // When the handle lies past the list, this side is skipped: distance stays 0
                    // and the time and address keep their old values.
                    if (this.size < index) return@apply

                    if (this.size == index) {
                        index = this.size - 1
                    }

                    startPoint = LatLng(this[index].lat, this[index].lng)
                    distance = this[index].distance
                    mTimeFrom = this[index].gpsTime
                    getAddress(startPoint!!, 1)
                }

                var endDistance = 0.0
                var endPoint: LatLng?

                var index2 = v.rsb.currentRange[1].toInt()
                mRandomList?.apply {
                    if (this.size < index2) return@apply

                    if (this.size == index2) {
                        index2 = this.size - 1
                    }

                    endPoint = LatLng(this[index2].lat, this[index2].lng)
                    endDistance = this.get(index2).distance
                    mTimeTo = this[index2].gpsTime
                    getAddress(endPoint!!, 2)
                }

                // subList ends after index2, so the point under the right handle is drawn; if
                // index is more than one past index2 this throws, and when the left index is out of
                // range it stays unclamped. Ranges shorter than two points draw nothing here or in
                // drawHistoryTrack.
                val list = mRandomList?.subList(index, index2 + 1)
                // The mileage is the difference of the two points' distance fields, formatted to
                // two decimals, e.g. 12.5 − 3.25 gives "9.25".
                val km = "%.2f".format(endDistance - distance)
                v.tvKm.text = StringUtil.contact(getString(R.string.total_mileage), "：", "${km}", "km")

                if (list != null && list.isNotEmpty()) {
                    drawHistoryTrack(list)
                }
            }
        })

        // Recolours the existing line without redrawing it. The safe cast skips this step when
        // nothing has been drawn yet, and the next draw uses the new colour anyway.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mColorStr = mAdapter.data[position].color
            (mPolyline as? Polyline)?.color = Color.parseColor(mColorStr)
        }

        v.tvRouteName.setOnClickListener {
            // The dialog is prefilled with the current name. Confirming writes the text back to
            // tvRouteName, which btnNext reads.
            val inputDialog = CommonInputDialogFragment()
            inputDialog.setOnSureClickListener(object :CommonInputDialogFragment.IOnSureClickListener{
                override fun onSureClick(content: String) {
                    v.tvRouteName.text = content
                }
            })
            val bundle = Bundle()
            bundle.putString("tips", getString(R.string.text_8_8_14))
            bundle.putString("content", v.tvRouteName.text.toString())
            bundle.putString("hint", getString(R.string.text_8_8_13))
            inputDialog.arguments = bundle
            inputDialog.show(supportFragmentManager, "CommonInputDialogFragment")
        }

        v.btnSelect.setOnClickListener {
            // Passes the current query to the dialog with isRoutePage set to 1; the chosen values
            // come back through onSureClick.
            val dialog = RouteTrackSelectDialogFragment()
            val bundle = Bundle()
            bundle.putInt("isRoutePage",1)
            bundle.putString("carNum",mCarNum)
            bundle.putString("vkey",mVkey)
            bundle.putString("timeFrom",mTimeFrom)
            bundle.putString("timeTo",mTimeTo)
            dialog.arguments = bundle
            dialog.setActionListener(this)
            dialog.show(supportFragmentManager, "RouteTrackSelectDialogFragment")
        }

        v.btnNext.setOnClickListener {
            val name = v.tvRouteName.text.toString()
            // A name is required before moving on; the toast reuses the input hint text.
            if(name.isEmpty()){
                ToastUtil.showText(this, getString(R.string.text_8_8_13))
                return@setOnClickListener
            }
            val intent = Intent(mContext, RouteAddParkActivity::class.java)
            intent.putExtra("vkey", mVkey)
            intent.putExtra("timeFrom", mTimeFrom)
            intent.putExtra("timeTo", mTimeTo)
            intent.putExtra("color", mColorStr)
            intent.putExtra("name",name)
            // The checkbox is sent as an int flag: 1 when checked, 0 otherwise.
            intent.putExtra("isMap",if(v.cbShow.isChecked) 1 else 0)
            startActivity(intent)
        }

        v.ivLocation.setOnClickListener {
            // The my-location layer is switched on before the permission flow, so the marker can
            // appear once locationPos supplies data.
            mBaiduMap?.setMyLocationEnabled(true)
            initPermission()
        }
    }

    private var myOrientationListener: MyOrientationListener? = null
    /**
     * Checks run in order: the system location switch, whose absence shows Tips9DialogFragment and
     * stops; then the runtime permissions. GPS starts only when every permission is granted, and a
     * partial grant does nothing.
     */
    private fun initPermission() {
        if (!isSystemLocationEnable(this)) {
            Tips9DialogFragment().show(supportFragmentManager, "Tips9DialogFragment")
            return
        }
        val permissionName = getString(R.string.text_9_0_0_1069)
        val message = getString(R.string.text_9_0_0_1070)
        applyPermissions(this, permissionList, permissionName, message, object : ActionListener {
            override fun onGranted(allGranted: Boolean) {
                if (allGranted) {
                    initLbsService()
                }
            }
        })
    }

    /**
     * Reads the coordinates that initLbsService stores in BaseApp. Each orientation callback
     * pushes a fresh location with heading x and accuracy 0, while the camera animates once to
     * zoom 18 at that point.
     */
    private fun locationPos() {
        myOrientationListener?.start()
        val latLng = LatLng(BaseApp.baiLat, BaseApp.baiLng)
        myOrientationListener?.setOnOrientationListener { x ->
            val locData = MyLocationData.Builder()
                .accuracy(0f)
                .direction(x)
                .latitude(BaseApp.baiLat)
                .longitude(BaseApp.baiLng).build()
            mBaiduMap?.setMyLocationData(locData)
            val myLocationConfiguration = MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, null
            )
            mBaiduMap?.setMyLocationConfiguration(myLocationConfiguration)
        }
        val mapStatus = MapStatusUpdateFactory.newLatLngZoom(latLng, 18f)
        mBaiduMap?.animateMapStatus(mapStatus)
    }

    private fun initLbsService() {
        val baiduLbs = BaiduLbs.getInstance()
        // On success the fix is stored app-wide in BaseApp before the map is centred; on error its
        // message is shown as a toast.
        baiduLbs.startGps(object : ILBSListener {
            override fun onSuccess(msg: String, locBaiduInfo: BaiduInfo) {
                BaseApp.baiLat = locBaiduInfo.getLat()
                BaseApp.baiLng = locBaiduInfo.getLng()
                locationPos()
            }

            override fun onError(msg: String) {
                ToastUtil.showText(this@RouteAddActivity, msg, 2)
            }
        })
    }

    private fun addMark(latLng: LatLng, res: Int) {
        val bitmap = BitmapDescriptorFactory
            .fromResource(res)
        // Markers sit at zIndex 2, above the polyline at zIndex 1.
        val ooB = MarkerOptions().icon(bitmap).position(latLng).zIndex(2)
        mBaiduMap?.addOverlay(ooB)
    }

    /**
     * Needs at least two points. Each point goes through Utils.gpsConverter and null results are
     * dropped, so the line can have fewer vertices than trackList.
     */
    private fun drawHistoryTrack(trackList: List<CarLbsLog>) {
        if (trackList.size < 2) return

        // Clearing removes the previous line and the start and end markers before the new ones are
        // added.
        mBaiduMap?.clear()

        val points = ArrayList<LatLng>()
        trackList.forEach {
            val point = LatLng(it.lat, it.lng)
            val gpsPoint = Utils.gpsConverter(point)
            gpsPoint?.let {
                points.add(it)
            }
        }

        // The start and end markers are added 200 ms later, after the line; they use the first and
        // last raw points, converted the same way.
        v.mapview.postDelayed({
            val first = trackList[0]
            val last = trackList[trackList.size - 1]

            val startPoint = LatLng(first.lat, first.lng)
            val endPoint = LatLng(last.lat, last.lng)

            val gpsStartPoint = Utils.gpsConverter(startPoint)
            val gpsEndPoint = Utils.gpsConverter(endPoint)

            addMark(gpsStartPoint!!, net.peldevia.bsms.R.drawable.icon_start)
            addMark(gpsEndPoint!!, net.peldevia.bsms.R.drawable.icon_end)
        }, 200)

        val option = PolylineOptions()
            .width(DpUtil.dp2px(2))
            .points(points)
            .color(Color.parseColor(mColorStr)).zIndex(1)
        mPolyline = mBaiduMap?.addOverlay(option)


        // Fits the camera to every drawn vertex inside the map view's size, reduced by 20 dp in
        // width and 15 dp in height.
        val builder = LatLngBounds.Builder().include(points)
        val update = MapStatusUpdateFactory.newLatLngBounds(
            builder.build(),
            v.mapview.width - DpUtil.dp2px(20),
            v.mapview.height - DpUtil.dp2px(15)
        )

        mBaiduMap?.setMapStatus(update)
    }

    override fun initData() {
        // Palette offered in rvColor; its first entry equals the default mColorStr.
        val dataList: ArrayList<RouteLineColorBean> = arrayListOf()
        dataList.add(RouteLineColorBean("#056052"))
        dataList.add(RouteLineColorBean("#EF5A5A"))
        dataList.add(RouteLineColorBean("#3AC25A"))
        dataList.add(RouteLineColorBean("#AC49F5"))
        dataList.add(RouteLineColorBean("#A53B0B"))
        mAdapter.setNewInstance(dataList);

        vm.mLineData.observe(this, Observer { result ->
            if (result.errorCode == 0) {
                result.results.let {
                    if (it.isNullOrEmpty()) {
                        // An empty result wipes the map but keeps mRandomList and the seek bar as
                        // they were.
                        mBaiduMap?.clear()
                        return@let
                    }

                    if (mRandomList == null) {
                        mRandomList = arrayListOf<CarLbsLog>()
                    }

                    mRandomList?.apply {
                        clear()
                        addAll(it)
                    }

                    if (!mRandomList.isNullOrEmpty()) {
                        // The range runs from 0 to the point count, not to the last index, so the
                        // right end equals size; onStopTrackingTouch clamps it back to the last
                        // point.
                        v.rsb.setRules(
                            0f,
                            mRandomList!!.size.toFloat(),
                            0f,
                            1
                        )
                        // Puts both handles at the ends, so the whole track is selected after each
                        // load.
                        v.rsb.setValue(
                            0f,
                            mRandomList!!.size.toFloat()
                        )

                        // The start address always comes from the first point; the end address is
                        // looked up only when there is more than one point.
                        val firstPoint = LatLng(mRandomList!!.get(0).lat, mRandomList!!.get(0).lng)
                        getAddress(firstPoint, 1)
                        if (mRandomList!!.size > 1) {
                            val lastPoint = LatLng(mRandomList!!.get(mRandomList!!.size - 1).lat, mRandomList!!.get(
                                mRandomList!!.size - 1).lng)
                            getAddress(lastPoint, 2)
                        }
                    }

                    // The total mileage shown after a load comes from the server's extraInfo and
                    // is not summed locally.
                    result.extraInfo?.apply {
                        v.tvKm.text = StringUtil.contact(getString(R.string.total_mileage), "：", "${distance}", "km")
                    }

                    // Draws the full result; a single point draws nothing because drawHistoryTrack
                    // returns early.
                    drawHistoryTrack(it)
                }
            }
        })

        // Initial load with the intent's vkey and time window; onSureClick repeats this call with
        // new values.
        vm.carFuelTankList(null, 1, mVkey, mTimeFrom, mTimeTo, null, false)
    }

    /**
     * type 1 fills the start label and type 2 the end label; other values are ignored. Geocoding
     * errors are dropped, so a label keeps its old text.
     */
    private fun getAddress(latLng: LatLng, type: Int){
        val callback = object: OnPubCallBack {
            override fun onSuccess(msg: String, obj: Any) {
                val address = obj.toString()

                if (type == 1) {
                    v.tvStart.text = StringUtil.contact(getString(R.string.oil_31), address)
                } else if (type == 2) {
                    v.tvEnd.text = StringUtil.contact(getString(R.string.oil_32), address)
                }

            }

            override fun onError(status: Int, msg: String) {
            }
        }
        BaiduGeoCode.reverseGeoCode(latLng, callback)
    }

    /**
     * Replaces the query and reloads; the mLineData observer then resets the seek bar, addresses
     * and line.
     */
    override fun onSureClick(vkey: String, dateFrom: String, dateTo: String) {
        mVkey = vkey
        mTimeFrom = dateFrom
        mTimeTo = dateTo

        vm.carFuelTankList(null, 1, mVkey, mTimeFrom, mTimeTo, null, false)
    }

    override fun handleEvent(msg: EventMessage) {
        // Finishes only for a FINISH_ACTIVITY event whose message equals this literal, so other
        // FINISH_ACTIVITY events leave the screen open.
        if(msg.code == EventCode.FINISH_ACTIVITY){
            if("新增路线" == msg.msg){
                finish()
            }
        }
    }

}
