/*
 * Shows one record across three swipeable tabs: details, process and log. Each fragment and its
 * title are added at the same index, so tab i shows fragment i. This screen loads no data of its
 * own; initClick and initData are empty.
 */
package com.dorrora.carapply.ui.activity

import androidx.fragment.app.Fragment
import com.dorrora.carapply.R
import com.dorrora.carapply.databinding.ActivityCarApplyDetailBinding
import com.dorrora.carapply.ui.fragment.CarApplyDetailFragment
import com.dorrora.carapply.ui.fragment.CarApplyLogFragment
import com.dorrora.carapply.ui.fragment.CarApplyProcessFragment
import com.dorrora.carapply.viewmodel.CarApplyViewModel
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity

class CarApplyDetailActivity : BaseActivity<CarApplyViewModel, ActivityCarApplyDetailBinding>() {
  private lateinit var mAdapter: CommonTabAdapter

  override fun initView() {
    title = getString(R.string.details)

    // Keep this order in step with the titles below, or the tabs will show the wrong labels.
    val fgList = ArrayList<Fragment>()
    fgList.add(CarApplyDetailFragment())
    fgList.add(CarApplyProcessFragment())
    fgList.add(CarApplyLogFragment())
    val titles = ArrayList<String>()
    titles.add(getString(R.string.details))
    titles.add(getString(R.string.text_8_16_0_52))
    titles.add(getString(R.string.dispatch_76))

    mAdapter = CommonTabAdapter(supportFragmentManager, fgList, titles)
    v.vp.adapter = mAdapter
    v.tbl.setupWithViewPager(v.vp)
    // With three pages, a limit of 2 keeps every fragment alive once created, so switching tabs
    // does not rebuild them.
    v.vp.offscreenPageLimit = 2
  }

  override fun initClick() {
  }

  override fun initData() {

  }


}
