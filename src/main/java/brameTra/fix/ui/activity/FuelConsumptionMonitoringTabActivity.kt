/*
 * Shows a vehicle's fuel details in two tabs, an oil-level curve page and a fuel consumption page,
 * titled with the car number from the intent. initView builds the pages and keeps the curve
 * fragment in a field, wires the pager to the tab bar, then opens the requested page. Only the
 * curve page shows the recalculate button, and its confirm dialog calls recalculate on that kept
 * fragment.
 */
package brameTra.fix.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.dialog.TipsDialogFragment
import com.dorrora.scene.databinding.ActivityFuelConsumptionMonitoringTabBinding

import brameTra.fix.ui.fragment.FuelConsumptionMonitoringFragment
import brameTra.fix.ui.fragment.OilRealTimeFragment
import brameTra.fix.vm.OilVm

//油耗监控详情
class FuelConsumptionMonitoringTabActivity : BaseActivity<OilVm, ActivityFuelConsumptionMonitoringTabBinding>() {
    private lateinit var mAdapter: CommonTabAdapter
    /**
     * Kept so the dialog callback in initClick can reach the same curve fragment the pager shows.
     */
    lateinit var mOilRealTimeFragment: OilRealTimeFragment
    override fun initView() {
        val carNum = intent.getStringExtra("car_num")
        // Missing extra defaults to 0, the curve page.
        val page = intent.getIntExtra("page", 0)
        setTitle(carNum)

        val fragmentList: MutableList<Fragment> = ArrayList()
        // Takes a curve fragment the fragment manager already holds, such as after the activity is
        // recreated, so the field points at the shown instance rather than a detached new one.
        mOilRealTimeFragment = supportFragmentManager.fragments
            .filterIsInstance<OilRealTimeFragment>().firstOrNull() ?: OilRealTimeFragment()
        fragmentList.add(mOilRealTimeFragment)
        fragmentList.add(FuelConsumptionMonitoringFragment())
        // Titles pair with fragmentList by index, so both lists must keep the same order.
        val mTitleList: MutableList<String> = ArrayList()
        mTitleList.add("油量曲线")
        mTitleList.add(getString(com.dorrora.common.R.string.oil_05))

        mAdapter = CommonTabAdapter(supportFragmentManager, fragmentList, mTitleList)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With only two pages, a limit of 1 keeps both fragments alive while switching.
        v.vp.offscreenPageLimit = 1

        v.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    v.btnRecalculate.visibility = View.VISIBLE //油量重算仅在油量曲线页显示
                } else {
                    v.btnRecalculate.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Set after the listener is added, so starting on page 1 fires onPageSelected and hides
        // the button.
        v.vp.currentItem = page
    }

    override fun initClick() {
        v.btnRecalculate.setOnClickListener {
            val tipsDialogFragment = TipsDialogFragment()
            tipsDialogFragment.setOnSureClickListener(object: TipsDialogFragment.IOnSureClickListener{
                override fun onSureClick(position: Int) {
                    // Recalculates through the instance set in initView, which is the fragment
                    // shown at page 0.
                    mOilRealTimeFragment.recalculate()
                }
            })
            val bundle = Bundle()
            // The dialog's message goes in under the key "tips".
            bundle.putString("tips", getString(com.dorrora.scene.R.string.text_9_0_0_383))
            tipsDialogFragment.arguments = bundle
            tipsDialogFragment.show(supportFragmentManager, "TipsDialogFragment")
        }
    }

    override fun initData() {

    }
}
