/*
 * Hosts three statistics fragments in a ViewPager with tabs, using a title list built in the same
 * order as the fragments. The starting tab comes from the "page" intent extra, and it defaults to
 * the first tab. The public updateTab methods add a count to a tab title. Each method uses a fixed
 * index, so that index must match the fragment's position in the list.
 */
package com.dorrora.scene.ui.activity.bill

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityBillOutStatisticsBinding
import com.dorrora.scene.ui.fragment.bill.BillOutStatisticsDateFragment
import com.dorrora.scene.ui.fragment.bill.BillOutStatisticsUnloadFragment
import com.dorrora.scene.ui.fragment.bill.BillOutStatisticsUserFragment
import com.dorrora.scene.vm.BillVm

class BillOutStatisticsActivity : BaseActivity<BillVm, ActivityBillOutStatisticsBinding>() {

    private lateinit var mAdapter: CommonTabAdapter

    override fun initView() {
        val fragments: ArrayList<Fragment> = ArrayList()
        fragments.add(BillOutStatisticsDateFragment())
        fragments.add(BillOutStatisticsUnloadFragment())
        fragments.add(BillOutStatisticsUserFragment())
        val titles: java.util.ArrayList<String> = java.util.ArrayList()
        titles.add(getString(R.string.text_9_0_0_124))
        titles.add(getString(R.string.text_9_0_0_34))
        titles.add(getString(R.string.text_9_0_0_126))
        mAdapter = CommonTabAdapter(supportFragmentManager, fragments, titles)
        getV().vp.adapter = mAdapter
        getV().tbl.setupWithViewPager(getV().vp)
        // With three pages, a limit of 2 keeps every page within range of any current page, so no
        // fragment is destroyed when switching tabs.
        getV().vp.offscreenPageLimit = 2

        val page = intent.getIntExtra("page", 0)
        getV().vp.currentItem = page
    }

    fun updateTab01(value: Int) {
        // A value of 7 sets tab 0 to its base title followed by "(7)".
        val s = StringUtil.contact(getString(R.string.text_9_0_0_124), "(" + value + ")")
        mAdapter.setPageTitle(0, s)
    }

    fun updateTab02(value: Int) {
        val s = StringUtil.contact(getString(R.string.text_9_0_0_34), "(" + value + ")")
        mAdapter.setPageTitle(1, s)
    }

    fun updateTab03(value: Int) {
        val s = StringUtil.contact(getString(R.string.text_9_0_0_126), "(" + value + ")")
        mAdapter.setPageTitle(2, s)
    }

    override fun initClick() {
        getV().btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Nothing is observed here; the activity only builds the tabs and handles the back button.
     */
    override fun initData() {

    }

}
