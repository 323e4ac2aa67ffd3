/*
 * Shows a paged, two-column list of unloading summaries and lets the user open an item's unloading
 * list or navigate to the item's location. initView builds the adapter, which initClick and
 * getData both use. For the "go here" button, BaseApp.isMap picks the route: the coordinates are
 * converted and reverse-geocoded, then Baidu or Gaode navigation starts, or a MapDialogFragment
 * opens. That dialog calls back into this activity through the three ActionListener overrides at
 * the end.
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
import brameTra.carManger.view.CarWorkUnloadingListActivity
import brameTra.fix.ui.adapter.CarUnLoadAdapter
import brameTra.fix.vm.UnloadPointManageVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.ActivityUnloadCarBinding
import kotlinx.coroutines.Job

class CarUnLoadActivity : BaseActivity<UnloadPointManageVm, ActivityUnloadCarBinding>(),
    MapDialogFragment.ActionListener {
    /**
     * Assigned only in initView; initClick and getData dereference it, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: CarUnLoadAdapter
    override fun initView() {
        mAdapter = CarUnLoadAdapter()
        v.rvList.layoutManager = GridLayoutManager(this, 2)
        // The spacing comes from 7 passed through dip with the current resources, then truncated
        // to an Int.
        v.rvList.addItemDecoration(SpaceItemDecoration(7.dip(resources).toInt()))
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getData(position)
            val intent = Intent(this, CarWorkUnloadingListActivity::class.java)
            intent.putExtra("id", item?.id)
            startActivity(intent)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getData(position)
            when (view.id) {
                net.peldevia.bsms.R.id.btn_go_here -> {
                    // The function is called just before the property is read, and the branch
                    // below uses the property's value after that call.
                    BaseApp.isMap()
                    when (BaseApp.isMap) {
                        // Value 2 goes to Baidu navigation, 3 to Gaode, 1 to the map-choice
                        // dialog, and anything else shows a toast.
                        2 -> {
                            // A null item passes null to the converter, and if the converter
                            // returns null the whole branch is skipped.
                            Utils.gpsConverter(item?.let {
                                LatLng(
                                    it.lat,
                                    it.lng
                                )
                            })?.let {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(it.latitude, it.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, obj: Any) {
                                            onBaiduMapCLick(it.latitude, it.longitude, obj.toString())
                                        }

                                        // Reverse-geocoding errors are ignored here and in the
                                        // other two branches, so the tap then has no visible
                                        // effect.
                                        override fun onError(status: Int, msg: String) {

                                        }
                                    })
                            }
                        }
                        3 -> {
                            Utils.gpsConverter(item?.let {
                                LatLng(
                                    it.lat,
                                    it.lng
                                )
                            })?.let {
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
                        1 -> {
                            Utils.gpsConverter(item?.let {
                                LatLng(
                                    it.lat,
                                    it.lng
                                )
                            })?.let {
                                BaiduGeoCode.reverseGeoCode(
                                    LatLng(it.latitude, it.longitude),
                                    object : OnPubCallBack {
                                        override fun onSuccess(msg: String, obj: Any) {
                                            // The dialog gets the converted coordinates and the
                                            // geocoded address under the keys "lat", "lng" and
                                            // "address".
                                            val fragment = MapDialogFragment()
                                            val args = Bundle()
                                            args.putDouble("lat", it.latitude)//纬度
                                            args.putDouble("lng", it.longitude)//经度
                                            args.putString("address", obj.toString())//地址
                                            fragment.arguments = args
                                            // Registers this activity so the dialog's choice comes
                                            // back through one of the three ActionListener
                                            // overrides below.
                                            fragment.setOnMapClickListener(this@CarUnLoadActivity)
                                            fragment.show(supportFragmentManager, "MapDialogFragment")
                                        }

                                        override fun onError(status: Int, msg: String) {

                                        }
                                    })
                            }
                        }
                        else -> {
                            // Reached for any isMap value other than 1, 2 or 3.
                            BaseApp.showToast(
                                mContext.getString(
                                    R.string.please_install_a_third_party_map_to_navigate
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        getData()
        // When the count emits 5, for example, the title becomes the unloading_the_car text
        // followed by "(5)".
        vm.mUnloadNum.observe(this) {
            setTitle(getString(R.string.unloading_the_car) + "($it)")
        }
    }

    /**
     * Holds the running collection so getData can cancel it before starting another, keeping a
     * single collector feeding the adapter.
     */
    private var mDataJob: Job? = null

    private fun getData() {
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // collectLatest drops the handling of an older emission when a newer one arrives, and
            // each emission is handed to the adapter with the activity's lifecycle.
            vm.unLoadingSummaryList().collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    /**
     * Navigation starts at BaseApp.baiLat/baiLng, labelled my_location, and ends at the chosen
     * point in "driving" mode, with empty strings for the optional parameters.
     */
    override fun onBaiduMapCLick(lat: Double, lng: Double, address: String) {
        Utils.baiDuNaviActivity(this, LatLng(
            BaseApp.baiLat,
            BaseApp.baiLng
        ), getString(R.string.my_location), LatLng(lat, lng), address, "driving", "", "", "", "", "", getString(R.string.app_name))
    }

    /**
     * Uses the same BaseApp start point as the Baidu route.
     */
    override fun onGaoDeMapClick(lat: Double, lng: Double, address: String) {
        Utils.openGaodeMapToGuide(this, LatLng(
            BaseApp.baiLat,
            BaseApp.baiLng
        ), LatLng(lat, lng), address)
    }

    /**
     * Only the destination is passed here; nothing in this class calls it directly, so it runs
     * only when the dialog invokes it through the listener.
     */
    override fun onGoogleMapClick(lat: Double, lng: Double, address: String) {
        Utils.goNaviByGoogleMap(this, LatLng(lat, lng), address)
    }
}
