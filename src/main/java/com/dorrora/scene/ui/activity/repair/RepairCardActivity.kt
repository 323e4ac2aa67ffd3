/*
 * Shows two tabs, RepairMyApproveFragment and RepairRecordFragment, in a ViewPager that is linked
 * to a TabLayout for tab switching.
 */
package com.dorrora.scene.ui.activity.repair

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityRepairCardBinding
import com.dorrora.scene.ui.fragment.repair.RepairMyApproveFragment
import com.dorrora.scene.ui.fragment.repair.RepairRecordFragment
import com.dorrora.scene.vm.RepairVm

/**
 * 描述:维修卡
 */
class RepairCardActivity : BaseActivity<RepairVm,ActivityRepairCardBinding>() {
    private lateinit var mAdapter:CommonTabAdapter
    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_31))
        val list = ArrayList<Fragment>()
        list.add(RepairMyApproveFragment())
        list.add(RepairRecordFragment())
        val nameList = ArrayList<String>()
        nameList.add(getString(R.string.my_approval))
        nameList.add(getString(R.string.text_8_16_0_32))
        // Fragments and titles are paired by position, so both lists must keep the same order and
        // length.
        mAdapter = CommonTabAdapter(supportFragmentManager, list, nameList)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // Keeps one page on each side alive; with only two tabs, both fragments stay loaded.
        v.vp.offscreenPageLimit=1
    }

    override fun initClick() {

    }

    override fun initData() {

    }

}
