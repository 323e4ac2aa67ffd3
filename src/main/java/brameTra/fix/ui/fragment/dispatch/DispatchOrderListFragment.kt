/*
 * Shows a paged list of dispatch orders filtered by customer, process, status and a time range,
 * and lets the user open an order, dial the customer or navigate to one of its addresses. The
 * filters start from the host activity's intent extras, and REFRESH_DISPATCH events replace them
 * afterwards. Every change calls getData, which cancels the running collection and collects a
 * fresh paging flow from the view model into the adapter. The header count from the view model
 * goes into the host activity's first tab title and is re-posted over EventBus. Address taps pass
 * through a selection dialog back into onAddressClick, which hands the reverse-geocoded point to a
 * map dialog or straight to a navigation helper.
 */
package brameTra.fix.ui.fragment.dispatch

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.MapDialogFragment
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.ext.ActionListener
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.databinding.FragmentDispatchOrderListBinding
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import com.dorrora.scene.ui.activity.dispatch.DispatchDetailActivity
import com.dorrora.scene.vm.DispatchVm
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import brameTra.base.BaseApp
import brameTra.fix.adapter.dispatch.DispatchOrderListAdapter
import brameTra.fix.dialog.SelectMapAddressDialogFragment
import brameTra.fix.ui.activity.dispatch.DispatchOrderListActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import net.peldevia.bsms.R
import org.greenrobot.eventbus.EventBus

class DispatchOrderListFragment :
    BaseFragment<DispatchVm, FragmentDispatchOrderListBinding>(),
    SelectMapAddressDialogFragment.ActionListener,
    MapDialogFragment.ActionListener {

    /**
     * Gets CALL_PHONE in initView and is passed to applyPermissions before the dialer is opened.
     */
    private val permissionList = arrayListOf<String>()
    /**
     * A null filter is handed to dispatchOrderListTo2App as null, as are the other filter fields
     * below.
     */
    private var mCustomerId: Int? = null
    private var mProcessId: Int? = null
    lateinit var mAdapter: DispatchOrderListAdapter
    private var mStatus: Int? = null

    override fun initView() {
        // getIntExtra returns -1 when the extra is absent, so -1 is turned back into null, meaning
        // no customer filter. The value also stays null when the fragment has no activity.
        mCustomerId = activity?.intent?.getIntExtra("customerId", -1)
        if (mCustomerId == -1) {
            mCustomerId = null
        }
        mProcessId = activity?.intent?.getIntExtra("processId", -1)
        if (mProcessId == -1) {
            mProcessId = null
        }
        mAdapter = DispatchOrderListAdapter(false)
        v.rvList.layoutManager =
            LinearLayoutManager(this.requireContext())
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
        permissionList.add(Manifest.permission.CALL_PHONE)
    }

    override fun lazyLoadData() {
    }

    override fun initClick() {
        // Opens the detail screen for the tapped order, passing its id under "id".
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getData(position)
            //跳转详情
            val intent = Intent(this.requireContext(), DispatchDetailActivity::class.java)
            intent.putExtra("id", data?.id)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getData(position)
            when (view.id) {
                R.id.btn_map -> {
                    //地图
                    val dialog = SelectMapAddressDialogFragment()
                    val bundle = Bundle()
                    // The selection dialog reads the list under "address". Because this fragment
                    // is its listener, the chosen address comes back through onAddressClick.
                    bundle.putParcelableArrayList(
                        "address",
                        data?.allAddress as ArrayList<DispatchProcessPreviewAddressBean?>
                    )
                    dialog.arguments = bundle
                    dialog.setOnActionListener(this)
                    dialog.show(childFragmentManager, "SelectMapAddressDialogFragment")
                }
                R.id.img_phone -> {
                    //电话
                    val phone = data?.customerMobile
                    // A missing or empty mobile number shows a toast and returns before any
                    // permission is requested.
                    if (phone.isNullOrEmpty()) {
                        ToastUtil.showText(
                            requireContext(),
                            getString(com.dorrora.scene.R.string.text_9_0_0_781),
                            3
                        )
                        return@setOnItemChildClickListener
                    }
                    applyPermissions(
                        requireActivity(),
                        permissionList,
                        getString(com.dorrora.scene.R.string.text_9_0_0_1071),
                        getString(com.dorrora.scene.R.string.text_9_0_0_1072),
                        object : ActionListener {
                            override fun onGranted(allGranted: Boolean) {
                                // Dialing happens only when every permission in permissionList is
                                // granted. ACTION_DIAL opens the dialer with the number filled in,
                                // and the user still has to place the call.
                                if (allGranted) {
                                    val it = Intent()
                                    it.action = Intent.ACTION_DIAL
                                    it.data = Uri.parse("tel:" + data?.customerMobile)
                                    startActivity(it)
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Reloading on every resume refreshes the list with the current filters, for example after
     * returning from the detail screen.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun initData() {
        val activity = requireActivity()
        // The observer is tied to this fragment's lifecycle. The title and event are updated only
        // when the host is DispatchOrderListActivity. For example, countTotal 12 makes tab 0 read
        // the dispatch_107 text followed by "(12)", and a PLUS event carrying "12" is posted.
        vm.mDispatchOrderHeadData.observe(this) {
            //刷新头部数据
            if (activity is DispatchOrderListActivity) {
                activity.getAdapter().setPageTitle(
                    0,
                    getString(com.dorrora.common.R.string.dispatch_107) + "(" + it.countTotal + ")"
                )
                EventBus.getDefault().post(
                    EventMessage(EventCode.PLUS, it.countTotal.toString(), 0)
                )
            }
        }
    }

    private var mStartTime: String? = null
    private var mEndTime: String? = null
    /**
     * arg1 chooses which filter the event changes. 1 sets the time range and process, 3 sets the
     * customer and 4 sets the status. Each branch ends by reloading through getData, and other
     * codes or arg1 values are ignored.
     */
    override fun handleEvent(msg: EventMessage) {
        //处理事件
        val code = msg.code
        //分组后的具体数据过滤刷新
        if (code == EventCode.REFRESH_DISPATCH && msg.arg1 == 1) {
            // msg carries "start,end", and the literal text "null" stands for an open bound. For
            // example, "a,null" gives a start of "a" and no end.
            val time = msg.msg.split(",")
            mStartTime = time[0]
            if (mStartTime == "null") {
                mStartTime = null
            }
            mEndTime = time[1]
            if (mEndTime == "null") {
                mEndTime = null
            }
            // obj becomes the process filter, and a null obj clears it.
            mProcessId = msg.obj as Int?
            getData()
        } else if (msg.code == EventCode.REFRESH_DISPATCH && msg.arg1 == 3) {
            //用户
            mCustomerId = if (msg.msg == "null") {
                null
            } else {
                msg.msg.toInt()
            }
            getData()
        } else if (msg.code == EventCode.REFRESH_DISPATCH && msg.arg1 == 4) {
            mStatus = msg.msg.toInt()
            getData()
        }
    }

    /**
     * Holds the running collection so the next getData call can cancel it before starting another.
     */
    private var mDataJob: Job? = null

    fun getData() {
        // The previous collection is cancelled when getData is called again, and each call to
        // getData starts a fresh collection from page 1 with the current filters.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.dispatchOrderListTo2App(
                1,
                mStartTime,
                mEndTime,
                mCustomerId,
                mStatus,
                mProcessId
            ).collectLatest {
                // collectLatest cancels an unfinished setPagingData call when a newer PagingData
                // is emitted. The fragment lifecycle is passed along with the data.
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * BaseApp.isMap() runs before the BaseApp.isMap value is read. That value then picks the path:
     * 1 shows the in-app map dialog, 2 goes to Baidu navigation, 3 goes to Gaode navigation, and
     * anything else only shows a toast.
     */
    override fun onAddressClick(bean: DispatchProcessPreviewAddressBean) {
        BaseApp.isMap()
        when (BaseApp.isMap) {
            1 -> {
                // Every branch runs the point through Utils.gpsConverter first. When that returns
                // null, nothing further happens.
                val latLngBaidu = Utils.gpsConverter(
                    com.baidu.mapapi.model.LatLng(
                        bean.lat, bean.lng
                    )
                )
                latLngBaidu?.let {
                    // Reverse geocoding is asynchronous, so the dialog opens only from onSuccess,
                    // using the converted coordinates and obj's text as the address.
                    BaiduGeoCode.reverseGeoCode(
                        com.baidu.mapapi.model.LatLng(
                            it.latitude, it.longitude
                        ),
                        object : OnPubCallBack {
                            override fun onSuccess(msg: String, obj: Any) {
                                val dialog = MapDialogFragment()
                                val bundle = Bundle()
                                bundle.putDouble("lat", it.latitude)
                                bundle.putDouble("lng", it.longitude)
                                bundle.putString("address", obj.toString())
                                dialog.arguments = bundle
                                // The map dialog reports the user's choice back to this fragment
                                // through onBaiduMapCLick, onGaoDeMapClick or onGoogleMapClick.
                                dialog.setOnMapClickListener(this@DispatchOrderListFragment)
                                dialog.show(childFragmentManager, "MapDialogFragment")
                            }

                            // A geocoding failure does nothing, so the user sees no dialog and no
                            // message. The same holds for the other two branches.
                            override fun onError(status: Int, msg: String) {
                            }
                        }
                    )
                }
            }
            2 -> {
                val latLngBaidu = Utils.gpsConverter(
                    com.baidu.mapapi.model.LatLng(
                        bean.lat, bean.lng
                    )
                )
                latLngBaidu?.let {
                    BaiduGeoCode.reverseGeoCode(
                        com.baidu.mapapi.model.LatLng(
                            it.latitude, it.longitude
                        ),
                        object : OnPubCallBack {
                            override fun onSuccess(msg: String, obj: Any) {
                                // This skips the dialog and navigates with Baidu directly, using
                                // the geocoded address as the destination name.
                                onBaiduMapCLick(it.latitude, it.longitude, obj.toString())
                            }

                            override fun onError(status: Int, msg: String) {
                            }
                        }
                    )
                }
            }
            3 -> {
                val latLngBaidu = Utils.gpsConverter(
                    com.baidu.mapapi.model.LatLng(
                        bean.lat, bean.lng
                    )
                )
                latLngBaidu?.let {
                    BaiduGeoCode.reverseGeoCode(
                        com.baidu.mapapi.model.LatLng(
                            it.latitude, it.longitude
                        ),
                        object : OnPubCallBack {
                            override fun onSuccess(msg: String, obj: Any) {
                                onGaoDeMapClick(it.latitude, it.longitude, obj.toString())
                            }

                            override fun onError(status: Int, msg: String) {
                            }
                        }
                    )
                }
            }
            else -> {
                BaseApp.showToast(mContext.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate))
            }
        }
    }

    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        // The origin is BaseApp.baiLat and BaseApp.baiLng, labelled with the my_location string.
        // The destination is the chosen point, and the route is requested in driving mode.
        Utils.baiDuNaviActivity(
            requireContext(),
            com.baidu.mapapi.model.LatLng(BaseApp.baiLat, BaseApp.baiLng),
            getString(com.dorrora.scene.R.string.my_location),
            com.baidu.mapapi.model.LatLng(lat, lng),
            address,
            "driving",
            "",
            "",
            "",
            "",
            "",
            getString(com.dorrora.scene.R.string.app_name)
        )
    }

    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        // Gaode navigation gets the same origin from BaseApp.baiLat and BaseApp.baiLng, together
        // with the chosen point as destination.
        Utils.openGaodeMapToGuide(
            requireContext(),
            com.baidu.mapapi.model.LatLng(BaseApp.baiLat, BaseApp.baiLng),
            com.baidu.mapapi.model.LatLng(lat, lng),
            address
        )
    }

    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        // Unlike the Baidu and Gaode paths, only the destination and its address are passed here,
        // with no origin.
        Utils.goNaviByGoogleMap(
            requireContext(),
            com.baidu.mapapi.model.LatLng(
                lat, lng
            ),
            address
        )
    }
}
