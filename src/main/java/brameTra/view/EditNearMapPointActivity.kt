/*
 * Draws a fence passed in as a string on a Baidu map, fetches nearby points around its center, and
 * lets the user pick one of them to edit, move, save or delete through the API. Fence strings are
 * "lng,lat" pairs joined by ";". They are parsed either into a plain LatLng list or into an
 * editable list of draggable vertices (tag 4) alternating with edge midpoints (tag 5). Map
 * listeners read each marker's extraInfo "type" and "pos" to decide what to open. Several edits
 * clear the whole map and redraw in a fixed order: the passed-in fence, which re-requests nearby
 * points, then the editable polygon and its markers. Shared state lives in fields: mModifyPointId
 * and mModifyBean name the point under edit, mModifyPointList holds its shape, and mNearPointList
 * maps the "pos" of nearby markers back to their beans.
 */
package brameTra.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.InputDialogFragment
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.net.retrofit.RetrofitManager
import com.dorrora.common.utils.DpUtil
import com.dorrora.common.utils.OnPubCallBack
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import brameTra.fix.api.ApiService
import brameTra.fix.ext.showMapFenceBounds
import brameTra.fix.model.NearMapPointBean
import brameTra.fix.vm.MapVm
import brameTra.model.LoadMarkerBean
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityEditNearMapPointBinding

/**
 * Implements View.OnClickListener so the save button and the name views route into onClick. The
 * map itself is driven by listeners registered in initClick.
 */
class EditNearMapPointActivity : BaseActivity<MapVm, ActivityEditNearMapPointBinding>(), View.OnClickListener {
    var mBaiduMap: BaiduMap? = null
    /**
     * Fence of the current point as received in the "pointsStr" extra. It is parsed again by
     * getSelectLatLng each time the map is cleared and redrawn.
     */
    private var mPointsStr: String? = null

    /**
     * Id from the "childId" extra. A nearby point with this id is never drawn as a neighbour.
     */
    private var childId = 0
    /**
     * Id of the point whose fence is being edited, where 0 means none yet. It gates the first
     * drawing pass in onResume and the save call, and it is filtered out of the nearby list.
     */
    private var mModifyPointId = 0
    /**
     * Holds whichever request was stored last; onDestroy disposes it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Parsed vertices of the passed-in fence, drawn as the dotted polygon by setPolygon.
     */
    private val redFenceLatLngList = ArrayList<LatLng>()
    /**
     * From the "submitType" extra. Values 3 and 4 select the end icon for the passed-in fence's
     * center marker; other values select the start icon.
     */
    private var mSubmitType = 0

    override fun initView() {
        setTitle(resources.getString(com.dorrora.scene.R.string.text_9_3_0_56))
        mBaiduMap = v.mapView.map
        mPointsStr = intent.getStringExtra("pointsStr")
        mSubmitType = intent.getIntExtra("submitType", 0)
        childId = intent.getIntExtra("childId", 0)
    }


    /**
     * Forwards the lifecycle to the map view and draws the initial state. While mModifyPointId is
     * still 0, it takes "modifyChildId" from the intent, then clears the map and redraws the
     * passed-in fence, which also starts the nearby-point request.
     */
    override fun onResume() {
        super.onResume()
        v.mapView.onResume()
        // When the extra is 0 the id stays 0, so this redraw repeats on every resume until a point
        // is picked for editing.
        if (mModifyPointId == 0) {
            mModifyPointId = intent.getIntExtra("modifyChildId", 0)
            mBaiduMap?.clear()
            mPointsStr?.let {
                if (it.isNotEmpty())
                    getSelectLatLng(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        v.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        v.mapView.onDestroy()
        mDisposable?.dispose()
    }

    override fun initData() {

    }

    /**
     * Registers the marker, drag and map listeners that drive editing. Markers carry a Bundle in
     * extraInfo whose "type" picks the action and whose "pos" indexes a list.
     */
    override fun initClick() {
        mBaiduMap?.setOnMarkerClickListener {
            // Markers without extraInfo, such as the center icons, get no action here.
            val extraInfo = it.extraInfo ?: return@setOnMarkerClickListener false
            val temp = extraInfo.getInt("type")
            // "pos" defaults to -1. A restored marker whose bean is absent from mNearPointList
            // also carries -1, and the type 1 branch skips it.
            val markerPos = extraInfo.getInt("pos", -1)
            // Type 1 marks a nearby point, with pos indexing mNearPointList; type 5 marks an edge
            // midpoint, with pos indexing mModifyPointList. Type 4 vertices have no click action
            // and are moved by dragging.
            when (temp) {
                1 -> {
                    if (markerPos != -1) {
                        modifyFence(markerPos, it)
                    }
                }

                5 -> {
                    modifyXuPoint(markerPos, it)
                }
            }
            false
        }
        mBaiduMap?.setOnMarkerDragListener(object : BaiduMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker?) {

            }

            override fun onMarkerDrag(marker: Marker?) {
            }

            // Only type 4 vertex markers are draggable, so pos here indexes a vertex in
            // mModifyPointList. The map is cleared and the passed-in fence redrawn first, which
            // also re-requests nearby points on every drag end.
            override fun onMarkerDragEnd(marker: Marker) {
                mBaiduMap?.clear()
                mPointsStr?.let {
                    if (it.isNotEmpty())
                        getSelectLatLng(it)
                }
                val markerPos = marker.extraInfo.getInt("pos")
                val modifyFenceList = mModifyPointList
                if (!modifyFenceList.isNullOrEmpty()) {
                    // The dropped position replaces the vertex at the same index, keeping the
                    // vertex and midpoint order intact.
                    modifyFenceList[markerPos] = LoadMarkerBean(marker.position, 4)
                    // Midpoint markers sit halfway between their neighbours
                    modifyFenceList.forEachIndexed { index, bean ->
                        if (bean.type == 5) {
                            // Midpoints occupy odd indices, so index - 1 is always a valid
                            // neighbour, and the last midpoint closes the ring with element 0.
                            // Example: neighbours (30.0, 120.0) and (30.2, 120.4) give (30.1,
                            // 120.2).
                            val startPos = modifyFenceList[index - 1].latLng
                            val endPos =
                                if (index + 1 < modifyFenceList.size) modifyFenceList[index + 1].latLng else modifyFenceList[0].latLng
                            val xPos = startPos.latitude + (endPos.latitude - startPos.latitude) / 2
                            val yPos = startPos.longitude + (endPos.longitude - startPos.longitude) / 2
                            bean.latLng = LatLng(xPos, yPos)
                        }
                    }
                    // The polygon is drawn first and then the markers. setMarkerDrag removes its
                    // own previous markers, while the polygon relies on the map having just been
                    // cleared.
                    setPolygonModify()
                    setMarkerDrag(modifyFenceList)
                }
                // The save bar is hidden when a point is picked for editing and reappears once its
                // shape has changed.
                if (v.llBtn.visibility == View.INVISIBLE) v.llBtn.visibility = View.VISIBLE
            }

        })
        mBaiduMap?.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLngClick: LatLng) {
                // A tap while an info window is open only closes that window.
                if (isInfoWindowShow) {
                    mBaiduMap?.hideInfoWindow()
                    isInfoWindowShow = false
                } else {
                    // Otherwise, when a shape is under edit, the whole shape is moved so that the
                    // center of its bounding box lands on the tapped point.
                    if (!mModifyPointList.isNullOrEmpty()) {
                        mBaiduMap?.clear()
                        mPointsStr?.let {
                            if (it.isNotEmpty())
                                getSelectLatLng(it)
                        }
                        // Offsets are taken from the bounds center and then added to the tap
                        // position. Example: with center (30.0, 120.0), vertex (30.001, 120.002)
                        // and tap (31.0, 121.0), the offset (0.001, 0.002) gives (31.001,
                        // 121.002). Tags are kept, so midpoints stay midpoints.
                        val currentCenterPoint = getCenterPoint2(mModifyPointList!!)
                        val pointList = getCenterPointDistance(currentCenterPoint, mModifyPointList!!)
                        // pointList is a new list built from the old entries, so clearing
                        // mModifyPointList here loses nothing.
                        mModifyPointList?.clear()
                        pointList.forEach {
                            val latLng = it.latLng
                            val x = latLngClick.latitude + latLng.latitude
                            val y = latLngClick.longitude + latLng.longitude
                            mModifyPointList!!.add(LoadMarkerBean(LatLng(x, y), it.type))
                        }
                        setPolygonModify()
                        setMarkerDrag(mModifyPointList!!)
                        // The address shown is that of the tap, which is now the shape's bounds
                        // center.
                        getAddress(latLngClick.latitude, latLngClick.longitude, v.tvAddress)
                        if (v.llBtn.visibility == View.INVISIBLE) v.llBtn.visibility = View.VISIBLE
                    }
                }

            }

            override fun onMapPoiClick(p0: MapPoi?) {

            }

        })
        // Only the save button is wired here; onClick also handles the name views.
        v.btnSave.setOnClickListener(this)
    }

    //判断信息窗口是否显示
    var isInfoWindowShow = false
    /**
     * Opens an info window on a midpoint marker, with a button that promotes the midpoint to a
     * draggable vertex at the same position. With 8 or more type 4 entries, a toast is shown and
     * nothing changes. The promoted entry replaces the midpoint in place, so no new midpoints are
     * added around it and the list length stays the same. isInfoWindowShow records the open window
     * so the next map tap closes it.
     */
    private fun modifyXuPoint(markerPos: Int, mMarkerA: Marker) {
        if (mModifyPointList.isNullOrEmpty()) return
        //创建inforWindow
        val view = View.inflate(this, R.layout.view_point_drag_add, null)
        view.findViewById<LinearLayout>(R.id.btn_add_point).setOnClickListener {
            val addPointNumber = mModifyPointList?.count { it.type == 4 } ?: 0
            if (addPointNumber >= 8) {
                ToastUtil.showText(this, resources.getString(com.dorrora.scene.R.string.text_9_3_0_81), 3)
                mBaiduMap!!.hideInfoWindow()
                return@setOnClickListener
            }
            // removeAt followed by add at the same index swaps the entry without shifting any
            // other index, so the pos values on existing markers stay valid.
            mModifyPointList!!.removeAt(markerPos)
            mModifyPointList!!.add(markerPos, LoadMarkerBean(mMarkerA.position, 4))
            mBaiduMap?.addOverlay(
                addDraggableMarkerOptions(
                    mMarkerA.position,
                    markerPos,
                    R.drawable.icon_sub_marker_add,
                    true,
                    4
                )
            )
            // The old fixed marker is removed, and a draggable one with tag 4 and the same pos has
            // just been added in its place.
            mMarkerA.remove()
            mBaiduMap?.hideInfoWindow()
            isInfoWindowShow = false
            if (v.llBtn.visibility == View.INVISIBLE) v.llBtn.visibility = View.VISIBLE
        }
        val mInfoWindow = InfoWindow(view, mMarkerA.position, -DpUtil.dp2px(0))
        // 显示InfoWindow
        mBaiduMap?.showInfoWindow(mInfoWindow)
        isInfoWindowShow = true
    }

    /**
     * Shows the info window for a nearby point, looked up by the marker's pos in mNearPointList.
     * Its buttons open the route editor, start editing the point's fence, or delete the point. The
     * address line is filled in later by reverse geocoding.
     */
    private fun modifyFence(markerPosition: Int, marker: Marker) {
        val bean = mNearPointList?.get(markerPosition) ?: return
        val infoView = View.inflate(this, R.layout.view_map_point_infowindow, null)
        val tvName = infoView.findViewById<TextView>(R.id.tv_name)
        val tvAddress = infoView.findViewById<TextView>(com.dorrora.maintain.R.id.tv_address)
        val tvLineQuery = infoView.findViewById<TextView>(R.id.btn_line)
        val tvModify = infoView.findViewById<TextView>(R.id.btn_modify)
        val tvDelete = infoView.findViewById<TextView>(com.dorrora.carapply.R.id.btn_delete)
        tvName.text = bean.name
        val saveLat = bean.lat
        val saveLng = bean.lng
        getAddress(saveLat, saveLng, tvAddress)
        tvLineQuery.setOnClickListener {
            // The route screen receives the bean's mainId and type.
            val intent = Intent(this, RouteNearEditActivity::class.java)
            intent.putExtra("id", bean.mainId)
            intent.putExtra("type", bean.type)
            startActivity(intent)
            mBaiduMap?.hideInfoWindow()
            isInfoWindowShow = false
        }

        // Starting an edit parses the bean's fence into the vertex and midpoint list, removes the
        // previous editable polygon and center marker, and draws the new editable shape. Nothing
        // changes on the map except the marker removal when the bean has no fence string.
        tvModify.setOnClickListener {
            val pointsStr = bean.points
            if (!pointsStr.isNullOrEmpty()) {
                mModifyPointList = getModifyFenceList(pointsStr)
                mModifyFence?.remove()
                mModifyMarker?.remove()
                mShapeType = bean.type
                if (!mModifyPointList.isNullOrEmpty()) {
                    // getModifyFenceList already placed the midpoints; this pass recomputes each
                    // one from its neighbours with the same halving.
                    mModifyPointList?.forEachIndexed { index, loadMarkerBean ->
                        if (loadMarkerBean.type == 5) {
                            val startPos = mModifyPointList!![index - 1].latLng
                            val endPos =
                                if (index + 1 < mModifyPointList!!.size) mModifyPointList!![index + 1].latLng else mModifyPointList!![0].latLng
                            val xPos = startPos.latitude + (endPos.latitude - startPos.latitude) / 2
                            val yPos = startPos.longitude + (endPos.longitude - startPos.longitude) / 2
                            loadMarkerBean.latLng = LatLng(xPos, yPos)
                        }
                    }
                    setMarkerDrag(mModifyPointList!!)
                    setPolygonModify()

                }
                // If another point was under edit, its fence and a static marker are drawn back so
                // it shows again as a normal nearby point. Its pos is the last index with a
                // matching id in mNearPointList, or -1 when there is none.
                mModifyBean?.let {
                    setFence(it, it.points)
                    val bitmap =
                        if (it.type == 2) BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end) else BitmapDescriptorFactory.fromResource(
                            R.drawable.icon_work_start
                        )
                    val args = Bundle()
                    args.putInt("type", 1)
                    val pos = mNearPointList?.indexOfLast { it2 -> it.id == it2.id } ?: -1
                    args.putInt("pos", pos)
                    val option: OverlayOptions = MarkerOptions()
                        .icon(bitmap)
                        .extraInfo(args)
                        .position(LatLng(it.lat, it.lng))
                        .animateType(MarkerOptions.MarkerAnimateType.grow)
                    mBaiduMap?.addOverlay(option)
                }
                // The picked bean becomes the one under edit. save reads mModifyPointId, and save
                // and the name dialog both read mShapeType.
                mModifyBean = bean
                mModifyPointId = bean.id
                v.tvName.text = bean.name
                // Type 2 fills the tips format with the unloading-point string; any other type
                // fills it with a different string.
                v.tvTips.text = when (bean.type) {
                    2 -> String.format(
                        resources.getString(com.dorrora.scene.R.string.text_9_4_0_68),
                        resources.getString(com.dorrora.scene.R.string.sub_unloading_point)
                    )

                    else -> String.format(
                        resources.getString(com.dorrora.scene.R.string.text_9_4_0_68),
                        resources.getString(com.dorrora.scene.R.string.sub_decoration)
                    )
                }
                getAddress(bean.lat, bean.lng, v.tvAddress)
            }
            // The clicked marker is removed because the editable center marker now stands for this
            // point. The save bar stays hidden until the shape changes.
            marker.remove()
            mBaiduMap?.hideInfoWindow()
            isInfoWindowShow = false
            if (v.llBtn.visibility == View.VISIBLE) v.llBtn.visibility = View.INVISIBLE

        }
        // Deletion waits for confirmation in a tips dialog. The dialog message names the point
        // kind by bean.type, and "isDelete" is set to 1.
        tvDelete.setOnClickListener {
            val tipsDialog = TipsDialogFragment()
            tipsDialog.setOnSureClickListener(object : TipsDialogFragment.IOnSureClickListener {
                override fun onSureClick(position: Int) {
                    delete(bean.type, bean.id)
                    mBaiduMap?.hideInfoWindow()
                    isInfoWindowShow = false
                }
            })
            val args = Bundle()
            if (bean.type == 2) {
                args.putString(
                    "tips",
                    String.format(
                        resources.getString(com.dorrora.scene.R.string.text_9_3_0_66),
                        resources.getString(com.dorrora.common.R.string.unloading_point)
                    )
                )
            } else {
                args.putString(
                    "tips",
                    String.format(
                        resources.getString(com.dorrora.scene.R.string.text_9_3_0_66),
                        resources.getString(com.dorrora.scene.R.string.loading_point)
                    )
                )
            }
            args.putInt("isDelete", 1)
            tipsDialog.arguments = args
            tipsDialog.show(supportFragmentManager, "TipsDialogFragment")
        }
        //创建inforWindow
        val mInfoWindow = InfoWindow(infoView, marker.position, -DpUtil.dp2px(30))
        // 显示InfoWindow
        mBaiduMap?.showInfoWindow(mInfoWindow)
        isInfoWindowShow = true
    }

    /**
     * Runs the same editing setup as the modify button, for the point named by modifyChildId when
     * it first arrives in the nearby response. It also draws this bean's own fence with setFence,
     * so a static outline stays under the editable polygon. It does nothing when the bean has no
     * fence string.
     */
    private fun showModifyFence(bean: NearMapPointBean) {
        val pointsStr = bean.points
        if (!pointsStr.isNullOrEmpty()) {
            mModifyPointList = getModifyFenceList(pointsStr)
            mModifyFence?.remove()
            mModifyMarker?.remove()
            mShapeType = bean.type
            if (!mModifyPointList.isNullOrEmpty()) {
                mModifyPointList?.forEachIndexed { index, loadMarkerBean ->
                    if (loadMarkerBean.type == 5) {
                        val startPos = mModifyPointList!![index - 1].latLng
                        val endPos =
                            if (index + 1 < mModifyPointList!!.size) mModifyPointList!![index + 1].latLng else mModifyPointList!![0].latLng
                        val xPos = startPos.latitude + (endPos.latitude - startPos.latitude) / 2
                        val yPos = startPos.longitude + (endPos.longitude - startPos.longitude) / 2
                        loadMarkerBean.latLng = LatLng(xPos, yPos)
                    }
                }
                setMarkerDrag(mModifyPointList!!)
                setPolygonModify()

            }
            setFence(bean, pointsStr)
            // mModifyBean is still null on the first call, so no static marker is added then.
            if (mModifyBean != null) {
                val bitmap =
                    if (bean.type == 2) BitmapDescriptorFactory.fromResource(R.drawable.icon_work_end) else BitmapDescriptorFactory.fromResource(
                        R.drawable.icon_work_start
                    )
                val args = Bundle()
                args.putInt("type", 1)
                val pos = mNearPointList?.indexOfLast { it.id == bean.id } ?: -1
                args.putInt("pos", pos)
                val option: OverlayOptions = MarkerOptions()
                    .icon(bitmap)
                    .extraInfo(args)
                    .position(LatLng(bean.lat, bean.lng))
                    .animateType(MarkerOptions.MarkerAnimateType.grow)
                mBaiduMap?.addOverlay(option)
            }
            mModifyBean = bean
            mModifyPointId = bean.id
            v.tvName.text = bean.name
            v.tvTips.text = when (bean.type) {
                2 -> String.format(
                    resources.getString(com.dorrora.scene.R.string.text_9_4_0_68),
                    resources.getString(com.dorrora.scene.R.string.sub_unloading_point)
                )

                else -> String.format(
                    resources.getString(com.dorrora.scene.R.string.text_9_4_0_68),
                    resources.getString(com.dorrora.scene.R.string.sub_decoration)
                )
            }
            getAddress(bean.lat, bean.lng, v.tvAddress)
        }
    }

    /**
     * Marker overlays last added by setMarkerDrag, kept so the next call can remove them.
     */
    private var mOverlayList = ArrayList<Overlay>()
    /**
     * Center icon of the editable polygon, removed when another point is picked for editing.
     */
    private var mModifyMarker: Overlay? = null
    /**
     * Reusable options buffer, cleared at the start of each setMarkerDrag call.
     */
    private val listMarker = ArrayList<OverlayOptions>()
    /**
     * Rebuilds one marker per entry of the editable list, each with its list index as pos. Tag 4
     * entries become draggable vertex markers; every other entry becomes a fixed midpoint marker
     * tagged 5.
     */
    private fun setMarkerDrag(modifyFenceList: List<LoadMarkerBean>) {
        if (mOverlayList.isNotEmpty()) {
            mOverlayList.forEach {
                it.remove()
            }
        }
        listMarker.clear()
        for (index in modifyFenceList.indices) {
            val latLng = modifyFenceList[index].latLng
            if (modifyFenceList[index].type == 4) {
                listMarker.add(
                    addDraggableMarkerOptions(
                        latLng,
                        index,
                        R.drawable.icon_sub_marker_add,
                        true,
                        4
                    )
                )
            } else {
                listMarker.add(
                    addDraggableMarkerOptions(
                        latLng,
                        index,
                        R.drawable.icon_fence_marker_point,
                        false,
                        5
                    )
                )
            }
        }
        // The result is cast to ArrayList so it can be stored for removal on the next call.
        mOverlayList = mBaiduMap?.addOverlays(listMarker) as ArrayList<Overlay>
    }

    /**
     * Builds a marker anchored at its center. Its extraInfo carries the zIndex argument as "type"
     * and the index as "pos". The marker's own z-index is always 4, higher than the editable
     * polygon's 3.
     */
    private fun addDraggableMarkerOptions(
        latLng: LatLng,
        index: Int,
        res: Int,
        isDraggable: Boolean,
        zIndex: Int
    ): OverlayOptions {
        val bitmap = BitmapDescriptorFactory
            .fromResource(res)
        val args = Bundle()
        args.putInt("type", zIndex)
        args.putInt("pos", index)
        return MarkerOptions().icon(bitmap)
            .position(latLng)
            .anchor(0.5f, 0.5f)
            .draggable(isDraggable)
            .extraInfo(args)
            .zIndex(4)
    }

    /**
     * Reverse-geocodes the position and writes the result's string form into tvAddress when it
     * arrives; an error leaves the text unchanged.
     */
    private fun getAddress(savedLat: Double, savedLng: Double, tvAddress: TextView?) {
        BaiduGeoCode.reverseGeoCode(LatLng(savedLat, savedLng), object : OnPubCallBack {
            override fun onSuccess(msg: String, obj: Any) {
                tvAddress?.text = obj.toString()
            }

            override fun onError(status: Int, msg: String) {

            }
        })
    }

    /**
     * Editable polygon overlay, removed when another point is picked for editing.
     */
    private var mModifyFence: Overlay? = null
    /**
     * The shape under edit: vertices tagged 4, plus midpoints tagged 5 at the odd indices when the
     * fence was parsed with fewer than 8 vertices.
     */
    private var mModifyPointList: ArrayList<LoadMarkerBean>? = null
    /**
     * Nearby points as last drawn by setNearPoint; type 1 markers index into this list by pos.
     */
    private var mNearPointList: List<NearMapPointBean>? = null
    /**
     * Requests nearby points around a position, subscribing on the io scheduler and handling the
     * result on the main thread. A non-zero errorCode or a request error leaves the map unchanged.
     */
    private fun getNearPoint(lat: Double, lng: Double) {
        val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
        mDisposable = apiService.getNearBsAndUnload(lat, lng).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.errorCode == 0) {
                    it.results?.let { it2 ->
                        val list = ArrayList<NearMapPointBean>()
                        // Every bean except childId and the point under edit is collected as a
                        // neighbour. The bean under edit opens its editable shape and frames the
                        // map on its fence only on the first response; after that,
                        // isFirstShowModifyFence is false.
                        it2.forEach { bean ->
                            if (bean.id != childId && bean.id != mModifyPointId) {
                                list.add(bean)
                            }
                            if (bean.id == mModifyPointId && isFirstShowModifyFence) {
                                showModifyFence(bean)
                                val pointsStr = bean.points
                                if (!pointsStr.isNullOrEmpty()) {
                                    // The map is framed on the plain vertex list, not on the
                                    // editable list.
                                    showMapFenceBounds(getOtherFenceList(pointsStr), mBaiduMap)
                                }
                                isFirstShowModifyFence = !isFirstShowModifyFence
                            }
                        }
                        setNearPoint(list)
                    }
                }
            }, {

            })
    }

    /**
     * Draws the editable polygon through every entry in list order, midpoints included; since the
     * midpoints lie on the edges, the outline matches the vertices alone. It needs more than 2
     * entries and adds a center icon chosen by mShapeType, where 2 gives the end icon. Both
     * overlays are kept so a later edit can remove them.
     */
    private fun setPolygonModify() {
        mModifyPointList?.let {
            if (it.size > 2) {
                val list = ArrayList<LatLng>()
                it.forEach {
                    list.add(it.latLng)
                }
                val mPolygonOptions: OverlayOptions = PolygonOptions()
                    .points(list)
                    .stroke(Stroke(DpUtil.dp2px(2), Color.parseColor("#3794FF")))
                    .fillColor(Color.parseColor("#333AA7FF"))
                    .zIndex(3)
                mModifyFence = mBaiduMap?.addOverlay(mPolygonOptions)

                val modifyCenter = getCenterPoint2(it)
                val bitmap = if (mShapeType == 2)
                    BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_work_end)
                else BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_work_start)
                val option: OverlayOptions = MarkerOptions()
                    .icon(bitmap)
                    .position(modifyCenter)
                    .animateType(MarkerOptions.MarkerAnimateType.grow)
                mModifyMarker = mBaiduMap?.addOverlay(option)
            }
        }
    }

    /**
     * Draws the passed-in fence as a dotted polygon when it has at least 3 vertices and marks its
     * bounds center. It then requests nearby points around that center, so every redraw of this
     * fence also refreshes the neighbours.
     */
    private fun setPolygon() {
        if (redFenceLatLngList.size > 2) {
            val mPolygonOptions: OverlayOptions = PolygonOptions()
                .points(redFenceLatLngList)
                .stroke(Stroke(DpUtil.dp2px(2), Color.parseColor("#EF5A5A")))
                .dottedStroke(true)
                .fillColor(Color.parseColor("#30EF5A5A"))
                .zIndex(1)
            val polygon = mBaiduMap?.addOverlay(mPolygonOptions) as Polygon
            val centerPoint = getCenterPoint(redFenceLatLngList)
            centerPoint?.let {
                val bitmap =
                    if ((mSubmitType != 3) && mSubmitType != 4)
                        BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_work_start)
                    else
                        BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_work_end)
                val option: OverlayOptions = MarkerOptions()
                    .icon(bitmap)
                    .position(centerPoint)
                    .animateType(MarkerOptions.MarkerAnimateType.grow)
                mBaiduMap?.addOverlay(option)
                getNearPoint(it.latitude, it.longitude)
            }
        }

    }

    /**
     * Stores the list and draws one marker per point, tagged 1, with its index in this same list
     * as pos so modifyFence can find the bean again. Type 1 gets the start icon and other types
     * the end icon. Fences are drawn after all markers are added.
     */
    private fun setNearPoint(bsAndUnload: List<NearMapPointBean>) {
        mNearPointList = bsAndUnload
        val optionsList = ArrayList<OverlayOptions>()
        bsAndUnload.forEachIndexed { pos, bean ->
            if (bean.id != mModifyPointId) {
                val bitmap =
                    if (bean.type == 1) BitmapDescriptorFactory.fromResource(R.drawable.icon_work_start) else BitmapDescriptorFactory.fromResource(
                        R.drawable.icon_work_end
                    )
                val args = Bundle()
                args.putInt("type", 1)
                args.putInt("pos", pos)
                val option = MarkerOptions()
                    .icon(bitmap)
                    .position(LatLng(bean.lat, bean.lng))
                option.extraInfo(args)
                optionsList.add(option)
            }
        }
        mBaiduMap?.addOverlays(optionsList)
        bsAndUnload.forEach {
            val pointsStr = it.points
            if (it.id != mModifyPointId) {
                setFence(it, pointsStr)
            }
        }
    }

    /**
     * Shared buffer returned by getOtherFenceList.
     */
    private var mOtherList = ArrayList<LatLng>()
    /**
     * Parses a "lng,lat;lng,lat" string into LatLng points, swapping each pair to (lat, lng).
     * Example: "120.1,30.2;120.3,30.4" gives (30.2, 120.1) and (30.4, 120.3). Trailing empty
     * pieces, such as after a final ";", are dropped. Each call clears and refills the same
     * mOtherList and returns it; an empty string returns it untouched, still holding the previous
     * result.
     */
    private fun getOtherFenceList(modifyFence: String?): ArrayList<LatLng> {
        if (TextUtils.isEmpty(modifyFence)) return mOtherList
        mOtherList.clear()
        val pointList = modifyFence!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        pointList.forEach {
            val latLngStr = it.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val lat = latLngStr[1].toDouble()
            val lng = latLngStr[0].toDouble()
            val latLng = LatLng(lat, lng)
            mOtherList.add(latLng)
        }
        return mOtherList
    }

    /**
     * Type of the point under edit. 1 saves through the loading endpoint and anything else through
     * the unloading one; 2 also selects the end icon and the unload texts.
     */
    private var mShapeType = 0
    /**
     * Parses a fence string into an editable list of vertices tagged 4. With 8 or more vertices,
     * the list is returned without midpoints. Otherwise one midpoint per edge is added, with the
     * last edge closing back to the first vertex, so vertices A, B, C become A, AB, B, BC, C, CA.
     */
    private fun getModifyFenceList(modifyFence: String?): ArrayList<LoadMarkerBean> {
        if (TextUtils.isEmpty(modifyFence)) return ArrayList()
        val list = ArrayList<LoadMarkerBean>()
        val pointList = modifyFence!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        pointList.forEach {
            val latLngStr = it.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val lat = latLngStr[1].toDouble()
            val lng = latLngStr[0].toDouble()
            val latLng = LatLng(lat, lng)
            list.add(LoadMarkerBean(latLng, 4))
        }
        if (list.size >= 8) {
            return list
        }
        val list2 = ArrayList<LatLng>()
        list.forEachIndexed { index, loadMarkerBean ->
            val startPos = loadMarkerBean.latLng
            val endPos = if (index + 1 < list.size) list[index + 1].latLng else list[0].latLng
            var xPos = startPos.latitude
            var yPos = startPos.longitude
            // Example: (30.0, 120.0) to (30.2, 120.4) gives the midpoint (30.1, 120.2). A zero
            // difference leaves that coordinate unchanged.
            val subXPos = endPos.latitude - startPos.latitude
            val subYPos = endPos.longitude - startPos.longitude
            if (subXPos != 0.0)
                xPos += subXPos / 2
            if (subYPos != 0.0)
                yPos += subYPos / 2
            list2.add(LatLng(xPos, yPos))
        }
        // Each insertion shifts later entries by one, which is why the target index grows by 2 per
        // midpoint. Inserting at 1, 3 and 5 into A, B, C yields the alternating order.
        list2.forEachIndexed { index, latLng ->
            list.add(1 + 2 * index, LoadMarkerBean(latLng, 5))
        }
        return list
    }

    /**
     * Bean currently under edit, used to draw it back as a normal point when another one is
     * picked.
     */
    private var mModifyBean: NearMapPointBean? = null
    /**
     * Parses the passed-in fence into redFenceLatLngList, which is cleared first, and draws it.
     * Callers clear the map beforehand.
     */
    private fun getSelectLatLng(pointsStr: String) {
        if (TextUtils.isEmpty(pointsStr)) {
            return
        }
        redFenceLatLngList.clear()
        val pointList = pointsStr.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        pointList.forEach {
            val latLngStr = it.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val lat = latLngStr[1].toDouble()
            val lng = latLngStr[0].toDouble()
            val latLng = LatLng(lat, lng)
            redFenceLatLngList.add(latLng)
        }
        setPolygon()
    }

    /**
     * Returns the center of the bounding box, not the average of the points. Example: (30, 120),
     * (30, 121) and (31, 120) give (30.5, 120.5).
     */
    private fun getCenterPoint(latLngList: List<LatLng>): LatLng? {
        val builder = LatLngBounds.Builder()
        for (latLng in latLngList) {
            builder.include(latLng)
        }
        return builder.build().center
    }

    /**
     * Bounding-box center for the editable list. Midpoints lie inside the vertices' box, so they
     * do not shift it.
     */
    private fun getCenterPoint2(latLngList: List<LoadMarkerBean>): LatLng {
        val builder = LatLngBounds.Builder()
        for (latLng in latLngList) {
            builder.include(latLng.latLng)
        }
        return builder.build().center
    }

    /**
     * Draws a non-editable fence of 3 or more points at z-index 0, below the passed-in fence (1)
     * and the editable one (3). Status 1 picks one of two styles by whether type is 1; any other
     * status uses a third style.
     */
    private fun setFence(bs: NearMapPointBean, fenceStr: String?) {
        if (!fenceStr.isNullOrEmpty()) {
            val points = getOtherFenceList(fenceStr)
            if (points.size >= 3) {
                val mPolygonOptions: OverlayOptions =
                    if (bs.status == 1)
                        if (bs.type == 1)
                            PolygonOptions()
                                .points(points)
                                .stroke(Stroke(DpUtil.dp2px(2), Color.parseColor("#7D3AFF")))
                                .fillColor(Color.parseColor("#337D3AFF"))
                                .zIndex(0)
                        else PolygonOptions()
                            .points(points)
                            .stroke(Stroke(DpUtil.dp2px(2), Color.parseColor("#FFA03A")))
                            .fillColor(Color.parseColor("#33FFA03A"))
                            .zIndex(0)
                    else
                        PolygonOptions()
                            .points(points)
                            .stroke(Stroke(DpUtil.dp2px(2), Color.parseColor("#909399")))
                            .fillColor(Color.parseColor("#33909399"))
                            .zIndex(0)
                mBaiduMap?.addOverlay(mPolygonOptions)
            }
        }
    }


    /**
     * 相对中心点两点间距
     */
    private fun getCenterPointDistance(
        lastPoint: LatLng,
        currentPoints: List<LoadMarkerBean>
    ): List<LoadMarkerBean> {
        // Returns each point's offset from lastPoint as a LatLng of (latitude difference,
        // longitude difference) in degrees, keeping its tag. Map clicks add these offsets to the
        // tap position.
        val list = ArrayList<LoadMarkerBean>()
        val x1 = lastPoint.longitude
        val y1 = lastPoint.latitude
        for (i in currentPoints.indices) {
            val x2 = currentPoints[i].latLng.longitude
            val y2 = currentPoints[i].latLng.latitude
            val x = x2 - x1
            val y = y2 - y1
            val latLng = LatLng(y, x)
            list.add(LoadMarkerBean(latLng, currentPoints[i].type))
        }
        return list
    }

    /**
     * Handles the save button and the name views. The name dialog's result only changes the text
     * of tvName on screen.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> {
                save()
            }

            R.id.tv_edit_name, R.id.tv_name -> {
                val inputDialog = InputDialogFragment()
                inputDialog.setOnSureClickListener(object : InputDialogFragment.IOnSureClickListener {
                    override fun onSureClick(position: Int, content: String) {
                        this@EditNearMapPointActivity.v.tvName.text = "$content"
                    }

                })
                val args = Bundle()
                // The dialog title follows mShapeType: 2 uses the add-unload text, and other
                // values use the add-load text.
                if (mShapeType == 2) args.putString(
                    "tips",
                    resources.getString(com.dorrora.scene.R.string.add_unload)
                )
                else
                    args.putString("tips", resources.getString(com.dorrora.scene.R.string.add_load))
                args.putString("hint", resources.getString(com.dorrora.carapply.R.string.please_enter_a_name))
                inputDialog.arguments = args
                inputDialog.show(supportFragmentManager, "InputDialogFragment")
            }
        }
    }

    /**
     * Lets only the first nearby response open the point under edit, so refetches after later
     * redraws leave the current edit alone.
     */
    private var isFirstShowModifyFence = true

    /**
     * Saves the shape under edit. Only tag 4 vertices are written, as "lng,lat" pairs joined by
     * ";", the same format the parsers read: vertices (30.1, 120.2) and (30.3, 120.4) give
     * "120.2,30.1;120.4,30.3". The bounds center is sent as the point's position. The screen
     * finishes on errorCode 0, and the response message is shown either way.
     */
    private fun save() {
        // Nothing is saved until a point is under edit.
        if (mModifyPointId == 0) return
        var points = ""
        mModifyPointList?.forEach {
            if (it.type == 4) {
                val latLng = it.latLng
                points = if (TextUtils.isEmpty(points)) {
                    latLng.longitude.toString() + "," + latLng.latitude
                } else {
                    points + ";" + latLng.longitude + "," + latLng.latitude
                }
            }
        }
        val modifyCenter = getCenterPoint2(mModifyPointList!!)

        // mShapeType 1 goes to the loading update; any other value goes to the unloading update.
        if (mShapeType == 1) {
            val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
            //装货
            mDisposable = apiService.bsLocationUpdate(mModifyPointId, points, modifyCenter.latitude, modifyCenter.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        finish()
                    }
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }, {

                })
        } else {
            val apiService = RetrofitManager.retrofit.create(ApiService::class.java)
            //卸货
            mDisposable =
                apiService.unloadingLocationUpdate(mModifyPointId, points, modifyCenter.latitude, modifyCenter.longitude)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.errorCode == 0) {
                            finish()
                        }
                        ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                    }, {

                    })
        }
    }

    /**
     * Deletes a point through the loading endpoint for type 1 or the unloading endpoint otherwise,
     * passing 1 as the second argument. On success the map is cleared and the passed-in fence
     * redrawn, which re-requests the neighbours so the deleted point drops out. The editable shape
     * is then drawn again on top.
     */
    fun delete(type: Int, id: Int) {
        if (type == 1) {
            //删除装货
            mDisposable = RetrofitManager.retrofit.create(ApiService::class.java).bsLocationDelete(id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.errorCode == 0) {
                        mBaiduMap?.clear()
                        mPointsStr?.let { point ->
                            if (point.isNotEmpty())
                                getSelectLatLng(point)
                        }
                        val modifyFenceList = mModifyPointList
                        if (!modifyFenceList.isNullOrEmpty()) {
                            setPolygonModify()
                            setMarkerDrag(modifyFenceList)
                        }
                    }
                    // The server message is shown whether or not the delete succeeded.
                    ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                }, {

                })
        } else {
            //删除卸货
            mDisposable =
                RetrofitManager.retrofit.create(ApiService::class.java).unloadingLocationDelete(id, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.errorCode == 0) {
                            mBaiduMap?.clear()
                            mPointsStr?.let { point ->
                                if (point.isNotEmpty())
                                    getSelectLatLng(point)
                            }
                            val modifyFenceList = mModifyPointList
                            if (!modifyFenceList.isNullOrEmpty()) {
                                setPolygonModify()
                                setMarkerDrag(modifyFenceList)
                            }
                        }
                        ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
                    }, {
                    })
        }
    }
}
