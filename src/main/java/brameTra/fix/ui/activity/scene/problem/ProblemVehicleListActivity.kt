/*
 * Lists vehicles with problems in two tabs, a repair fragment and a problem fragment, inside a
 * ViewPager linked to a tab bar. The tab shown first is chosen by the caller through the "page"
 * int extra. The public adapter getter exposes the CommonTabAdapter built in initView.
 */
package brameTra.fix.ui.activity.scene.problem

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import brameTra.fix.ui.fragment.problem.ProblemVehicleProblemFragment
import brameTra.fix.ui.fragment.problem.ProblemVehicleRepairFragment
import brameTra.fix.vm.RepairDeviceVm
import net.peldevia.bsms.databinding.ActivityProblemVehicleListBinding

/**
 * 问题车辆列表页面
 */
class ProblemVehicleListActivity : BaseActivity<RepairDeviceVm, ActivityProblemVehicleListBinding>() {
    private lateinit var mAdapter : CommonTabAdapter
    val adapter get() = mAdapter

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun initView() {
        title = getString(R.string.text_8_11_04)
        // The order here sets the tab indexes: 0 is the repair tab and 1 is the problem tab. The
        // titles below must follow the same order.
        val list = arrayListOf<Fragment>().apply {
            add(ProblemVehicleRepairFragment())      //报修
            add(ProblemVehicleProblemFragment())      //故障
        }
        val list2 = arrayListOf<String>().apply {
            add(getString(R.string.text_8_11_28))         //报修
            add(getString(R.string.text_8_12_51))         //故障
        }
        mAdapter = CommonTabAdapter(supportFragmentManager,list,list2)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With two tabs and a limit of 1, both fragments stay loaded.
        v.vp.offscreenPageLimit = 1
        // Without a "page" extra, the screen opens on tab 0, the repair tab. A value of 1 opens
        // the problem tab.
        val intExtra = intent.getIntExtra("page", 0)
        // This is set after the adapter is attached, so the pager already has pages to select.
        v.vp.currentItem = intExtra
    }

}
