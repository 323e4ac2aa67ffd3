/*
 * Shows a paged list of dispatch orders for a driver and lets the user open an order's detail,
 * dial its customer or navigate to one of its addresses. Filter fields are set by REFRESH_DISPATCH
 * events in handleEvent, and each change or resume calls getData, which cancels the running
 * collector and feeds the view model's new paging flow into the adapter. The order count from the
 * view model becomes part of the host activity's first tab title and is broadcast as a PLUS event.
 * Address taps go through SelectMapAddressDialogFragment to onAddressClick, which reverse-geocodes
 * the converted point and either opens MapDialogFragment or starts Baidu or Gaode guidance
 * directly; MapDialogFragment calls back into the three map-click overrides.
 */
package brameTra.fix.ui.fragment.dispatch

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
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
import com.dorrora.scene.ui.activity.dispatch.DispatchDriverDetailActivity
import com.dorrora.scene.vm.DispatchVm
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import brameTra.base.BaseApp
import brameTra.fix.adapter.dispatch.DispatchOrderListAdapter
import brameTra.fix.dialog.SelectMapAddressDialogFragment
import brameTra.fix.ui.activity.dispatch.DispatchDriverOrderListActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus

class DispatchDriverOrderListFragment : BaseFragment<DispatchVm, FragmentDispatchOrderListBinding>(),
    SelectMapAddressDialogFragment.ActionListener, MapDialogFragment.ActionListener {

    /**
     * Holds only CALL_PHONE, added in initView, and is passed to applyPermissions before the
     * dialer is opened.
     */
    private val permissionList = ArrayList<String>()
    lateinit var mAdapter: DispatchOrderListAdapter
    /**
     * The four filter fields are passed unchanged to the query; each keeps its last value until a
     * matching event replaces it, so filters from separate events combine.
     */
    private var mStartTime: String? = null
    private var mCustomerId: Int? = null
    private var mStatus: Int? = null
    private var mProcessId: Int? = null
    /**
     * Kept so getData can cancel the previous collector before launching a new one.
     */
    private var mDataJob: Job? = null

    override fun initView() {
        permissionList.add(Manifest.permission.CALL_PHONE)
        mAdapter = DispatchOrderListAdapter(true)
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }


    override fun initClick() {
        // A row tap opens the detail activity with the order id under the extra "id".
        mAdapter.setOnItemClickListener { _, _, i ->
            val data = mAdapter.getData(i)
            val intent = Intent(requireContext(), DispatchDriverDetailActivity::class.java)
            intent.putExtra("id", data?.id)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { _, v, i ->
            val data = mAdapter.getData(i)
            when (v.id) {
                net.peldevia.bsms.R.id.btn_map -> {
                    val fragment = SelectMapAddressDialogFragment()
                    val bundle = Bundle()
                    // The order's addresses go to the dialog under "address"; the dialog reports
                    // the chosen one back through onAddressClick because this fragment is set as
                    // its listener.
                    bundle.putParcelableArrayList("address", data?.allAddress as java.util.ArrayList<out Parcelable?>)
                    fragment.arguments = bundle
                    fragment.setOnActionListener(this)
                    fragment.show(childFragmentManager, "SelectMapAddressDialogFragment")
                }
                net.peldevia.bsms.R.id.img_phone -> {
                    // A missing or empty mobile number shows a toast and returns before any
                    // permission is requested.
                    if (data?.customerMobile.isNullOrEmpty()) {
                        ToastUtil.showText(requireContext(), getString(com.dorrora.scene.R.string.text_9_0_0_781), 3)
                        return@setOnItemChildClickListener
                    }
                    // The dialer is opened only when CALL_PHONE is granted; ACTION_DIAL pre-fills
                    // the "tel:" number and leaves placing the call to the user.
                    applyPermissions(requireActivity(), permissionList,
                        getString(com.dorrora.scene.R.string.text_9_0_0_1071),
                        getString(com.dorrora.scene.R.string.text_9_0_0_1072), object : ActionListener {
                            override fun onGranted(granted: Boolean) {
                                if (granted) {
                                    val intent = Intent()
                                    intent.action = Intent.ACTION_DIAL
                                    intent.data = Uri.parse("tel:" + data?.customerMobile)
                                    startActivity(intent)
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * The list is queried again every time the fragment returns to the foreground, such as after
     * the detail activity closes.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun initData() {
        val activity = requireActivity()
        // The title is changed only when the host is DispatchDriverOrderListActivity; a count of 5
        // makes page 0 read the dispatch_107 text followed by "(5)".
        vm.mOrderNumData.observe(this) {
            if (activity is DispatchDriverOrderListActivity) {
                activity.getAdapter().setPageTitle(0,
                    getString(com.dorrora.common.R.string.dispatch_107) + "(" + it + ")")
                EventBus.getDefault().post(EventMessage(EventCode.PLUS, it, 0))
            }
        }
    }

    /**
     * Nothing is loaded here; loading starts from onResume and filter events.
     */
    override fun lazyLoadData() {
    }

    override fun handleEvent(msg: EventMessage) {
        // arg1 picks the filter: 1 sets start time and process id, 3 sets the customer and 4 sets
        // the status. The text "null" counts as no start time, so msg "null" leaves mStartTime
        // null.
        if (msg.code == EventCode.REFRESH_DISPATCH && msg.arg1 == 1) {
            mStartTime = msg.msg
            if (mStartTime == "null") mStartTime = null
            mProcessId = msg.obj as Int?
            getData()
        } else if (msg.code == EventCode.REFRESH_DISPATCH && msg.arg1 == 3) {
            // The customer id arrives as text, so "12" becomes 12 and "null" clears the filter.
            mCustomerId = if (msg.msg != "null") msg.msg.toInt() else null
            getData()
        } else if (msg.code == EventCode.REFRESH_DISPATCH && msg.arg1 == 4) {
            mStatus = msg.msg.toInt()
            getData()
        }
    }

    fun getData() {
        // Each call cancels the previous collector and launches a new one in lifecycleScope; a
        // new filter event or resume starts another query with the current filter fields, and the
        // adapter gets the newest paging data.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.subDispatchOrderGrabOrderListToApp(mStartTime,
                1,
                mCustomerId,
                mStatus,
                mProcessId).collectLatest {
                // collectLatest drops work on an older emission once a newer one arrives.
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }


    override fun onAddressClick(bean: DispatchProcessPreviewAddressBean) {
        BaseApp.isMap()
        // 1: let the user pick a map app, 2: Baidu navigation, 3: Gaode navigation
        when (BaseApp.isMap) {
            1 -> {
                // Case 1 shows MapDialogFragment with the converted coordinates and the
                // reverse-geocoded address text; if conversion returns null nothing happens.
                val lng = Utils.gpsConverter(LatLng(bean.lat, bean.lng))
                if (lng != null) {
                    BaiduGeoCode.reverseGeoCode(LatLng(lng.latitude, lng.longitude), object : OnPubCallBack {
                        override fun onSuccess(msg: String, obj: Any) {
                            val fragment = MapDialogFragment()
                            val bundle = Bundle()
                            bundle.putDouble("lat", lng.latitude)
                            bundle.putDouble("lng", lng.longitude)
                            bundle.putString("address", obj.toString())
                            fragment.arguments = bundle
                            fragment.setOnMapClickListener(this@DispatchDriverOrderListFragment)
                            fragment.show(childFragmentManager, "MapDialogFragment")
                        }

                        override fun onError(status: Int, msg: String) {

                        }
                    })
                }
            }
            2 -> {
                val desLatLng = Utils.gpsConverter(LatLng(bean.lat, bean.lng))
                if (desLatLng != null) {
                    BaiduGeoCode.reverseGeoCode(LatLng(desLatLng.latitude, desLatLng.longitude),
                        object : OnPubCallBack {
                            override fun onSuccess(msg: String, obj: Any) {
                                // Case 2 skips the picker dialog and starts Baidu guidance with
                                // the geocoded address.
                                onBaiduMapCLick(desLatLng.latitude, desLatLng.longitude, obj.toString())
                            }

                            override fun onError(status: Int, msg: String) {

                            }
                        })
                }
            }
            3 -> {
                val desLatLng = Utils.gpsConverter(LatLng(bean.lat, bean.lng))
                if (desLatLng != null) {
                    BaiduGeoCode.reverseGeoCode(LatLng(desLatLng.latitude, desLatLng.longitude),
                        object : OnPubCallBack {
                            override fun onSuccess(msg: String, obj: Any) {
                                // Case 3 skips the picker dialog and starts Gaode guidance with
                                // the geocoded address.
                                onGaoDeMapClick(desLatLng.latitude, desLatLng.longitude, obj.toString())
                            }

                            override fun onError(status: Int, msg: String) {

                            }
                        })
                }
            }
            else -> BaseApp.showToast(mContext.getString(com.dorrora.scene.R.string.please_install_a_third_party_map_to_navigate))
        }
    }

    /**
     * Guidance starts at BaseApp.baiLat/baiLng, labelled with the my_location string, and ends at
     * the given point in "driving" mode; the app name is passed as the last argument.
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        Utils.baiDuNaviActivity(requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            getString(com.dorrora.scene.R.string.my_location),
            LatLng(lat, lng),
            address,
            "driving",
            "",
            "",
            "",
            "",
            "",
            getString(com.dorrora.scene.R.string.app_name))
    }

    /**
     * Uses the same BaseApp.baiLat/baiLng start point as the Baidu route.
     */
    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        Utils.openGaodeMapToGuide(requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            LatLng(lat, lng), address)
    }

    /**
     * Only the destination and its address are passed; no start point is given.
     */
    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        Utils.goNaviByGoogleMap(requireContext(), LatLng(lat, lng), address)
    }

}
