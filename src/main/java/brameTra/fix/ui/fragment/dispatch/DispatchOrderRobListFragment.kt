/*
 * Shows a paged list of dispatch orders and queries it again whenever the fragment resumes or an
 * EventBus refresh event changes one of its filters. The filters start from the host activity's
 * intent extras and are updated in handleEvent. getData passes all of them to
 * DispatchVm.dispatchOrderListTo2App, and the resulting flow feeds the adapter. Each row can open
 * a detail screen, dial the customer after a permission request, or open an address picker. A
 * picked address comes back through onAddressClick, which converts and reverse-geocodes it and
 * then, depending on BaseApp.isMap, shows a map dialog or hands off to a navigation method.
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
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.ext.applyPermissions
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.scene.R
import com.dorrora.scene.databinding.FragmentDispatchOrderListBinding
import com.dorrora.scene.model.DispatchProcessPreviewAddressBean
import com.dorrora.scene.ui.activity.dispatch.DispatchDetailActivity
import com.dorrora.scene.vm.DispatchVm
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import brameTra.base.BaseApp
import brameTra.fix.adapter.dispatch.DispatchOrderRobListAdapter
import brameTra.fix.dialog.SelectMapAddressDialogFragment
import brameTra.fix.ui.activity.dispatch.DispatchOrderListActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 待抢单
 */
class DispatchOrderRobListFragment :
    BaseFragment<DispatchVm, FragmentDispatchOrderListBinding>(),
    SelectMapAddressDialogFragment.ActionListener, MapDialogFragment.ActionListener {

    private lateinit var mAdapter: DispatchOrderRobListAdapter
    /**
     * These are query filters sent with every request, and null means the filter is left out. The
     * two time values are set only by handleEvent.
     */
    private var mStartTime : String?=null
    private var mEndTime:String?=null
    private var mCustomerId:Int?=null
    private var mStatus:Int?=null
    private var mProcessId:Int?=null
    /**
     * This holds the running list query so getData can cancel it before starting another one,
     * which keeps an older flow from overwriting newer results.
     */
    private var mDataJob: Job? = null
    override fun initView() {
        // getIntExtra returns -1 when the extra is absent, so -1 is turned into null below. If
        // there is no activity, the ?. chain already yields null.
        mCustomerId=activity?.intent?.getIntExtra("customerId",-1)
        if (mCustomerId==-1){
            mCustomerId=null
        }
        mProcessId=activity?.intent?.getIntExtra("processId",-1)
        if (mProcessId==-1){
            mProcessId=null
        }
        mAdapter = DispatchOrderRobListAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
        // CALL_PHONE is requested later, when a row's phone icon is tapped.
        permissionList.add(Manifest.permission.CALL_PHONE)
    }

    override fun initClick() {
        // Tapping a row opens the detail screen with the row's id under "id". A null item puts a
        // null id.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getData(position)
            val intent = Intent(requireContext(), DispatchDetailActivity::class.java)
            intent.putExtra("id", item?.id)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getData(position)
            when (view.id) {
                // The row's addresses go to the picker under "address". This fragment is
                // registered as the picker's listener, so a chosen address arrives in
                // onAddressClick.
                net.peldevia.bsms.R.id.btn_map -> {
                    val dialog = SelectMapAddressDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(
                        "address",
                        item?.allAddress as ArrayList<DispatchProcessPreviewAddressBean>
                    )
                    dialog.arguments = bundle
                    dialog.setOnActionListener(this@DispatchOrderRobListFragment)
                    dialog.show(childFragmentManager, "SelectMapAddressDialogFragment")
                }
                net.peldevia.bsms.R.id.img_phone -> {
                    // With no mobile number, only a toast is shown. Otherwise the permission list
                    // is requested first, and the dialer opens only if every permission was
                    // granted.
                    if (item?.customerMobile.isNullOrEmpty()) ToastUtil.showText(
                        requireContext(),
                        getString(R.string.text_9_0_0_781),
                        3
                    )
                    else applyPermissions(
                        requireActivity(),
                        permissionList,
                        getString(R.string.text_9_0_0_1071),
                        getString(R.string.text_9_0_0_1072),
                        object : ActionListener {
                            override fun onGranted(allGranted: Boolean) {
                                if (allGranted) {
                                    val phone = Intent()
                                    phone.action = Intent.ACTION_DIAL
                                    // ACTION_DIAL with a tel: URI opens the dialer with the number
                                    // filled in and does not place the call itself.
                                    phone.data = Uri.parse("tel:" + item?.customerMobile)
                                    startActivity(phone)
                                }
                            }
                        })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This reloads with the current filters each time the fragment resumes, in addition to the
        // reloads triggered by events.
        getData()
    }

    override fun lazyLoadData() {

    }

    override fun initData() {
        val activity = requireActivity()
        // Header data updates the title of the host's tab at index 1. For example, a countTotal of
        // 5 appends "(5)" to the dispatch_108 string, and the same total is posted as a PLUS event
        // with arg 1. Under any other host activity nothing happens.
        vm.mDispatchOrderHeadData.observe(this) {
            if (activity is DispatchOrderListActivity) {
                activity.getAdapter().setPageTitle(
                    1,
                    getString(R.string.dispatch_108) + "(" + it.countTotal + ")"
                )
                EventBus.getDefault().post(EventMessage(EventCode.PLUS, it.countTotal.toString(), 1))
            }
        }
    }

    override fun handleEvent(msg: EventMessage) {
        // Only REFRESH_DISPATCH events are handled, and arg1 chooses which filter changes: 1 sets
        // the time range and process id, 3 sets the customer id, and 4 sets the status. Every
        // branch reloads afterwards.
        if (msg.code==EventCode.REFRESH_DISPATCH&&msg.arg1==1){
            // msg is split as "start,end", with the literal text "null" marking a missing side.
            // For example, "null,x" leaves mStartTime null and sets mEndTime to "x".
            val listArgs=msg.msg.split(",")
            mStartTime=listArgs[0]
            if (mStartTime=="null"){
                mStartTime=null
            }
            mEndTime=listArgs[1]
            if (mEndTime=="null"){
                mEndTime=null
            }
            // The process id travels in obj rather than in msg, so a null obj clears that filter.
            mProcessId=msg.obj as Int?
            getData()
        }else if (msg.code==EventCode.REFRESH_DISPATCH&&msg.arg1==3){

            // The same "null" text convention applies here, and any other text is parsed with
            // toInt.
            mCustomerId=if (msg.msg=="null"){
                null
            } else{
                msg.msg.toInt()
            }

            getData()
        }else if (msg.code==EventCode.REFRESH_DISPATCH&&msg.arg1==4){
            // The status text is parsed with toInt directly and has no "null" case.
            mStatus=msg.msg.toInt()
            getData()
        }
    }

    fun getData() {
        // Cancelling first means only the newest query ever updates the adapter.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            vm.dispatchOrderListTo2App(2, mStartTime,mEndTime,mCustomerId,mStatus,mProcessId)
                .collectLatest {
                    mAdapter.setPagingData(lifecycle, it)
                }
        }
    }

    override fun onAddressClick(bean: DispatchProcessPreviewAddressBean) {
        // BaseApp.isMap picks the handling: 1 shows MapDialogFragment with the converted point and
        // address, 2 goes to onBaiduMapCLick, 3 goes to onGaoDeMapClick, and any other value only
        // shows a toast.
        when (BaseApp.isMap) {
            1 -> {
                // The bean's coordinates are converted first, and if the converter returns null
                // nothing happens. The converted point is then reverse-geocoded, and the result's
                // toString becomes the address text.
                Utils.gpsConverter(LatLng(bean.lat, bean.lng))?.let {
                    BaiduGeoCode.reverseGeoCode(
                        LatLng(it.latitude, it.longitude),
                        object : OnPubCallBack {
                            override fun onSuccess(msg: String, obj: Any) {
                                val dialog = MapDialogFragment()
                                val bundle = Bundle()
                                bundle.putDouble("lat", it.latitude)
                                bundle.putDouble("lng", it.longitude)
                                bundle.putString("address", obj.toString())
                                dialog.arguments = bundle
                                // The dialog calls back into this fragment, which leads to the
                                // navigation methods below.
                                dialog.setOnMapClickListener(this@DispatchOrderRobListFragment)
                                dialog.show(childFragmentManager, "MapDialogFragment")
                            }

                            // A geocoding failure is ignored, so neither a dialog nor navigation
                            // appears. Branches 2 and 3 behave the same way on failure.
                            override fun onError(status: Int, msg: String) {

                            }
                        })
                }
            }

            2 -> {
                Utils.gpsConverter(LatLng(bean.lat, bean.lng))?.let {
                    BaiduGeoCode.reverseGeoCode(
                        LatLng(it.latitude, it.longitude),
                        object : OnPubCallBack {
                            override fun onSuccess(msg: String, obj: Any) {
                                onBaiduMapCLick(it.latitude, it.longitude, obj.toString())

                            }

                            override fun onError(status: Int, msg: String) {

                            }
                        })
                }
            }

            3 -> {

                Utils.gpsConverter(LatLng(bean.lat, bean.lng))?.let {
                    BaiduGeoCode.reverseGeoCode(
                        LatLng(it.latitude, it.longitude),
                        object : OnPubCallBack {
                            override fun onSuccess(msg: String, obj: Any) {
                                onGaoDeMapClick(it.latitude, it.longitude, obj.toString())
                            }

                            override fun onError(status: Int, msg: String) {

                            }
                        })
                }
            }

            else -> {
                BaseApp.showToast(mContext.getString(R.string.please_install_a_third_party_map_to_navigate))
            }
        }
    }

    /**
     * 百度导航
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        // The route starts at BaseApp.baiLat/baiLng, labelled with the my_location string, and
        // ends at the given point in "driving" mode. The empty strings are passed through
        // unchanged, and the app name is passed last.
        Utils.baiDuNaviActivity(
            requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            getString(R.string.my_location),
            LatLng(lat, lng),
            address,
            "driving", "", "", "", "", "",
            getString(R.string.app_name)
        )
    }

    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        // This uses the same start point from BaseApp.baiLat/baiLng as the route above, with the
        // given point and address as the destination.
        Utils.openGaodeMapToGuide(
            requireContext(),
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            LatLng(lat, lng),
            address
        )
    }

    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        // Only the destination and its address are passed, with no start point.
        Utils.goNaviByGoogleMap(requireContext(), LatLng(lat, lng), address)
    }

    /**
     * 权限列表
     */
    private val permissionList = ArrayList<String>()
}
