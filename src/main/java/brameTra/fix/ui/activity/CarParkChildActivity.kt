/*
 * Shows a paged list of the cars in one car park, chosen by the "id" intent extra, with a search
 * box that filters by car number and a title that shows the car count. The view model's paging
 * flow feeds the adapter. Tapping a row opens the map screen set in preferences, centred on that
 * car's coordinates. initView must run before initClick and getData, because both use the lateinit
 * mAdapter.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.SharePreferenceUtil
import brameTra.carManger.view.CarTrackActivity
import brameTra.fix.model.CarParkInBean
import brameTra.fix.ui.activity.google.activity.GoogleMapCarHomeActivity
import brameTra.fix.ui.activity.here.activity.HereMapCarHomeActivity
import brameTra.fix.ui.adapter.CarInParkChildAdapter
import brameTra.fix.vm.UnloadPointManageVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.ActivityCarParkChildBinding
import kotlinx.coroutines.Job

class CarParkChildActivity :
    BaseActivity<UnloadPointManageVm, ActivityCarParkChildBinding>() {
    /**
     * Created in initView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CarInParkChildAdapter
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.car_park))
        mAdapter = CarInParkChildAdapter()
        v.rvList.layoutManager = LinearLayoutManager(this)
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)

        findViewById<TextView>(com.dorrora.carapply.R.id.btn_search).setOnClickListener {
            // Passes the raw text, untrimmed, so an empty box hands the adapter an empty string.
            mAdapter.searchItem(v.etCarNum.text.toString())
        }
    }

    override fun initClick() {
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getData(position)
            startMap(data)
        }
    }

    override fun initData() {
        getData()
        // Each count update rewrites the title as the car-park label followed by the number in
        // brackets, for example 12 gives "…(12)".
        vm.mCarInParkChildNum.observe(this) { num ->
            setTitle("${getString(com.dorrora.scene.R.string.car_park)}(${num})")
        }
    }

    private var mDataJob: Job? = null

    private fun getData() {
        // Cancels any earlier collection so two flows never feed the adapter at once.
        mDataJob?.cancel()
        mDataJob = lifecycleScope.launch {
            // A missing "id" extra gives 0. collectLatest drops work on an older page set when a
            // new one arrives.
            vm.carInPark(intent.getIntExtra("id", 0)).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    private fun startMap(itemData: CarParkInBean?) {
        val intent = Intent()
        // The map screen opened depends on the map provider chosen in preferences
        when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
            1 -> intent.setClass(this, CarTrackActivity::class.java)
            2 -> intent.setClass(this, HereMapCarHomeActivity::class.java)
            3 -> intent.setClass(this, GoogleMapCarHomeActivity::class.java)
        }

        intent.putExtra("from", 1)
        intent.putExtra("title", resources.getString(com.dorrora.scene.R.string.car_park))
        // Latitude and longitude are null when the item or its mapLatLng is null.
        intent.putExtra("lat", itemData?.mapLatLng?.lat)
        intent.putExtra("lng", itemData?.mapLatLng?.lng)
        intent.putExtra("isConverter", true)
        startActivity(intent)
    }
}
