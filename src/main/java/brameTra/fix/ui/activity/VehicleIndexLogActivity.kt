/*
 * Lists a vehicle's log entries as paged data; the plate number and vehicle key come from the
 * intent. initView wires the list, dividers and refresh view to VehicleLogAdapter. initData then
 * calls getData, which collects the view model's paging flow inside lifecycleScope and hands each
 * emission to the adapter.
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

/**
 * FileName: VehicleIndexLogActivity
 *
 * 维保指数 - 车辆日志
 */
class VehicleIndexLogActivity : BaseActivity<VehicleMaintenanceVm, ActivityVehicleModifyLogBinding>() {


    internal lateinit var mAdapter: VehicleLogAdapter

    override fun initView() {

        // The title is the intent's plate number followed by a string resource.
        title = intent.getStringExtra("carNum") + getString(R.string.text_8_2_33)

        mAdapter = VehicleLogAdapter()

        v.rvList.layoutManager = LinearLayoutManager(mContext)
        v.rvList.adapter = mAdapter
        v.rvList.addItemDecoration(DividerItemDecoration(this))
        initRv(v.refreshView, mAdapter)
    }

    override fun initData() {
        getData()
    }


    fun getData() {
        lifecycleScope.launch {
            // collectLatest cancels handling of an older emission when a new one arrives, and the
            // collection stops with the activity's lifecycle scope.
            vm.carModifyLogList(intent.getStringExtra("vkey")!!, 1).collectLatest {
                mAdapter.setPagingData(lifecycle, it)
            }
        }
    }

    override fun initClick() {
    }

}
