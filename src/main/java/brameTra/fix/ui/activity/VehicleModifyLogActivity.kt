/*
 * Shows a refreshable, scrolling list of log records for one vehicle. The vehicle key taken from
 * the launching intent goes to the view model's carModifyLogList with type 1, and each value that
 * call emits is handed to the adapter.
 */
package brameTra.fix.ui.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.widget.DividerItemDecoration
import com.dorrora.scene.R
import brameTra.fix.adapter.VehicleLogAdapter
import brameTra.fix.vm.VehicleMaintenanceVm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.peldevia.bsms.databinding.ActivityVehicleModifyLogBinding

class VehicleModifyLogActivity :BaseActivity<VehicleMaintenanceVm, ActivityVehicleModifyLogBinding>() {
    /**
     * Assigned in initView and used by getData's collector, so initView must have run before the
     * first value arrives.
     */
    lateinit var mAdapter:VehicleLogAdapter
    override fun initData() {
        getData()
    }

    override fun initView() {
        setTitle(intent.getStringExtra("carNum")+getString(R.string.text_8_2_33))
        mAdapter = VehicleLogAdapter()
        v.rvList.layoutManager = LinearLayoutManager(mContext)
        v.rvList.adapter = mAdapter
        v.rvList.addItemDecoration(DividerItemDecoration(this))
        initRv(v.refreshView,mAdapter)
    }

    override fun initClick() {
    }
    fun getData() {
        lifecycleScope.launch {
            // The intent must carry a vkey extra, or the !! throws. With collectLatest, a newer
            // emission cancels handling of the one before it.
            vm.carModifyLogList(intent.getStringExtra("vkey")!!,1).collectLatest {
                mAdapter.setPagingData(lifecycle,it)
            }
        }
    }
}
