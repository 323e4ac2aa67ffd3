/*
 * Shows a paged, searchable list of fence-monitoring items, each of which can expand to show a
 * static map picture of its fence. A single hidden-or-shared GoogleMap draws the tapped item's
 * circle or polygon and marker, then takes a snapshot. onSnapshotReady stores that bitmap on the
 * item and refreshes its row. For shape type 3 the points come from the view model's fence detail
 * call, which mFenceData delivers to initData. mCurrentPos and mCurrentFenceMonitorBean link each
 * asynchronous snapshot back to the row that requested it.
 */
package brameTra.fix.ui.activity.enclosure

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseRecyclerViewActivity
import com.dorrora.common.ext.showTextApi
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.DpUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import brameTra.enclosure.model.FenceMonitoring
import brameTra.fix.adapter.enclosure.EnclosureControlAdapter
import brameTra.fix.ui.activity.FenceMonitoringActivity
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityEnclosureControlGoogleBinding

/**
 * 谷歌地图的 围栏管控
 */
class EnclosureGoogleControlActivity : BaseRecyclerViewActivity<FenceVm, ActivityEnclosureControlGoogleBinding, FenceMonitoring, EnclosureControlAdapter>(), GoogleMap.SnapshotReadyCallback, OnMapReadyCallback {

	/**
	 * Search filter taken from the text field on each search tap and sent with every page request;
	 * null until the first search.
	 */
	private var mFenceName: String? = null
	/**
	 * Page index sent to fenceMonitoring: 1 on refresh, incremented on load-more; the list
	 * observer uses mPage == 1 to replace the list instead of appending.
	 */
	private var mPage = 1
	/**
	 * Item whose fence is being drawn; createPolygon reads it for the marker and onSnapshotReady
	 * compares it by identity.
	 */
	private var mCurrentFenceMonitorBean: FenceMonitoring? = null
	/**
	 * Null until onMapReady; every map call uses ?. so taps before the map is ready draw nothing.
	 */
	private var mGoogleMap: GoogleMap? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// MapView needs the activity lifecycle forwarded (here and in onResume/onPause/onDestroy);
		// getMapAsync later calls onMapReady.
		v.mapView.onCreate(savedInstanceState)
		v.mapView.getMapAsync(this)
	}

	override fun initView() {
		title = intent.getStringExtra("nextTitle")
		super.initView()
		mAdapter = EnclosureControlAdapter()
		initRecyclerView(LinearLayoutManager(this))
		if (BaseUser.currentUser.accountType == 12) {
			v.etFenceName.hint = getString(com.dorrora.scene.R.string.text_9_0_0_675)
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

	override fun initClick() {
		// The first expand tap on an item without a cached bitmap draws and snapshots its fence;
		// later taps only toggle the row using the stored bitmap. mCurrentPos is set first so the
		// snapshot lands on this row.
		mAdapter?.setOnItemChildClickListener { _, itemView, position ->
			val item = mAdapter?.data?.get(position) as FenceMonitoring
			mCurrentPos = position
			mCurrentFenceMonitorBean = item
			val id = itemView.id
			if (id == R.id.btn_expand) {
				if (item.mapBitmap == null) {
					updateMapInfo(item)
				} else {
					mAdapter?.updateItem(mCurrentPos, item.isExpand)
				}
			}
		}
		v.btnSearch.setOnClickListener {
			// A new search always restarts at page 1 via onRefreshData.
			mFenceName = v.etFenceName.text.toString()
			onRefreshData()
		}
		mAdapter?.setOnItemClickListener { _, _, position ->
			val item = mAdapter!!.data[position]
			startActivity(Intent(this, FenceMonitoringActivity::class.java).apply {
				putExtra("id",item.id)
			})

			mCurrentPos = -1
		}
	}


	override fun initData() {
		onRefreshData()
		vm.mFenceMonitoringListData.observe(this) {
			if (it.errorCode == 0) {
				// endMark == 1 tells the base list that no further pages exist.
				setNewOrAddData(mPage == 1, it.results, it.endMark == 1)
			} else {
				this.showTextApi(it.errorStr, it.errorCode)
			}
		}

		vm.mFenceData.observe(this@EnclosureGoogleControlActivity) {
			if (it.errorCode == 0) {
				// Reply to getArea for shape type 3: the polygon is built from the detail's points
				// and snapshotted right away, without waiting for the map-loaded callback used in
				// the other branches.
				it.extraInfo?.let { info ->
					createPolygon(info.points)
					mGoogleMap?.snapshot(this)
				}

			}
		}
	}

	private var mCurrentPos: Int = -1
	private fun updateMapInfo(item: FenceMonitoring) {
		// Removes the previous item's shapes so each snapshot shows only the current fence.
		mGoogleMap?.clear()
		val points: String
		when (item.shapeType) {
			3 -> {
				getArea(item.id)
			}

			1 -> { //圆形
				createCircle(item)
				// Snapshot is deferred until the map has loaded so the picture includes rendered
				// tiles.
				mGoogleMap?.setOnMapLoadedCallback { mGoogleMap?.snapshot(this) }
			}

			else -> {
				points = item.points
				createPolygon(points)
				mGoogleMap?.setOnMapLoadedCallback { mGoogleMap?.snapshot(this) }
			}
		}
	}

	private fun createCircle(item: FenceMonitoring) {
		val circleOptions = CircleOptions()
		val center = LatLng(item.lat, item.lng)
		circleOptions.center(center)
			.radius(item.gpsRange.toDouble())
			.fillColor(Color.parseColor("#337e4cf4"))
			.strokeColor(Color.parseColor("#7e4cf4"))
			.strokeWidth(2f)
		val iconId = markerIcon(item)
		let {
			val markerOptionIcon = BitmapDescriptorFactory.fromResource(iconId)
			val markerOptions = MarkerOptions().icon(markerOptionIcon).position(center)
			mGoogleMap?.addMarker(markerOptions)
			mGoogleMap?.addCircle(circleOptions)
			val newLatLngZoom = CameraUpdateFactory.newLatLngZoom(center, 15.5f)
			mGoogleMap?.moveCamera(newLatLngZoom)
		}
	}

	private fun createPolygon(points: String) {
		val list: List<LatLng>? = getLatLng(points)
		// Fewer than three points cannot form a polygon, so nothing is drawn or moved.
		if (list == null || list.size < 3) {
			return
		}
		val polygonOptions = PolygonOptions()
			.addAll(list)
			.strokeColor(Color.parseColor("#7e4cf4"))
			.strokeWidth(DpUtil.dp2px(2).toFloat())
			.fillColor(Color.parseColor("#337e4cf4"))
			.zIndex(0f)

		mGoogleMap?.addPolygon(polygonOptions)
		//添加Marker
		mCurrentFenceMonitorBean?.let {
			val point = LatLng(it.lat, it.lng)
			val iconId = markerIcon(it)
			val markerOptionIcon = BitmapDescriptorFactory.fromResource(iconId)
			val markerOptions = MarkerOptions().icon(markerOptionIcon).position(point)
			mGoogleMap?.addMarker(markerOptions)
		}

		//移动相机 ， 显示地图
		val boundsBuilder = LatLngBounds.Builder()
		list.forEach {
			boundsBuilder.include(it)
		}
		// Fits all polygon points into the map's size less 20dp in width and 15dp in height, with
		// zero padding.
		val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), v.mapView.width - DpUtil.dp2px(20), v.mapView.height - DpUtil.dp2px(15), 0)
		mGoogleMap?.moveCamera(cameraUpdate)
	}

	private fun getArea(id: Int) {
		vm.fenceMonitoringDetail(id, false)
	}

	private fun getLatLng(point: String): List<LatLng>? {
		// Null for an empty string, which createPolygon treats as nothing to draw.
		if (TextUtils.isEmpty(point)) return null
		val list: MutableList<LatLng> = ArrayList()
		val spilt = point.split(";")
		spilt.forEach {
			val split = it.split(",")
			// Each pair is read as "lng,lat": "116.3,39.9;116.4,39.9;116.4,40.0" gives three
			// points, the first with latitude 39.9 and longitude 116.3.
			list.add(LatLng(split[1].toDouble(), split[0].toDouble()))
		}
		return list
	}

	private fun markerIcon(item: FenceMonitoring): Int {
		// Maps fenceIcon codes 0 to 12 to drawables; any other code leaves the value at 0.
		var iconId = 0
		when (item.fenceIcon) {

			0 -> { // 0 其他
				iconId = R.drawable.ic_map_mark_other

			}

			1 -> { // 1 维修点
				iconId = R.drawable.ic_map_mark_wei

			}

			2 -> { // 2 维修工厂
				iconId = R.drawable.ic_map_mark_repair_factory
			}

			3 -> { // 3 加油站
				iconId = R.drawable.ic_map_mark_gasstation

			}

			4 -> {
				iconId = R.drawable.ic_map_mark_family

			}

			5 -> {
				iconId = R.drawable.ic_map_mark_school


			}

			6 -> {
				iconId = R.drawable.ic_map_mark_hospital

			}

			7 -> {
				iconId = R.drawable.ic_map_mark_company

			}

			8 -> {
				iconId = R.drawable.ic_map_mark_railway_station

			}

			9 -> {
				iconId = R.drawable.ic_map_mark_wharf

			}

			10 -> {
				iconId = R.drawable.ic_map_mark_airport

			}

			11 -> {
				iconId = R.drawable.ic_map_mark_parkinglot

			}

			12 -> {// 12  检查站
				iconId = R.drawable.ic_map_mark_checkpoint

			}
		}
		return iconId
	}

	private fun getData() { //围栏监控分页查询
		// Requests pages of 20 items, filtered by mFenceName.
		vm.fenceMonitoring(mPage, 20, mFenceName, false)
	}


	override fun onRefreshData() {
		mPage = 1
		getData()
	}

	override fun onLoadMoreData() {
		// Next page; the observer appends because mPage is then above 1.
		mPage = mPage + 1
		getData()
	}

	/**
	 * Snapshots arrive asynchronously and are written to the row mCurrentPos names only if that
	 * row still holds the item being drawn. Opening a detail screen resets it to -1, so a late snapshot is then dropped instead
	 * of landing on the wrong item.
	 */
	override fun onSnapshotReady(snapshot: Bitmap?) {
		// The identity check drops a snapshot when the row at mCurrentPos now holds a different
		// object, such as after a refresh replaced the list.
		if (mCurrentPos != -1 && mAdapter?.data?.getOrNull(mCurrentPos) === mCurrentFenceMonitorBean) {
			//保存至数据源
			val item = mAdapter!!.data[mCurrentPos]
			item.mapBitmap = snapshot
			//刷新UI
			mAdapter?.updateItem(mCurrentPos, item.isExpand)
		}
	}

	override fun getRecycleViewId() = R.id.rv_list
	override fun getSmartRefreshLayout() = R.id.srl_refresh

	override fun onMapReady(map: GoogleMap) {
		mGoogleMap = map
	}

}
