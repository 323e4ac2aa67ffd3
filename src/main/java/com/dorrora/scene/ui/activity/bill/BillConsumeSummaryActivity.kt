/*
 * Shows three summary fragments (unload point, driver, car) as tabs in a ViewPager, with tab
 * titles taken from string resources in the same order as the fragments. The updateTab methods
 * rewrite one tab's title by position through the shared mAdapter, so they may only be called
 * after initView has created it.
 */
package com.dorrora.scene.ui.activity.bill

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityBillConsumeSummaryBinding
import com.dorrora.scene.ui.fragment.bill.BillConsumeSummaryCarFragment
import com.dorrora.scene.ui.fragment.bill.BillConsumeSummaryDriverFragment
import com.dorrora.scene.ui.fragment.bill.BillConsumeSummaryUnloadFragment
import com.dorrora.scene.vm.BillVm

class BillConsumeSummaryActivity : BaseActivity<BillVm, ActivityBillConsumeSummaryBinding>() {

    /**
     * Uses lateinit, so calling any updateTab method before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CommonTabAdapter

    override fun initView() {
        val fragmentList = arrayListOf<Fragment>()
        fragmentList.add(BillConsumeSummaryUnloadFragment())
        fragmentList.add(BillConsumeSummaryDriverFragment())
        fragmentList.add(BillConsumeSummaryCarFragment())
        val titleList= arrayListOf<String>()
        // Titles must be added in the same order as the fragments, because the adapter pairs them
        // by index.
        titleList.add(getString(R.string.text_9_0_0_34))
        titleList.add(getString(R.string.text_9_0_0_35))
        titleList.add(getString(R.string.text_9_0_0_36))
        mAdapter = CommonTabAdapter(supportFragmentManager, fragmentList, titleList)
        v.vp.adapter =mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With three pages, a limit of 2 keeps all fragments attached, so none is recreated when
        // swiping between the outer tabs.
        v.vp.offscreenPageLimit = 2
    }

    fun updateTab01(value:Int){
        // The title is rebuilt from the base resource string each time, not from the current
        // title, so repeated calls don't pile up counts.
        val title = StringUtil.contact(getString(R.string.text_9_0_0_34),"($value)")
        mAdapter.setPageTitle(0,title)
    }

    fun updateTab02(value:Int){
        val title = StringUtil.contact(getString(R.string.text_9_0_0_35),"($value)")
        mAdapter.setPageTitle(1,title)
    }

    fun updateTab03(value:Int){
        val title = StringUtil.contact(getString(R.string.text_9_0_0_36),"($value)")
        mAdapter.setPageTitle(2,title)
    }

    override fun initData() {

    }

    override fun initClick() {
        // Sets the screen title.
        title = getString(R.string.text_9_0_0_33)
    }
}
