/*
 * Shows a paged, pull-to-refresh list of dispatch orders and lets the user open an order, dial its
 * customer, or navigate to one of its addresses. Filters arrive as REFRESH_DISPATCH events and are
 * kept in fields; each change, and each resume, restarts one load job that feeds paging data into
 * the adapter. The order count from the view model is written into the host activity's tab title
 * and posted on the event bus. Address taps go through a picker dialog and reverse geocoding, then
 * into whichever map option BaseApp.isMap selects.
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
import com.dorrora.scene.R
import com.dorrora.scene.databinding.FragmentDispatchOrderListBinding
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import com.dorrora.scene.ui.activity.dispatch.DispatchDriverDetailActivity
import com.dorrora.scene.vm.DispatchVm
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import brameTra.base.BaseApp
import brameTra.fix.adapter.dispatch.DispatchOrderRobListAdapter
import brameTra.fix.dialog.SelectMapAddressDialogFragment
import brameTra.fix.ui.activity.dispatch.DispatchDriverOrderListActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Job

class DispatchDriverOrderRobListFragment :
    BaseFragment<DispatchVm, FragmentDispatchOrderListBinding>(),
    SelectMapAddressDialogFragment.ActionListener,
    MapDialogFragment.ActionListener {


    /**
     * Created in initView, so initClick and getData must run after it.
     */
    lateinit var mAdapter: DispatchOrderRobListAdapter

    /**
     * Filter values kept between events and passed as they are to the list request; null means the
     * event cleared or never set that filter.
     */
    private var mStartTime: String? = null
    private var mProcessId: Int? = null
    private var mCustomerId: Int? = null
    private var mStatus: Int? = null
    /**
     * Holds only CALL_PHONE, which is requested before the dialer opens.
     */
    private val permissionList = ArrayList<String>()

    override fun lazyLoadData() {
    }

    override fun initView() {
        permissionList.add(Manifest.permission.CALL_PHONE)
        mAdapter = DispatchOrderRobListAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        // Hands the refresh layout and the adapter to initRv.
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getData(position)
            val intent = Intent(requireContext(), DispatchDriverDetailActivity::class.java)
            // The detail screen reads the order id from the "id" extra.
            intent.putExtra("id", data?.id)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.getData(position)
            when (view.id) {
                net.peldevia.bsms.R.id.btn_map -> {
                    val selectMapAddressDialogFragment = SelectMapAddressDialogFragment()
                    val bundle = Bundle()
                    // The picker receives every address of the order, and its choice comes back
                    // through onAddressClick.
                    bundle.putParcelableArrayList("address", data?.allAddress as java.util.ArrayList<out DispatchProcessPreviewAddressBean?>)
                    selectMapAddressDialogFragment.arguments = bundle
                    selectMapAddressDialogFragment.setOnActionListener(this@DispatchDriverOrderRobListFragment)
                    selectMapAddressDialogFragment.show(childFragmentManager,"SelectMapAddressDialogFragment")
                }
                net.peldevia.bsms.R.id.img_phone -> {
                    // A missing or empty mobile number shows a toast and returns before any
                    // permission request.
                    if (data?.customerMobile.isNullOrEmpty()) {
                            ToastUtil.showText(
                                requireContext(),
                                getString(R.string.text_9_0_0_781),
                                3
                            )
                            return@setOnItemChildClickListener
                    }
                    applyPermissions(
                        requireActivity(),
                        permissionList,
                        getString(R.string.text_9_0_0_1071),
                        getString(R.string.text_9_0_0_1072),
                        object : ActionListener {
                            override fun onGranted(allGranted: Boolean) {
                                // The dialer opens only when every listed permission is granted.
                                // If any is denied, nothing happens.
                                if (allGranted) {
                                    val intent = Intent()
                                    intent.action =
                                        Intent.ACTION_DIAL //Intent.ACTION_DIAL意思是调出电话拨号，Intent.ACTION_CALL是直接拨打电话
                                    intent.data = Uri.parse("tel:${data?.customerMobile}")
                                    startActivity(intent)
                                }

                            }
                        })


                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the detail screen shows current data with the
        // filters as they stand.
        getData()
    }

    override fun initData() {
        val activity = requireActivity()
        vm.mOrderNumData.observe(this) {
            // The title and event are updated only when the host is
            // DispatchDriverOrderListActivity. For example, a count of 5 sets tab 1 to the
            // dispatch_108 text followed by "(5)".
            if (activity is DispatchDriverOrderListActivity) {
                activity.getAdapter().setPageTitle(
                    1,
                    getString(R.string.dispatch_108) + "($it)"
                )
                // Posts the same count with arg 1 so other listeners can update their totals.
                EventBus.getDefault().post(EventMessage(EventCode.PLUS, it!!, 1))
            }
        }
    }


    override fun handleEvent(msg: EventMessage) {
        // arg1 1 sets the start time and process id together, arg1 3 sets the customer, and arg1 4
        // sets the status. Filters not named in the event keep their values, and each branch
        // reloads the list.
        if (msg.code == EventCode.REFRESH_DISPATCH && msg.arg1 == 1) {
            mStartTime = msg.msg
            // The event carries the text "null" when there is no start time, and that clears the
            // filter.
            if (mStartTime == "null") mStartTime = null
            mProcessId = msg.obj as Int?
            getData()
        } else if (msg.code == EventCode.REFRESH_DISPATCH && msg.arg1 == 3) {
            // A "null" text clears the customer filter; any other text is parsed as the id.
            mCustomerId = if (msg.msg != "null") msg.msg.toInt() else null
            getData()
        } else if (msg.code == EventCode.REFRESH_DISPATCH && msg.arg1 == 4) {
            mStatus = msg.msg.toInt()
            getData()
        }
    }

    /**
     * The one active load, kept so that a new getData can cancel it.
     */
    private var mDataJob: Job? = null

    fun getData() {
        // Cancelling first stops an older filter set from writing its pages over the newer result.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.subDispatchOrderGrabOrderListToApp(
                mStartTime,
                2,
                mCustomerId,
                mStatus,
                mProcessId
            ).collectLatest {
                // collectLatest drops work on an older emission when a new one arrives, so the
                // adapter receives only the latest paging data.
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    override fun onAddressClick(bean: DispatchProcessPreviewAddressBean) {
        BaseApp.isMap()
        // Values 1 to 3 pick a navigation path; any other value only shows a toast asking for a
        // map app.
        when (BaseApp.isMap) {
            1 -> {
                // The stored point is converted first; if the conversion returns null, nothing
                // happens.
                val desLatLng = Utils.gpsConverter(LatLng(bean.lat, bean.lng))
                if (desLatLng != null) {
                    BaiduGeoCode.reverseGeoCode(
                        LatLng(desLatLng.latitude, desLatLng.longitude),
                        object : OnPubCallBack {
                            override fun onSuccess(msg: String, obj: Any) {
                                // Option 1 opens a map dialog with the converted point and the
                                // geocoded address. The dialog reports the chosen app back through
                                // the three map callbacks below.
                                MapDialogFragment().run {
                                    // 创建Bundle对象并put值
                                    val bundle = Bundle()
                                    bundle.putDouble("lat", desLatLng.latitude)
                                    bundle.putDouble("lng", desLatLng.longitude)
                                    bundle.putString("address", obj.toString())
                                    arguments = bundle
                                    setOnMapClickListener(this@DispatchDriverOrderRobListFragment)
                                    show(
                                        this@DispatchDriverOrderRobListFragment.childFragmentManager,
                                        MapDialogFragment::class.java.simpleName
                                    )
                                }
                            }

                            // If reverse geocoding fails, nothing is shown, because this handler
                            // is empty.
                            override fun onError(status: Int, msg: String) {

                            }

                        })
                }
            }
            2 -> {
                val desLatLng = Utils.gpsConverter(LatLng(bean.lat, bean.lng))
                if (desLatLng != null) {
                    BaiduGeoCode.reverseGeoCode(
                        LatLng(desLatLng.latitude, desLatLng.longitude),
                        object : OnPubCallBack {
                            override fun onSuccess(msg: String, obj: Any) {
                                // Option 2 goes straight to Baidu navigation with the geocoded
                                // address text.
                                onBaiduMapCLick(
                                    desLatLng.latitude,
                                    desLatLng.longitude,
                                    obj.toString()
                                )
                            }

                            override fun onError(status: Int, msg: String) {

                            }

                        })
                }
            }
            3 -> {
                //高德地图导航
                val desLatLng = Utils.gpsConverter(LatLng(bean.lat, bean.lng))
                if (desLatLng != null) {
                    BaiduGeoCode.reverseGeoCode(
                        LatLng(desLatLng.latitude, desLatLng.longitude),
                        object : OnPubCallBack {
                            override fun onSuccess(msg: String, obj: Any) {
                                // Option 3 goes straight to Gaode navigation, also with the
                                // converted point and geocoded address.
                                onGaoDeMapClick(
                                    desLatLng.latitude,
                                    desLatLng.longitude,
                                    obj.toString()
                                )
                            }

                            override fun onError(status: Int, msg: String) {

                            }
                        })
                }
            }

            else -> BaseApp.showToast(mContext.getString(R.string.please_install_a_third_party_map_to_navigate))
        }
    }

    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        // The route starts at BaseApp.baiLat/baiLng, labelled with the my_location text, and ends
        // at the chosen point. The mode is "driving", the optional fields are empty, and the app
        // name is passed last.
        Utils.baiDuNaviActivity(
            requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            getString(R.string.my_location),
            LatLng(lat, lng),
            address,
            "driving",
            "",
            "",
            "",
            "",
            "",
            getString(R.string.app_name)
        )
    }

    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        //高德地图导航
        Utils.openGaodeMapToGuide(
            requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            LatLng(lat, lng),
            address
        )
    }

    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        //谷歌地图导航
        Utils.goNaviByGoogleMap(requireContext(), LatLng(lat, lng), address)
    }

}
