/*
 * Shows fence monitoring as two swipeable tabs, a report form and a map view, bound to a TabLayout
 * through CommonTabAdapter. The map fragment depends on the stored mapType preference, which
 * defaults to 1: 1 gives ReportMapFragment, 2 the HERE fragment and 3 the Google one, while any
 * other value adds no map fragment.
 */
package brameTra.fix.ui.activity

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.utils.SharePreferenceUtil
import com.dorrora.scene.R
import brameTra.fix.ui.activity.google.ReportGoogleMapFragment
import brameTra.fix.ui.activity.here.fragment.ReportHereMapFragment
import brameTra.fix.ui.fragment.ReportFormFragment
import brameTra.fix.ui.fragment.ReportMapFragment
import brameTra.fix.vm.FenceVm
import net.peldevia.bsms.databinding.ActivityFenceMonitoringBinding

class FenceMonitoringActivity : BaseActivity<FenceVm, ActivityFenceMonitoringBinding>() {
    private lateinit var mAdapter: CommonTabAdapter
    override fun initView() {
        val list = ArrayList<Fragment>()
        list.add(ReportFormFragment())
        when (SharePreferenceUtil.getInstance().getValue("mapType", 1)) {
            1 -> {
                list.add(ReportMapFragment())
            }

            2 -> {
                list.add(ReportHereMapFragment())
            }

            3 -> {
                list.add(ReportGoogleMapFragment())
            }
        }

        // Titles are added in the same order as the fragments, with the form first and the map
        // second.
        val titles = ArrayList<String>()
        titles.add(getString(R.string.text_9_0_0_114))
        titles.add(getString(R.string.text_9_0_0_973))
        mAdapter = CommonTabAdapter(supportFragmentManager, list, titles)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // A limit of 1 keeps the page next to the current one alive, which with two pages keeps
        // both in memory.
        v.vp.offscreenPageLimit = 1
    }

    override fun initClick() {

    }

    override fun initData() {

    }
}
