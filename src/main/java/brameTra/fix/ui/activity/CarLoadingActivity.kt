/*
 * Shows the vehicle loading summary as a paged two-column grid, and lets the user open a vehicle's
 * work list or navigate to its position. initView creates the adapter that initClick and getData
 * later use. initData starts collecting loadingSummaryList from UnloadPointManageVm into that
 * adapter, while mLoadingNum sets the title count. The go-here button converts the item's
 * coordinates and reverse geocodes them. Then, depending on BaseApp.isMap, it shows a map choice
 * dialog or opens Baidu or Gaode navigation, and the dialog reports back through this activity's
 * ActionListener methods.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import quasara.utils.dip
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.MapDialogFragment
import com.dorrora.common.utils.OnPubCallBack
import quasara.framework.widget.SpaceItemDecoration
import com.dorrora.scene.R
import com.baidu.Utils
import com.baidu.lbs.BaiduGeoCode
import com.baidu.mapapi.model.LatLng
import brameTra.base.BaseApp
import brameTra.carManger.view.CarWorkBsListActivity
import brameTra.fix.ui.adapter.CarLoadingAdapter
import brameTra.fix.vm.UnloadPointManageVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.ActivityLoadingCarBinding
import kotlinx.coroutines.Job

class CarLoadingActivity : BaseActivity<UnloadPointManageVm, ActivityLoadingCarBinding>(), MapDialogFragment.ActionListener {
    /**
     * Assigned in initView; initClick and getData read it, so reading it before initView has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: CarLoadingAdapter
    override fun initView() {
        mAdapter = CarLoadingAdapter()
        v.rvList.layoutManager = GridLayoutManager(this, 2)
        // Item spacing is 7 dp, converted to pixels for the screen density and truncated to an
        // Int.
        v.rvList.addItemDecoration(SpaceItemDecoration(7.dip(resources).toInt()))
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
        // RecyclerView item 点击监听
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getData(position)
            // A tap on the whole item opens CarWorkBsListActivity, with the item's id under the
            // "id" extra.
            val intent = Intent(this, CarWorkBsListActivity::class.java)
            intent.putExtra("id", item?.id)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            var item = mAdapter.getData(position)
            if (view.id == net.peldevia.bsms.R.id.btn_go_here) {
                // Null when no item is found at this position.
                val latLng = item?.let { LatLng(it.lat, it.lng) }
                BaseApp.isMap()
                when (BaseApp.isMap) {
                    // Case 1 puts the converted point and the geocoded address into
                    // MapDialogFragment's arguments; the user's choice there comes back to
                    // onBaiduMapCLick, onGaoDeMapClick or onGoogleMapClick below.
                    1 -> {
                        val aMapLatLng = latLng.let { Utils.gpsConverter(it) }
                        aMapLatLng?.let { LatLng(it.latitude, it.longitude) }?.let {
                            // Navigation gets the converted coordinates, not the raw ones, and the
                            // address is the string form of the geocode result data.
                            BaiduGeoCode.reverseGeoCode(it, object : OnPubCallBack {
                                override fun onSuccess(msg: String, data: Any) {
                                    val mapDialogFragment = MapDialogFragment()
                                    val bundle = Bundle()
                                    bundle.putDouble("lat", aMapLatLng.latitude)
                                    bundle.putDouble("lng", aMapLatLng.longitude)
                                    bundle.putString("address", data.toString())
                                    mapDialogFragment.arguments = bundle
                                    mapDialogFragment.setOnMapClickListener(this@CarLoadingActivity)
                                    mapDialogFragment.show(supportFragmentManager, "MapDialogFragment")
                                }

                                override fun onError(errorCode: Int, msg: String) {
                                }
                            })
                        }

                    }

                    // Case 2 skips the dialog and goes straight to Baidu navigation once geocoding
                    // succeeds.
                    2 -> {
                        val aMapLatLng = latLng.let { Utils.gpsConverter(it) }
                        aMapLatLng?.let { LatLng(it.latitude, it.longitude) }?.let {
                            BaiduGeoCode.reverseGeoCode(it, object : OnPubCallBack {
                                override fun onSuccess(msg: String, data: Any) {
                                    onBaiduMapCLick(aMapLatLng.latitude, aMapLatLng.longitude, data.toString())
                                }

                                override fun onError(errorCode: Int, msg: String) {

                                }
                            })
                        }

                    }

                    // Case 3 goes straight to Gaode navigation once geocoding succeeds.
                    3 -> {
                        val aMapLatLng = latLng.let { Utils.gpsConverter(it) }
                        aMapLatLng?.let { LatLng(it.latitude, it.longitude) }?.let {
                            BaiduGeoCode.reverseGeoCode(it, object : OnPubCallBack {
                                override fun onSuccess(msg: String, data: Any) {
                                    onGaoDeMapClick(aMapLatLng.latitude, aMapLatLng.longitude, data.toString())
                                }

                                override fun onError(errorCode: Int, msg: String) {
                                }
                            })
                        }

                    }

                    else -> {
                        // Any other isMap value only shows a toast asking the user to install a
                        // map app.
                        BaseApp.showToast(mContext.getString(R.string.please_install_a_third_party_map_to_navigate))
                    }
                }
            }

        }
    }

    override fun initData() {
        getData()
        // The title becomes the loading label followed by the count in brackets, so a count of 5
        // gives label(5); it refreshes on each new LiveData value.
        vm.mLoadingNum.observe(this) {
            title = getString(R.string.loading_the_car) + "($it)"
        }
    }

    /**
     * Holds the running collection, so that a repeated getData can cancel it first.
     */
    private var mDataJob: Job? = null

    private fun getData() {
        // Cancelling the earlier job leaves one flow feeding the adapter; two collectors would
        // push competing paging data.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // collectLatest drops the handling of an older emission as soon as a newer one
            // arrives.
            vm.loadingSummaryList().collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * The origin is the app-wide position in BaseApp.baiLat/baiLng and the mode is driving; the
     * destination and address come from the geocode step.
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        Utils.baiDuNaviActivity(
            this,
            LatLng(BaseApp.baiLat, BaseApp.baiLng),
            getString(R.string.my_location),
            LatLng(lat, lng),
            address,
            "driving",
            "",
            "", "", "", "", getString(R.string.app_name)
        )
    }

    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        Utils.openGaodeMapToGuide(this, LatLng(BaseApp.baiLat, BaseApp.baiLng), LatLng(lat, lng), address)
    }

    /**
     * Only the destination is passed here, unlike the Baidu and Gaode handlers.
     */
    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        Utils.goNaviByGoogleMap(this, LatLng(lat, lng), address)
    }

}
