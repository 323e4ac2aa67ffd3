/*
 * Hosts a repair-history fragment and a problem-history fragment in a ViewPager, with the tab bar
 * linked to it. The public adapter getter exposes the same CommonTabAdapter that initView builds,
 * so it is only usable after initView has run.
 */
package brameTra.fix.ui.activity.scene.problem

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import brameTra.fix.ui.fragment.problem.ProblemVehicleHistoryProblemFragment
import brameTra.fix.ui.fragment.problem.ProblemVehicleHistoryRepairFragment
import brameTra.fix.vm.RepairDeviceVm
import net.peldevia.bsms.databinding.ActivityProblemVehicleHistoryBinding

/**
 * 问题车辆历史记录
 */
class ProblemVehicleHistoryActivity : BaseActivity<RepairDeviceVm, ActivityProblemVehicleHistoryBinding>() {
    private  lateinit var mAdapter: CommonTabAdapter
    val adapter get() = mAdapter

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun initView() {
        title = getString(R.string.text_9_0_0_199)
        // The fragment list and the title list are matched by index, so both must keep the same
        // order and length.
        val list = arrayListOf<Fragment>().apply {
            add(ProblemVehicleHistoryRepairFragment())
            add(ProblemVehicleHistoryProblemFragment())
        }
        val list2 = arrayListOf<String>().apply {
            add(getString(R.string.text_8_11_28))         //报修
            add(getString(R.string.text_8_12_51))         //故障
        }
        mAdapter = CommonTabAdapter(supportFragmentManager,list, list2)
        v.vp.adapter = mAdapter
        // Tab labels come from the titles given to the pager adapter.
        v.tbl.setupWithViewPager(v.vp)
        // Keeps one page alive on each side of the current one, so with two tabs both fragments
        // stay loaded.
        v.vp.offscreenPageLimit = 1
    }

}
