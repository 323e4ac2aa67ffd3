/*
 * Holds a pager with an add-repair tab and a my-applications tab, keeping both fragments in
 * fields. Code with access to this activity calls update(), for example after a submit, to switch
 * to the applications tab and reload its list. initView must have run first, because the fields
 * are lateinit.
 */
package brameTra.fix.ui.activity

import androidx.fragment.app.Fragment

import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.databinding.ActivityRepairCardBinding
import com.dorrora.scene.ui.fragment.repair.RepairMyApplyFragment
import com.dorrora.scene.vm.RepairVm

import brameTra.fix.ui.fragment.RepairAddFragment

class RepairAddActivity : BaseActivity<RepairVm, ActivityRepairCardBinding>() {
    private lateinit var mAdapter: CommonTabAdapter
    private lateinit var mRepairAddFragment: RepairAddFragment
    /**
     * Kept as a field so update() can reload this exact instance that the pager shows.
     */
    private lateinit var mRepairMyApplyFragment: RepairMyApplyFragment

    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_94))
        mRepairAddFragment = RepairAddFragment()
        mRepairMyApplyFragment = RepairMyApplyFragment()

        val mFragmentList = arrayListOf<Fragment>(mRepairAddFragment, mRepairMyApplyFragment)
        val mTabList = arrayListOf<String>(getString(com.dorrora.scene.R.string.add), getString(com.dorrora.common.R.string.my_application))
        mAdapter = CommonTabAdapter(supportFragmentManager, mFragmentList, mTabList)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // Two tabs and a limit of 1 mean both fragments stay created, so getData in update()
        // reaches a live fragment.
        v.vp.offscreenPageLimit = 1
    }

    fun update() {
        // Index 1 is the my-applications tab, the second entry in mFragmentList.
        v.vp.currentItem = 1
        mRepairMyApplyFragment.getData()
    }

    override fun initData() {

    }

    override fun initClick() {
    }

}
