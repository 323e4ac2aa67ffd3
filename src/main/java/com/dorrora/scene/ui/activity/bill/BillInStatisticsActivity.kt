/*
 * Hosts two statistics tabs in a ViewPager: a date fragment at index 0 and an unload fragment at
 * index 1, with the tab layout linked to the pager. updateTab01 and updateTab02 are public so
 * other code can write a count into each tab title after the adapter has been created in initView.
 */
package com.dorrora.scene.ui.activity.bill

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityBillInStatisticsBinding
import com.dorrora.scene.ui.fragment.bill.BillInStatisticsDateFragment
import com.dorrora.scene.ui.fragment.bill.BillInStatisticsUnloadFragment
import com.dorrora.scene.vm.BillVm

class BillInStatisticsActivity : BaseActivity<BillVm, ActivityBillInStatisticsBinding>() {

    private lateinit var mAdapter: CommonTabAdapter

    override fun initView() {
        val fragments = ArrayList<Fragment>()
        fragments.add(BillInStatisticsDateFragment())
        fragments.add(BillInStatisticsUnloadFragment())

        val titles = ArrayList<String>()
        titles.add(getString(R.string.text_9_0_0_124))
        titles.add(getString(R.string.text_9_0_0_34))

        mAdapter = CommonTabAdapter(supportFragmentManager, fragments, titles)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // There are only two pages, so a limit of 1 keeps both fragments alive while the user
        // switches tabs.
        v.vp.offscreenPageLimit = 1
    }

    /**
     * The index matches the order in which the fragments were added. Tab 0 uses a literal title
     * rather than a resource, so a value of 5 appends "(5)" to that literal.
     */
    fun updateTab01(value: Int) {
        val concat = StringUtil.contact("按日期", "($value)")
        mAdapter.setPageTitle(0, concat)
    }
    fun updateTab02(value: Int) {
        val concat = StringUtil.contact(getString(R.string.text_9_0_0_34), "($value)")
        mAdapter.setPageTitle(1, concat)
    }

    override fun initClick() {
        v.btnBack.setOnClickListener { finish() }
    }

    override fun initData() {

    }
}
