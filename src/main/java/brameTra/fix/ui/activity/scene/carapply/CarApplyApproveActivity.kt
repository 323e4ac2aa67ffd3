/*
 * Shows approvals in three ViewPager tabs of approve fragments, and its add button can also start
 * a new request. A click requests the process list from the view model. The observer opens
 * CarApplyProcessSelectActivity when the list is empty or has several entries, and opens
 * CarApplyAddEdit2Activity with the single entry when there is exactly one. A failed result shows
 * a toast. Fragments call updateTab01 to updateTab03 to add counts to the titles, and these need
 * mAdapter, which initView assigns.
 */
package brameTra.fix.ui.activity.scene.carapply

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dorrora.carapply.databinding.ActivityCarApplyApproveBinding
import com.dorrora.carapply.ui.activity.CarApplyProcessSelectActivity
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.R
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.ext.ToastUtil
import com.dorrora.common.utils.StringUtil
import brameTra.fix.ui.fragment.carapply.approve.ApproveFinishedFragment
import brameTra.fix.ui.fragment.carapply.approve.ApproveWaitFinishFragment
import brameTra.fix.ui.fragment.carapply.approve.ApproveWaitFragment

/**
 * 我的审批
 */
class CarApplyApproveActivity : BaseActivity<CarApplyViewModel, ActivityCarApplyApproveBinding>() {

    /**
     * This is lateinit and assigned in initView, so updateTab calls must come after initView.
     */
    private lateinit var mAdapter: CommonTabAdapter

    override fun initClick() {
        v.btnAdd.setOnClickListener {
            //车辆申请流程列表
            vm.carApplyProcessList(1, 20, 1, 1, false)
        }
    }

    override fun initData() {
        vm.mProcessListData.observe(this) { result ->
            if (result.errorCode == 0) {
                val results = result.results
                // isNullOrEmpty covers both a null list and an empty list, and both lead to the
                // selection screen.
                if (results.isNullOrEmpty()) {
                    //未查询到流程，跳转申请流程选择页面，
                    val intent = Intent(this, CarApplyProcessSelectActivity::class.java)
                    startActivity(intent)
                } else {
                    if (result.results.size == 1) {
                        //只有一个流程,直接跳转新增流程页面
                        val bean = result.results[0]
                        val intent = Intent()
                        // Resolving the class by its string name skips any compile-time check. If
                        // the name is wrong, startActivity throws ActivityNotFoundException.
                        intent.setClassName(
                            this,
                            "brameTra.fix.ui.activity.scene.CarApplyAddEdit2Activity"
                        )
                        intent.putExtra("processBean", bean)
                        startActivity(intent)
                    } else {
                        //有多个流程，跳转申请流程选择页面
                        val intent = Intent(this, CarApplyProcessSelectActivity::class.java)
                        startActivity(intent)
                    }
                }
            } else {
                // The server's errorStr and errorCode go to the toast helper, so the user sees why
                // the list request failed.
                ToastUtil.showTextApi(this, result.errorStr, result.errorCode)
            }
        }
    }

    override fun initView() {
        setTitle(getString(R.string.my_approval))

        val fragList = ArrayList<Fragment>()
        fragList.add(ApproveWaitFragment())
        fragList.add(ApproveWaitFinishFragment())
        fragList.add(ApproveFinishedFragment())

        val tabNames = ArrayList<String>()
        tabNames.add(getString(R.string.wait_approve))
        tabNames.add(getString(com.dorrora.maintain.R.string.dispatch_04))
        tabNames.add(getString(com.dorrora.maintain.R.string.completed))

        mAdapter = CommonTabAdapter(supportFragmentManager, fragList, tabNames)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With three pages the limit is 2, which keeps all three approve fragments in memory.
        v.vp.offscreenPageLimit = fragList.size - 1

        val intent = intent
        val page = intent.getIntExtra("page", 0)
        // The caller may pick the opening tab through "page". Without it, tab 0 opens, and
        // out-of-range values are clamped by ViewPager.
        v.vp.currentItem = page
    }

    /**
     * 更新待审核数量
     */
    fun updateTab01(value: Int) {
        val contact = StringUtil.contact(getString(R.string.wait_approve), "($value)")
        // For example, value 2 gives the wait_approve text joined with "(2)", and it goes on tab
        // 0.
        mAdapter.setPageTitle(0, contact)
    }

    /**
     * 更新待执行数量
     */
    fun updateTab02(value: Int) {
        val contact = StringUtil.contact(getString(com.dorrora.maintain.R.string.dispatch_04), "($value)")
        // Index 1 has to match the order used in initView.
        mAdapter.setPageTitle(1, contact)
    }

    /**
     * 更新已完成数量
     */
    fun updateTab03(value: Int) {
        val contact = StringUtil.contact(getString(com.dorrora.maintain.R.string.completed), "($value)")
        // Index 2 is the last tab, so it must change whenever tabs are added or reordered.
        mAdapter.setPageTitle(2, contact)
    }
}
