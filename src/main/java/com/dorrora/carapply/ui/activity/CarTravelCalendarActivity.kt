/*
 * Hosts two travel calendar fragments as tabs in a view pager. The tab titles are built in the
 * same order as the fragments, so the two lists must stay aligned.
 */
package com.dorrora.carapply.ui.activity

import androidx.fragment.app.Fragment
import com.dorrora.carapply.R
import com.dorrora.carapply.databinding.ActivityCarTravelCalendarBinding
import com.dorrora.carapply.ui.fragment.TravelCalendarCarFragment
import com.dorrora.carapply.ui.fragment.TravelCalendarPersonFragment
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.model.BaseUser

class CarTravelCalendarActivity : BaseActivity<CarApplyViewModel, ActivityCarTravelCalendarBinding>() {

    private lateinit var mAdapter: CommonTabAdapter

    override fun initView() {
        setTitle(getString(R.string.text_8_7_21))
        val fragments = mutableListOf<Fragment>()
        fragments.add(TravelCalendarCarFragment())
        fragments.add(TravelCalendarPersonFragment())

        val tabTitles = arrayListOf<String>()
        // Account type 13 gets a different title for the first tab; the second title is fixed.
        if (BaseUser.currentUser.accountType == 13) {
            tabTitles.add(getString(R.string.text_8_16_0_39))
        } else {
            tabTitles.add(getString(R.string.text_8_16_0_40))
        }
        tabTitles.add(getString(R.string.text_8_16_0_41))

        mAdapter = CommonTabAdapter(supportFragmentManager, fragments, tabTitles)
        v.apply {
            vp.adapter = mAdapter
            tbl.setupWithViewPager(vp)
            // With only two pages, a limit of 1 keeps both fragments alive while switching between
            // them.
            vp.offscreenPageLimit = 1
            // The "position" extra picks the starting tab, or 0 if it is absent.
            vp.currentItem = intent.getIntExtra("position", 0)
        }
    }

    override fun initClick() {}

    override fun initData() {}
}
