/*
 * Holds the two stock tabs and the unload filter that only the first tab uses. The picker's chosen
 * id is kept in mUnloadId and its name is shown on the filter view. The id is then pushed into the
 * same fragment instance that sits in tab 0, so that tab reloads while the holder tab is
 * untouched.
 */
package com.dorrora.scene.ui.activity.bill

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.UnloadPointPage3DialogFragment
import com.dorrora.common.model.SelectUnloadBean
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityBillRealTimeSummaryBinding
import com.dorrora.scene.ui.fragment.bill.BillRealTimeInventoryFragment
import com.dorrora.scene.ui.fragment.bill.BillRealTimeInventoryUserFragment
import com.dorrora.scene.vm.BillVm

/**
 * Real-time bill stock: tab 0 by unload point (filtered by the unload picker), tab 1 by holder;
 * each tab's fragment reports its total through updateTab01/updateTab02.
 */
class BillRealTimeSummaryActivity : BaseActivity<BillVm, ActivityBillRealTimeSummaryBinding>() {

    private lateinit var mAdapter: CommonTabAdapter
    /**
     * Kept as a field, not only in the adapter's list, so the picker callback can reach this exact
     * instance.
     */
    private val mInventoryFragment = BillRealTimeInventoryFragment()
    /**
     * Null until a point is picked, and null again if the picker hands back null.
     */
    private var mUnloadId: Int? = null

    override fun initView() {
        setTitle(getString(R.string.text_9_0_0_26))
        val fragmentList = arrayListOf<Fragment>(mInventoryFragment, BillRealTimeInventoryUserFragment())
        val titleList = arrayListOf(getString(R.string.text_9_0_0_34), getString(R.string.text_9_0_0_35))
        mAdapter = CommonTabAdapter(supportFragmentManager, fragmentList, titleList)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
    }

    /**
     * Rewrites tab 0's title as its label plus the count in parentheses; for example, a count of
     * 12 appends "(12)".
     */
    fun updateTab01(value: Int) {
        mAdapter.setPageTitle(0, StringUtil.contact(getString(R.string.text_9_0_0_34), "($value)"))
    }

    fun updateTab02(value: Int) {
        mAdapter.setPageTitle(1, StringUtil.contact(getString(R.string.text_9_0_0_35), "($value)"))
    }

    override fun initClick() {
        v.sunDownUnload.setOnClickListener {
            UnloadPointPage3DialogFragment().apply {
                setOnUnloadPointClickListener(object : UnloadPointPage3DialogFragment.ActionListener {
                    override fun onUnloadPointClick(item: SelectUnloadBean?) {
                        // A null item clears the filter: the id, the shown name and the fragment's
                        // filter all become null.
                        mUnloadId = item?.unloadId
                        this@BillRealTimeSummaryActivity.v.sunDownUnload.mStr = item?.unloadName
                        mInventoryFragment.updateData(mUnloadId)
                    }
                })
                // Tells the dialog the current choice, sending 0 when none has been picked yet.
                arguments = Bundle().apply { putInt("unloadId", mUnloadId ?: 0) }
            }.show(supportFragmentManager, "UnloadPointPage3DialogFragment")
        }
    }

    override fun initData() {
    }
}
