/*
 * Lists the vehicles currently in a park as a two-column paged grid, and lets the user open one
 * vehicle's detail screen or navigate to where it is. Paging data is collected from
 * vm.inParkSummaryList() on every resume, and the view model's mCarInParkNum count is written into
 * the first tab title of a hosting CarParkActivity. The go-here button converts the item's
 * coordinates, reverse-geocodes them, then picks a branch from BaseApp.isMap: show a
 * MapDialogFragment, start Baidu or Gaode navigation directly, or show a toast. The fragment is
 * also the dialog's listener, so the map callbacks at the end serve both the dialog and the direct
 * branches.
 */
package brameTra.fix.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import quasara.utils.dip
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.dialog.MapDialogFragment
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.OnPubCallBack
import com.dorrora.common.utils.SpaceItemDecoration
import com.dorrora.scene.R
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import brameTra.base.BaseApp
import brameTra.fix.ui.activity.CarParkActivity
import brameTra.fix.ui.activity.CarParkChildActivity
import brameTra.fix.ui.adapter.CarInParkAdapter
import brameTra.fix.vm.UnloadPointManageVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.FragmentCarInParkBinding

/**
 *  在场车辆
 */
class CarInParkFragment : BaseFragment<UnloadPointManageVm, FragmentCarInParkBinding>(),
    MapDialogFragment.ActionListener {

    /**
     * Created in initView; initClick and getData use it, so they must not run before initView.
     */
    lateinit var mAdapter: CarInParkAdapter

    /**
     * Holds the current collector so the next resume can cancel it before starting another.
     */
    private var dataJob: Job? = null

    override fun lazyLoadData() {
    }

    override fun initView() {
        mAdapter = CarInParkAdapter()
        v.rvList.apply {
            // Two columns per row, with 7dp converted to whole pixels for the spacing between
            // cells.
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(SpaceItemDecoration(7.dip(this@CarInParkFragment.resources).toInt()))
            adapter = mAdapter
        }

        initRv(v.srlRefresh, mAdapter)
    }
    override fun initClick() {
        mAdapter.apply {
            // Opens the detail screen for the tapped vehicle under the extra key "id"; if getData
            // returns null, the extra is null.
            setOnItemClickListener{
                    adapter, view, position ->
                val data = getData(position)
                startActivity(Intent(requireContext(),CarParkChildActivity::class.java).apply {
                    putExtra("id",data?.id)
                })
            }
            setOnItemChildClickListener { adapter, view, position ->
                var data = getData(position)
                when(view.id){
                    // Only this child view is handled; clicks on any other child view do nothing.
                    net.peldevia.bsms.R.id.btn_go_here->{
                        // The call comes before the read, so the branch below uses whatever
                        // BaseApp.isMap holds right after it.
                        BaseApp.isMap()
                        when(BaseApp.isMap){
                            // Every numbered branch first converts the item's lat/lng with
                            // Utils.gpsConverter and stops if that returns null, then
                            // reverse-geocodes the converted point; the address reaches the next
                            // step as obj.toString().
                            1->{
                                var b = data?.let { LatLng(it.lat, it.lng) }
                                Utils.gpsConverter(b)?.let {
                                    BaiduGeoCode.reverseGeoCode(
                                        LatLng(it.latitude, it.longitude),
                                        object : OnPubCallBack {
                                            override fun onSuccess(msg: String, obj: Any) {
                                                val dialog = MapDialogFragment()
                                                val bundle = Bundle()
                                                // The dialog gets the converted coordinates and the
                                                // geocoded address as arguments.
                                                bundle.putDouble("lat", it.latitude)
                                                bundle.putDouble("lng", it.longitude)
                                                bundle.putString("address", obj.toString())
                                                dialog.arguments = bundle
                                                // Passing this fragment as listener lets the dialog
                                                // route its choice back to onBaiduMapCLick,
                                                // onGaoDeMapClick or onGoogleMapClick below.
                                                dialog.setOnMapClickListener(
                                                    this@CarInParkFragment
                                                )
                                                dialog.show(childFragmentManager, "MapDialogFragment")
                                            }

                                            override fun onError(status: Int, msg: String) {
                                            }

                                        })
                                }
                            }
                            // Skips the dialog and starts Baidu navigation with the converted
                            // point and address.
                            2->{
                                var b = data?.let { LatLng(it.lat, it.lng) }
                                Utils.gpsConverter(b)?.let {
                                    BaiduGeoCode.reverseGeoCode(
                                        LatLng(it.latitude, it.longitude),
                                        object : OnPubCallBack {
                                            override fun onSuccess(msg: String, obj: Any) {
                                                onBaiduMapCLick(
                                                        it.latitude,
                                                        it.longitude,
                                                        obj.toString(),
                                                    )
                                            }

                                            override fun onError(status: Int, msg: String) {
                                            }

                                        })
                                }
                            }
                            // Skips the dialog and starts Gaode navigation with the converted
                            // point and address.
                            3->{
                                var b = data?.let { LatLng(it.lat, it.lng) }
                                Utils.gpsConverter(b)?.let {
                                    BaiduGeoCode.reverseGeoCode(
                                        LatLng(
                                            it.latitude,
                                            it.longitude
                                        ),
                                        object : OnPubCallBack {
                                            override fun onSuccess(msg: String, obj: Any) {
                                                onGaoDeMapClick(
                                                        it.latitude,
                                                        it.longitude,
                                                        obj.toString(),
                                                    )
                                            }

                                            override fun onError(status: Int, msg: String) {
                                            }

                                        })
                                }
                            }
                            else->{
                                // Any isMap value other than 1, 2 or 3 ends here, with no
                                // geocoding done.
                                BaseApp.showToast(mContext.getString(R.string.please_install_a_third_party_map_to_navigate))
                            }

                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        // Taken once, so the observer below compares against the activity the fragment was
        // attached to when initData ran.
        val temp = requireActivity()
        // Observation is tied to this fragment; nothing happens unless the host is a
        // CarParkActivity. Each count renames tab 0: a count of 5 gives the chosen title followed
        // by "(5)".
        vm.mCarInParkNum.observe(this) {
            if (temp is CarParkActivity) {
                // The account type picks which of two string resources is used as the title text.
                if (BaseUser.currentUser.accountType == 13) {
                    (temp as CarParkActivity).adapter.setPageTitle(
                        0,
                        "${getString(R.string.text_9_0_0_957)}($it)"
                    )
                } else {
                    (temp as CarParkActivity).adapter.setPageTitle(
                        0,
                        "${getString(R.string.car_park)}($it)"
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including a return from CarParkChildActivity, so the list
        // reflects changes made there.
        getData()
    }
    private fun getData() {
        // Each resume cancels the previous collector before starting a new one in lifecycleScope,
        // which lives as long as the fragment, not its view; collectLatest only drops unfinished
        // work inside one collector.
        dataJob?.cancel()
        dataJob = lifecycleScope.launch {
            vm.inParkSummaryList().collectLatest {
                mAdapter.setPagingData(lifecycle,it)
            }
        }
    }

    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        // Start point is the position stored in BaseApp with a "my location" label; the
        // destination is the point passed in, which the branches above have already converted. The
        // route mode is "driving".
        val sNode = LatLng(BaseApp.baiLat, BaseApp.baiLng)
        val eNode = LatLng(lat, lng)
        Utils.baiDuNaviActivity(
            requireContext(),
            sNode,
            getString(R.string.my_location),
            eNode,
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
        // Same start point as the Baidu route; the converted destination and address go to Gaode.
        val sNode = LatLng(BaseApp.baiLat, BaseApp.baiLng)
        Utils.openGaodeMapToGuide(requireContext(), sNode, LatLng(lat, lng), address)
    }

    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        // Only the destination is passed. None of the isMap branches calls this method directly.
        val eNode = LatLng(lat, lng)
        Utils.goNaviByGoogleMap(requireContext(), eNode, address)
    }
}
