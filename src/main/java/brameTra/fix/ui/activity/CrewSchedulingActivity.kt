/*
 * Shows personnel scheduling as three ViewPager tabs for in-progress, overdue and completed
 * orders, each backed by its own fragment. On every onResume and on a REFRESH event it calls
 * personnelSchedulingListToApp. When mData returns error code 0, the three counts from extraInfo
 * are appended to the tab titles. The add button opens EditSchedulingActivity.
 */
package brameTra.fix.ui.activity

import android.content.Intent
import androidx.fragment.app.Fragment

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.maintain.adapter.MaintainTabAdapter
import com.dorrora.scene.R

import brameTra.fix.ui.fragment.SchedulingFinishFragment
import brameTra.fix.ui.fragment.SchedulingFragment
import brameTra.fix.ui.fragment.SchedulingTimeOutFragment
import brameTra.fix.vm.CrewSchedulingVm

import net.peldevia.bsms.databinding.ActivityCrewSchedulingBinding

/**
 * @ Describe 人员调度
 */
class CrewSchedulingActivity : BaseActivity<CrewSchedulingVm, ActivityCrewSchedulingBinding>() {

    /**
     * Created in initView. updateTab depends on it, so it must exist before mData can emit.
     */
    private lateinit var mAdapter: MaintainTabAdapter

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_40))

        // This order sets the tab indexes 0, 1 and 2 that updateTab relies on. Titles must be
        // added in the same order.
        val fragments = ArrayList<Fragment>()
        fragments.add(SchedulingFragment())
        fragments.add(SchedulingTimeOutFragment())
        fragments.add(SchedulingFinishFragment())

        val titles: MutableList<String> = mutableListOf()
        titles.add(getString(R.string.doing))
        titles.add("逾期订单")
        titles.add(getString(com.dorrora.maintain.R.string.completed))
        mAdapter = MaintainTabAdapter(supportFragmentManager, fragments, titles)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)//设置TabLayout和ViewPager联动
        // With three pages, a limit of 2 keeps all of them alive from any tab.
        v.vp.offscreenPageLimit = 2

    }

    override fun initData() {
        // Only the tab counts change here. On a nonzero error code the titles stay as they were.
        vm.mData.observe(this) {
            if (it.errorCode == 0) {
                updateTab(
                    it.extraInfo.inProgressNum,
                    it.extraInfo.overdueNum,
                    it.extraInfo.completeNum,
                )
            }
        }
    }

    /**
     * 接收事件
     */
    override fun handleEvent(msg: EventMessage) {
        // The false argument matches the onResume call.
        if (msg.code == EventCode.REFRESH) {
            //刷新
            vm.personnelSchedulingListToApp(false)
        }
    }


    private fun updateTab(inProgressNum: Int, overdueNum: Int, completeNum: Int) {
        // The indexes match the fragment order in initView, so reordering pages means changing
        // these too.
        mAdapter.setPageTitle(0, getString(R.string.doing) + "(" + inProgressNum + ")")
        mAdapter.setPageTitle(1, "逾期订单(" + overdueNum + ")")
        mAdapter.setPageTitle(2, getString(com.dorrora.maintain.R.string.completed) + "(" + completeNum + ")")
    }

    /**
     * Counts are refetched on every return to this screen, including after EditSchedulingActivity
     * closes.
     */
    override fun onResume() {
        super.onResume()
        vm.personnelSchedulingListToApp(false)
    }


    override fun initClick() {
        v.btnAdd.setOnClickListener {
            val intent = Intent(this, EditSchedulingActivity::class.java)
            startActivity(intent)
        }
    }
}
