/*
 * Hosts a two-tab pager with a remaining-oil fragment and a history fragment under titles that
 * start with a "(0)" suffix. The adapter is kept in a field and exposed so other code can reach it
 * after initView has run.
 */
package brameTra.fix.ui.activity

import androidx.fragment.app.Fragment

import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.databinding.ActivityRemainingOilBinding
import com.dorrora.scene.vm.OilVm

import brameTra.fix.ui.fragment.oil.RemainingOilFragment
import brameTra.fix.ui.fragment.oil.RemainingOilHistoryFragment

class RemainingOilActivity : BaseActivity<OilVm, ActivityRemainingOilBinding>() {
    private lateinit var mAdapter: CommonTabAdapter

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.oil_06))
        // The fragment order must match the title order below, because tab index pairs each title
        // with its fragment.
        val mFragmentList = arrayListOf<Fragment>(RemainingOilFragment(), RemainingOilHistoryFragment())
        val mTabList = arrayListOf<String>(StringUtil.contact(getString(com.dorrora.scene.R.string.oil_06), "(0)"), StringUtil.contact(getString(com.dorrora.scene.R.string.text_9_0_0_93), "(0)"))
        mAdapter = CommonTabAdapter(supportFragmentManager, mFragmentList, mTabList)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With only two tabs, a limit of 1 keeps both fragments alive while the user switches.
        v.vp.offscreenPageLimit = 1
    }

    /**
     * Calling this before initView throws, because mAdapter is lateinit.
     */
    fun getAdapter(): CommonTabAdapter {
        return mAdapter
    }

    override fun initClick() {
    }

    override fun initData() {
    }
}
