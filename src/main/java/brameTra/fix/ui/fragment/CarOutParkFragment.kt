/*
 * Lists vehicles outside a car park in a paged, searchable list and opens a map screen centred on
 * a tapped vehicle. initView builds the adapter and sends every edit of the plate field to the
 * adapter's search. initData observes a count from the view model to retitle a tab of the hosting
 * CarParkActivity and registers the item click. Each onResume restarts the paged data collection,
 * and a stored "mapType" preference picks which map screen opens.
 */
package brameTra.fix.ui.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseFragment
import com.dorrora.common.model.BaseUser
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.scene.R
import brameTra.carManger.view.CarTrackActivity
import brameTra.fix.model.CarParkOutBean
import brameTra.fix.ui.activity.CarParkActivity
import brameTra.fix.ui.activity.google.activity.GoogleMapCarHomeActivity
import brameTra.fix.ui.activity.here.activity.HereMapCarHomeActivity
import brameTra.fix.ui.adapter.CarOutParkAdapter
import brameTra.fix.vm.UnloadPointManageVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.FragmentCarOutParkBinding

class CarOutParkFragment :
    BaseFragment<UnloadPointManageVm, FragmentCarOutParkBinding>() {

    lateinit var mAdapter: CarOutParkAdapter

    /**
     * Holds the running collection so getData can cancel it before launching a new one; without
     * the cancel, each resume would add another collector feeding the same adapter.
     */
    private var dataJob: Job? = null

    override fun lazyLoadData() {
    }

    override fun initClick() {

    }

    override fun initView() {
        mAdapter = CarOutParkAdapter()
        v.rvList.layoutManager = LinearLayoutManager(requireContext())
        v.rvList.adapter = mAdapter
        initRv(v.srlRefresh, mAdapter)
        v.etCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mAdapter.searchItem(s.toString())
            }

        })
    }

    override fun initData() {
        val activity = requireActivity()
        vm.mCarOutParkNum.observe(this, Observer {
            // Retitling only happens when the host is CarParkActivity; the page at index 1 gets
            // the label plus the count in parentheses, so a count of 5 gives "<label>(5)". Account
            // type 13 picks a different label.
            if (activity is CarParkActivity) {
                if (BaseUser.currentUser.accountType == 13) {
                    activity.adapter.setPageTitle(
                        1,
                        getString(R.string.text_9_0_0_958) + "($it)"
                    )
                } else {
                    activity.adapter.setPageTitle(
                        1,
                        getString(R.string.outside_car_park) + "($it)"
                    )
                }
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = mAdapter.getData(position)
            startMap(itemData)
        }
    }

    private fun startMap(itemData: CarParkOutBean?) {
        val intent = Intent()
        // The preference defaults to 1 when unset: 1 opens CarTrackActivity, 2 the Here map screen
        // and 3 the Google map screen.
        when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
            1 -> {
                intent.setClass(requireContext(), CarTrackActivity::class.java)
            }
            2 -> {
                intent.setClass(requireContext(), HereMapCarHomeActivity::class.java)
            }
            3 -> {
                intent.setClass(requireContext(), GoogleMapCarHomeActivity::class.java)
            }
        }
        intent.putExtra("from", 1)
        // The same account-type check as the tab title chooses the title passed to the map screen.
        if (BaseUser.currentUser.accountType == 13) {
            intent.putExtra("title", getString(R.string.text_9_0_0_958))
        } else {
            intent.putExtra("title", getString(R.string.outside_car_park))
        }
        // Coordinates come from the item's mapLatLng through safe calls, so a missing item or
        // position gives null extras.
        intent.putExtra("lat", itemData?.mapLatLng?.lat)
        intent.putExtra("lng", itemData?.mapLatLng?.lng)
        intent.putExtra("isConverter", true)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        dataJob?.cancel()
        dataJob = lifecycleScope.launch {
            // collectLatest drops work on an older PagingData when a newer one arrives, so the
            // adapter only receives the latest stream, tied to the fragment lifecycle.
            vm.carNotInPark().collectLatest { data ->
                mAdapter.setPagingData(lifecycle, data)
            }
        }
    }
}
