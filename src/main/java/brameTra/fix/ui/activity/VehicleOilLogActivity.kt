/*
 * Shows the same kind of list as the vehicle log screen, through the same view model call and
 * layout binding, but passes type 2 and uses its own adapter and divider.
 */
package brameTra.fix.ui.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.widget.DividerItem4Decoration
import com.dorrora.scene.R
import brameTra.fix.adapter.VehicleOilLogAdapter
import brameTra.fix.vm.VehicleMaintenanceVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.ActivityVehicleModifyLogBinding

class VehicleOilLogActivity :BaseActivity<VehicleMaintenanceVm, ActivityVehicleModifyLogBinding>() {
    lateinit var mAdapter:VehicleOilLogAdapter
    override fun initData() {
        getData()
    }

    override fun initView() {
        // Unlike the other log screen, the title has no plate number from the intent.
        setTitle(getString(R.string.text_8_2_33))
        mAdapter = VehicleOilLogAdapter()
        v.rvList.layoutManager = LinearLayoutManager(mContext)
        v.rvList.adapter = mAdapter
        v.rvList.addItemDecoration(DividerItem4Decoration())
        initRv(v.refreshView,mAdapter)
    }

    override fun initClick() {
    }
    fun getData() {
        lifecycleScope.launch {
            // The vkey extra is required here too, or the !! throws. Type 2 is what separates this
            // list from the type 1 list on the other log screen.
            vm.carModifyLogList(intent.getStringExtra("vkey")!!,2).collectLatest {
                mAdapter.setPagingData(lifecycle,it)
            }
        }
    }
}
