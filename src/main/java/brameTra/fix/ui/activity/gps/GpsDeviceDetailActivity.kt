/*
 * Shows the details of one GPS device and lets the user act on it. The device id comes from the
 * launching intent. Each resume asks GpsVm for the detail, and the mGpsDetailData observer passes
 * it to showPageData. showPageData fills the labels, status icons, power and ACC text and a Baidu
 * map marker, and caches the ids that later clicks and status updates send back. Changing the
 * status radio buttons opens a confirm dialog that calls gpsUpdate, and the mUnBindData observer
 * checks the matching button once the result reports success. The other buttons open related
 * screens with the cached fields or copy the shown text to the clipboard.
 */
package brameTra.fix.ui.activity.gps

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import quasara.data.model.GpsDeviceModel
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.common.utils.StringUtil
import com.dorrora.common.widget.MyRadioButton
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.UiSettings
import com.baidu.mapapi.model.LatLng
import java.io.Serializable
import brameTra.carManger.view.CarTrackLogActivity
import brameTra.fix.vm.GpsVm
import brameTra.instruction.InstructionActivity
import brameTra.utils.ClickUtil
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityGpsDeviceDetailBinding
import brameTra.fix.ui.activity.google.activity.GoogleCarTrajectoryActivity
import brameTra.fix.ui.activity.here.activity.HereCarTrajectoryActivity

/** @Des: 设备详情 */
class GpsDeviceDetailActivity : BaseActivity<GpsVm, ActivityGpsDeviceDetailBinding>(), View.OnClickListener {
    /**
     * Public fields filled by showPageData from the last detail load; together with mStatusVal
     * they form the argument list of every gpsUpdate call.
     */
    @JvmField
    var mDeviceId: String? = null

    @JvmField
    var mGpsId: String? = null

    @JvmField
    var mProductId: String? = null

    @JvmField
    var mSupplierId: String? = null

    /**
     * Null until the user confirms a status change, then 1 for rbCommon or 0 for rbDown; while it
     * is null the mUnBindData observer leaves both radio buttons alone.
     */
    @JvmField
    var mStatusVal: Int? = null//状态值

    @JvmField
    var mUserBind: Int? = null

    /**
     * Cached from the last detail load for the SIM screen, the distribution screen and the
     * trajectory screen; they stay null until the first detail arrives.
     */
    private var mSimNumStr: String? = null
    private var mIccIdStr: String? = null
    private var mDueDate: String? = null
    private var mCarNum: String? = null
    private var mBaiduMap: BaiduMap? = null
    override fun initView() {
        setTitle(getString(com.dorrora.common.R.string.details))
        // onResume and several click handlers use this value with !!, so a launch without a
        // "deviceId" extra throws there.
        mDeviceId = intent.getStringExtra("deviceId")
        mBaiduMap = v.mapView.map
        v.mapView.showZoomControls(false)
        // Only users whose ugid is 2 see the bottom action bar; every other group has it removed
        // from the layout.
        if (BaseUser.currentUser.ugid == 2) {
            v.llBottom.visibility = View.VISIBLE
        } else {
            v.llBottom.visibility = View.GONE
        }
        val uiSettings: UiSettings? = mBaiduMap?.uiSettings;//获取地图控件引用
        uiSettings?.isRotateGesturesEnabled = false;//禁用手势旋转
        uiSettings?.isZoomGesturesEnabled = true;//可以缩放
        // The map sits inside the scroll view nsv. While a finger is down, the parent is told not
        // to intercept, so drags pan the map instead of scrolling the page. On ACTION_UP,
        // interception is allowed again.
        mBaiduMap?.setOnMapTouchListener {
            //抬起时允许父控件拦截事件
            if (it.action == MotionEvent.ACTION_UP) {
                v.nsv.requestDisallowInterceptTouchEvent(false)
            } else {
                //禁止父控件拦截子控件事件
                v.nsv.requestDisallowInterceptTouchEvent(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Any exception from resuming the map view is caught and dropped, so the detail request
        // below still runs.
        try {
            v.mapView.onResume()
        } catch (e: Exception) {
            e.fillInStackTrace()

        }
        // The detail is fetched again on every resume with false as the second argument; the
        // refresh button passes true instead.
        vm.gpsDetail(mDeviceId!!, false)
    }

    override fun onPause() {
        super.onPause()
        // The MapView is given the activity's pause and destroy calls, as the Baidu map SDK
        // expects of its hosts.
        v.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        v.mapView.onDestroy()
    }

    override fun initClick() {
        v.btnRefresh.setOnClickListener(this)
        v.btnChangeDistribution.setOnClickListener(this)
        v.btnUnbindCarNum.setOnClickListener(this)
        v.btnUnbindSim.setOnClickListener(this)
        v.btnLine.setOnClickListener(this)
        v.btnInstructions.setOnClickListener(this)
        v.btnCmcc.setOnClickListener(this)
        v.btnCopyCarNum.setOnClickListener(this)
        v.tvCarNum.setOnClickListener(this)
        v.btnCopyDeviceId.setOnClickListener(this)
        v.tvDeviceId.setOnClickListener(this)
        v.btnCopySim.setOnClickListener(this)
        v.tvSim.setOnClickListener(this)
        v.btnCopyCompany.setOnClickListener(this)
        v.tvCompanyName.setOnClickListener(this)
        // The dialog only asks for confirmation. This listener never sets the checked state
        // itself; that happens in the mUnBindData observer after a successful update, or in
        // showPageData on the next load.
        v.rbCommon.setOnActionListener(object : MyRadioButton.ActionListener {
            override fun onInterceptClick(): Boolean {
                val tipsDialogFragment = TipsDialogFragment()
                tipsDialogFragment.setOnSureClickListener(object :
                    TipsDialogFragment.IOnSureClickListener {
                    override  fun onSureClick(position: Int) {
                        // mStatusVal is set before the request so the result observer knows which
                        // button to check. The cached ids must already be filled by a detail load.
                        mStatusVal = 1
                        vm.gpsUpdate(mGpsId, mProductId, mSupplierId, mDeviceId, mStatusVal, mUserBind)
                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_421))
                tipsDialogFragment.arguments = bundle
                tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                return true
            }
        })
        v.rbDown.setOnActionListener(object : MyRadioButton.ActionListener {
            override fun onInterceptClick(): Boolean {
                val tipsDialogFragment = TipsDialogFragment()
                tipsDialogFragment.setOnSureClickListener(object :
                    TipsDialogFragment.IOnSureClickListener {
                    override  fun onSureClick(position: Int) {
                        // Same flow as rbCommon, but with 0 and a different prompt string.
                        mStatusVal = 0
                        vm.gpsUpdate(mGpsId, mProductId, mSupplierId, mDeviceId, mStatusVal, mUserBind)
                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_422))
                tipsDialogFragment.arguments = bundle
                tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
                return true
            }
        })
    }

    override fun initData() {
        // Only errorCode 0 with non-null results updates the page; any other response is ignored
        // without a message.
        vm.mGpsDetailData.observe(this) {
            if (it.errorCode == 0) {
                it.results?.apply {
                    showPageData(this)
                }
            }
        }
        // On success with mStatusVal set, a value of 1 checks rbCommon and any other value checks
        // rbDown. showTextApi then gets the response's message and code for every result, success
        // or failure.
        vm.mUnBindData.observe(this) {
            if (it.errorCode == 0 && mStatusVal != null) {
                if (mStatusVal != 1) {
                    v.rbDown.isChecked = true
                } else {
                    v.rbCommon.isChecked = true
                }
            }
            ToastUtil.showTextApi(this, it.errorStr, it.errorCode)
        }
    }

    /**
     * Fills every view from one detail item and refreshes the cached fields used by clicks and
     * status updates; it runs again on each resume and refresh.
     */
    private fun showPageData(data: GpsDeviceModel.Item) {
        // When status is 0, the car number label gets the func_29 text appended in parentheses;
        // any other status shows the plain label.
        if (data.status == 0) {
            v.tvCarNumTips.text = StringUtil.contact(
                getString(com.dorrora.scene.R.string.carNumber),
                "(",
                getString(com.dorrora.scene.R.string.func_29),
                ")"
            )
        } else {
            v.tvCarNumTips.text = getString(com.dorrora.scene.R.string.carNumber)
        }
        // The branches are checked in order, so isConn 1 wins over status. For example, isConn 1
        // with status 0 shows bg_gps_phone_01, while isConn 0 with status 0 shows bg_gps_phone_03.
        // A status other than 0 or 1 without isConn 1 hides the icon.
        if (data.isConn == 1) {
            v.imgDeviceId.visibility = View.VISIBLE
            v.imgDeviceId.setImageResource(R.drawable.bg_gps_phone_01)
        } else if (data.status == 0) {
            v.imgDeviceId.visibility = View.VISIBLE
            v.imgDeviceId.setImageResource(R.drawable.bg_gps_phone_03)
        } else if (data.status == 1) {
            v.imgDeviceId.visibility = View.VISIBLE
            v.imgDeviceId.setImageResource(R.drawable.bg_gps_phone_02)
        } else {
            v.imgDeviceId.visibility = View.GONE
        }
        // Only simStatus values -1 through 3 have an icon; any other value hides the SIM icon.
        when (data.simStatus) {
            -1 -> {
                v.imgSim.setImageResource(R.drawable.bg_sim_03)
                v.imgSim.visibility = View.VISIBLE
            }
            0 -> {
                v.imgSim.setImageResource(R.drawable.bg_gps_phone_02)
                v.imgSim.visibility = View.VISIBLE
            }
            1 -> {
                v.imgSim.setImageResource(R.drawable.bg_gps_phone_01)
                v.imgSim.visibility = View.VISIBLE
            }
            2 -> {
                v.imgSim.setImageResource(R.drawable.bg_sim_01)
                v.imgSim.visibility = View.VISIBLE
            }
            3 -> {
                v.imgSim.setImageResource(R.drawable.bg_sim_02)
                v.imgSim.visibility = View.VISIBLE
            }

            else -> {
                //不显示
                v.imgSim.visibility = View.GONE
            }
        }
        // The ids are stored as strings because gpsUpdate and the distribution screen take them in
        // that form.
        mGpsId = data.id.toString()
        mProductId = data.productId.toString()
        mSupplierId = data.supplierId.toString()
        mSimNumStr = data.simNum
        mIccIdStr = data.iccid
        mUserBind = data.userBind
        mCarNum = data.carNum
        // mDueDate changes only when distInfo is present, so a load without it keeps the earlier
        // value. The expiry label below reads data.dueDate instead.
        data.distInfo?.let { mDueDate = it.dueDate }
        v.tvCarNum.text = data.carNum
        v.tvDeviceId.text = data.deviceId
        v.tvSim.text = mSimNumStr
        v.tvSimTime.text = data.simCardActiveTime
        v.tvModel.text = data.model
        v.tvDistributor.text = data.distInfo?.distName
        v.tvInTime.text = data.inboundDate
        v.tvExpirationTime.text = data.dueDate
        v.tvCompanyName.text =
            StringUtil.contact(
                data.companyInfo.company,
                " ",
                data.companyInfo.mobile
            )
        //供电 电池伏特数
        var lowV: String? = "(0V)";
        // An empty or null vol keeps "(0V)". A vol of "12.3" gives "(12.3V)", which is appended
        // after the power state text.
        if (!TextUtils.isEmpty(data.vol)) {
            lowV = StringUtil.contact("(", data.vol, "V)")
        }
        // ups 0 and 6 are shown in red and 1 in green. Any other value leaves the text and color
        // from the layout or from the previous load.
        when (data.ups) {//ups状态
            0 -> {
                v.tvPowerSupply.text =
                    StringUtil.contact(
                        getString(com.dorrora.common.R.string.power_off),
                        lowV
                    )
                v.tvPowerSupply.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.dorrora.scene.R.color.btn_red_noraml
                    )
                )
            }
            1 -> {
                v.tvPowerSupply.text =
                    StringUtil.contact(
                        getString(com.dorrora.common.R.string.normal_power_supply),
                        lowV
                    )
                v.tvPowerSupply.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.dorrora.scene.R.color.btn_green_noraml
                    )
                )
            }
            6 -> {
                v.tvPowerSupply.text =
                    StringUtil.contact(
                        getString(com.dorrora.common.R.string.power_off_low_power),
                        lowV
                    )
                v.tvPowerSupply.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.dorrora.scene.R.color.btn_red_noraml
                    )
                )
            }
        }
        // An accStatus of 1 gives the green ignition text. Every other value, 0 included, gives
        // the red stall text.
        val setAcc: String = if (data.accStatus == 1) {//1点火，否则熄火
            v.tvAcc.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.dorrora.scene.R.color.btn_green_noraml
                )
            )
            mContext.getString(com.dorrora.scene.R.string.ACC_ignition)
        } else {
            v.tvAcc.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.dorrora.scene.R.color.btn_red_noraml
                )
            )
            mContext.getString(com.dorrora.scene.R.string.ACC_stall)
        }
        v.tvAcc.text = setAcc
        v.tvSpeed.text =
            StringUtil.contact(data.speed.toString(), "km/h")
        v.tvLbs.text = data.lbsCount.toString()
        // gsm and gpsNum are appended to their labels in parentheses; for example, a gsm of 25
        // adds "(25)".
        v.tvCommunicationTimeTips.text =
            StringUtil.contact(getString(com.dorrora.scene.R.string.communication_time), "(" + data.gsm + ")")
        v.tvCommunicationTime.text = data.connTime
        v.tvLocationTimeTips.text =
            StringUtil.contact(getString(com.dorrora.common.R.string.location_time), "(" + data.gpsNum + ")")
        v.tvLocationTime.text = data.gpsTime
        v.tvDeviceVersion.text = data.version
        // The raw lat/lng is converted by Utils.gpsConverter once, and the result feeds the
        // address lookup, the marker and the camera.
        val l = LatLng(data.lat, data.lng)
        val latLng: LatLng
        latLng = Utils.gpsConverter(l)

        //百度坐标逆转地址
        setWgs84Address(v.tvAddress, latLng)
        val bitmapDescriptor: BitmapDescriptor =
            BitmapDescriptorFactory.fromResource(R.drawable.icon_detali_location_point)
        val options: OverlayOptions =
            MarkerOptions().icon(bitmapDescriptor)
                .position(latLng)
        // A new marker is added on each load, including every resume and refresh, and earlier
        // overlays are cleared first.
        mBaiduMap?.clear()
        mBaiduMap?.addOverlay(options)
        mBaiduMap?.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
        // The camera first jumps to the marker, then animates to zoom level 18.
        val zoom = MapStatusUpdateFactory.zoomTo(18f)
        mBaiduMap?.animateMapStatus(zoom)
        // The radio buttons follow the server status on every load: 0 checks rbDown and anything
        // else checks rbCommon, overwriting any local choice.
        if (data.status == 0) v.rbDown.isChecked = true
        else v.rbCommon.isChecked = true
    }

    /**
     * Starts an asynchronous reverse geocode of a copy of the given point. On success, the
     * callback writes data.toString() into the given view. On error nothing changes, so the view
     * keeps its earlier text.
     */
    fun setWgs84Address(textView: TextView,latLng: LatLng){
        val myLatLng = LatLng(latLng.latitude,latLng.longitude)
        BaiduGeoCode.reverseGeoCode(myLatLng, object : OnPubCallBack {
            override fun onSuccess(msg: String?, data: Any?) {
                textView.text = data.toString()
            }
            override fun onError(errorCode: Int, msg: String?) {
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_refresh -> {
                // The refresh request is sent only when ClickUtil.isFastClick() returns true;
                // otherwise the click is dropped.
                if (!ClickUtil.isFastClick()) {
                    return
                }
                vm.gpsDetail(mDeviceId!!, true)
            }
            // mGpsId is set only by showPageData, so this button throws if pressed before the
            // first detail has loaded.
            R.id.btn_change_distribution -> {
                val intent = Intent(this, ChangeDistributionActivity::class.java)
                intent.putExtra("deviceId", mDeviceId!!)
                intent.putExtra("gpsId", mGpsId!!)
                intent.putExtra("dueDate", mDueDate)
                // The cast makes Kotlin choose the Serializable overload of putExtra, because a
                // nullable Int fits no primitive overload.
                intent.putExtra("userBind", mUserBind as Serializable?)
                startActivity(intent)
            }
            R.id.btn_unbind_car_num -> {
                val tipsDialogFragment = TipsDialogFragment()
                tipsDialogFragment.setOnSureClickListener(object :
                    TipsDialogFragment.IOnSureClickListener {
                    override  fun onSureClick(position: Int) {
                        // The unbind result goes to the ViewModel. This screen gets no new detail
                        // until the next resume or refresh.
                        vm.unbindGps(mDeviceId!!)
                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_487))
                tipsDialogFragment.arguments = bundle
                tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            }
            R.id.btn_unbind_sim -> {
                val tipsDialogFragment = TipsDialogFragment()
                tipsDialogFragment.setOnSureClickListener(object :
                    TipsDialogFragment.IOnSureClickListener {
                    override  fun onSureClick(position: Int) {
                        vm.unbindSim(mDeviceId!!)
                    }
                })
                val bundle = Bundle()
                bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_486))
                tipsDialogFragment.arguments = bundle
                tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
            }
            R.id.btn_line -> {
                var intent: Intent? = null
                // The saved mapType picks the trajectory screen: 1, which is also the default,
                // opens CarTrackLogActivity, 2 opens the Here screen, and any other value opens
                // the Google screen.
                val mapType: Int = SharePreferenceUtil.getInstance()
                    .getValue("mapType", 1)
                when (mapType) {
                    1 -> {
                        intent = Intent(this, CarTrackLogActivity::class.java)
                    }
                    2 -> {
                        intent = Intent(this, HereCarTrajectoryActivity::class.java)
                    }
                    else -> {
                        intent = Intent(this, GoogleCarTrajectoryActivity::class.java)
                    }
                }
                // When no car number is cached, the trajectory string is sent in its place, so the
                // next screen always gets a non-empty "carNum".
                if (TextUtils.isEmpty(mCarNum)) {
                    intent?.putExtra("carNum", getString(com.dorrora.scene.R.string.trajectory))
                } else {
                    intent?.putExtra("carNum", mCarNum)
                }
                // The current screen orientation is passed so the trajectory screen can open in
                // the same orientation.
                intent?.putExtra(
                    "orientation",
                    mContext.resources.configuration.orientation
                )
                intent?.putExtra("deviceId", mDeviceId)
                startActivity(intent)
            }
            R.id.btn_instructions -> {
                val intent = Intent(this, InstructionActivity::class.java)
                intent.putExtra("deviceId", mDeviceId!!)
                intent.putExtra("nextTitle", getString(com.dorrora.scene.R.string.instruction))
                startActivity(intent)
            }
            R.id.btn_cmcc -> {
                // The SIM management screen needs an ICCID. A null or empty value shows the oil_48
                // message and stops there.
                if (TextUtils.isEmpty(mIccIdStr)) {
                    ToastUtil.showText(this, getString(com.dorrora.scene.R.string.oil_48), 3)
                    return
                }
                val intent = Intent(this, CMCCActivity::class.java)
                intent.putExtra("simNum", mSimNumStr)
                intent.putExtra("iccid", mIccIdStr)
                startActivity(intent)
            }
            // The copy button and the text view itself both copy what is currently shown. For the
            // company, that is the company name and mobile joined by a space.
            R.id.btn_copy_car_num, R.id.tv_car_num -> {
                copy(this.v.tvCarNum.text.toString())
            }
            R.id.btn_copy_device_id, R.id.tv_device_id -> {
                copy(this.v.tvDeviceId.text.toString())
            }
            R.id.btn_copy_sim, R.id.tv_sim -> {
                copy(this.v.tvSim.text.toString())
            }
            R.id.btn_copy_company, R.id.tv_company_name -> {
                copy(this.v.tvCompanyName.text.toString())
            }
        }
    }

    /**
     * Puts the text on the primary clip under the label "text", replacing whatever was there, then
     * shows the copied message.
     */
    private fun copy(copyText: String) {
        val cm =
            this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val data = ClipData.newPlainText("text", copyText)
        cm.setPrimaryClip(data)
        ToastUtil.showText(
            this,
            getString(com.dorrora.scene.R.string.the_information_has_been_copied_Go_to_paste_it),
            1
        )
    }
}
