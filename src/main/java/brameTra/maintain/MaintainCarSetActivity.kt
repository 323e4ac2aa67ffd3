/*
 * Shows a two-tab vehicle settings screen: initView puts a MaintainRealRunFragment page and a
 * MaintainFixedMilFragment page into a pager with two string titles and links the tab bar to that
 * pager. No clicks or data loading are handled here.
 */
package brameTra.maintain

import androidx.fragment.app.Fragment

import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.maintain.databinding.ActivityMaintainCarSetBinding
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import com.dorrora.scene.R

/**
 * 车辆设置
 */
class MaintainCarSetActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainCarSetBinding>() {
    private lateinit var mAdapter: CommonTabAdapter
    override fun initView() {
        title = getString(R.string.text_8_14_5_39)
        //设置ViewPage数据
        val pages: MutableList<Fragment> = ArrayList()
        pages.add(
            MaintainRealRunFragment()
        )
        pages.add(
            MaintainFixedMilFragment()
        )
        val titles: MutableList<String> = ArrayList()
        titles.add(getString(R.string.text_9_0_0_226))
        titles.add(getString(R.string.text_9_0_0_227))
        mAdapter = CommonTabAdapter(supportFragmentManager, pages, titles)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // A limit of 1 keeps the page next to the visible one alive, so with only two pages both
        // stay built while either one is shown.
        v.vp.offscreenPageLimit = 1
    }

    override fun initClick() = Unit
    override fun initData() = Unit
}
