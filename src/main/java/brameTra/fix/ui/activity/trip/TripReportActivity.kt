/*
 * Hosts two trip fragments in a tabbed pager, with tab titles taken from string resources. An
 * outside caller can use showTimeNum to append a count to the second tab's title.
 */
package brameTra.fix.ui.activity.trip

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.databinding.ActivityTripReportBinding
import com.dorrora.scene.vm.TripVm
import brameTra.fix.ui.fragment.trip.TripDayFragment
import brameTra.fix.ui.fragment.trip.TripTimeFragment

class TripReportActivity : BaseActivity<TripVm, ActivityTripReportBinding>() {

    /**
     * Set in initView, so showTimeNum only works after initView has run.
     */
    private lateinit var mAdapter: CommonTabAdapter

    override fun initView() {
        setTitle(intent.getStringExtra("title"))
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(TripDayFragment())
        fragmentList.add(TripTimeFragment())
        val tabTitle: MutableList<String> = ArrayList()
        tabTitle.add(getString(com.dorrora.common.R.string.text_9_0_0_124))
        tabTitle.add(getString(com.dorrora.scene.R.string.text_9_0_0_125))
        mAdapter = CommonTabAdapter(supportFragmentManager, fragmentList, tabTitle)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // A limit of 1 keeps the neighbouring page alive, and with only two pages both stay
        // created.
        v.vp.offscreenPageLimit = 1
    }

    /**
     * Index 1 is the TripTimeFragment tab, so num 3 gives its base title followed by "(3)".
     */
    fun showTimeNum(num: Int) {
        mAdapter.setPageTitle(
            1, getString(com.dorrora.scene.R.string.text_9_0_0_125)
                    + "(" + num + ")"
        )
    }

    override fun initClick() {}
    override fun initData() {}
}
