/*
 * Shows two tabbed pages, an in-detail list and an out-detail list, under a title taken from the
 * "commodityName" intent extra. The "page" extra picks which tab is open first.
 */
package com.dorrora.inventory.ui.activity

import androidx.fragment.app.Fragment

import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.inventory.R
import com.dorrora.inventory.databinding.ActivityInventoryInOutDetailBinding
import com.dorrora.inventory.ui.fragment.InventoryInDetailFragment
import com.dorrora.inventory.ui.fragment.InventoryOutDetailFragment
import com.dorrora.inventory.vm.InventoryManagerVm

class InventoryInOutDetailActivity : BaseActivity<InventoryManagerVm, ActivityInventoryInOutDetailBinding>() {

    private var mAdapter: CommonTabAdapter? = null

    override fun initView() {
        setTitle(intent.getStringExtra("commodityName"))

        // Fragments and titles are added in the same order, so index 0 is the in tab and index 1
        // the out tab.
        val mFragList: MutableList<Fragment> = ArrayList()
        val mFragTitle = mutableListOf<String>()
        mFragList.add(InventoryInDetailFragment())
        mFragList.add(InventoryOutDetailFragment())
        mFragTitle.add(getString(R.string.text_8_16_0_47))
        mFragTitle.add(getString(R.string.text_8_16_0_48))
        mAdapter = CommonTabAdapter(supportFragmentManager, mFragList, mFragTitle)
        v.vp.adapter = mAdapter
        // The tabs are linked to the pager only after its adapter is set, so there are pages to
        // build them from.
        v.tbl.setupWithViewPager(v.vp)
        // With only two pages, a limit of 1 keeps both fragments alive while switching tabs.
        v.vp.offscreenPageLimit = 1

        // Defaults to 0, the in tab, when the extra is missing; 1 opens the out tab.
        val page = intent.getIntExtra("page", 0)
        v.vp.currentItem = page
    }

    override fun initData() {

    }

    override fun initClick() {

    }
}
