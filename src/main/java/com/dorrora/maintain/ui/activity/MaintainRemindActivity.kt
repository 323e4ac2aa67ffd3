/*
 * Shows a two-tab maintenance screen with buttons that open setting and management screens, and
 * reloads the list through the view model when the screen resumes or when an event bus message
 * picks a car, project or unit. The vehicle key, unit, project id and selected tab are kept in
 * fields and sent together on every request, so a new filter is combined with the earlier ones.
 * The view model's result switches between the data layout and the empty layout.
 */
package com.dorrora.maintain.ui.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.model.Car
import com.dorrora.common.model.ProjectListBean
import com.dorrora.common.model.ProjectUnitBean
import com.dorrora.maintain.R
import com.dorrora.maintain.adapter.MaintainTabAdapter
import com.dorrora.maintain.databinding.ActivityMaintainRemindBinding
import com.dorrora.maintain.ui.fragment.MaintainAllFragment
import com.dorrora.maintain.ui.fragment.MaintainWaitFragment
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import org.greenrobot.eventbus.Subscribe

class MaintainRemindActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainRemindBinding>() {

    private var mVKey: String? = null
    private var mUnit: String? = null
    private var mProjectId: String? = null
    /**
     * Holds the selected tab position, starting at 0 for the first tab, and is sent as the status
     * argument of each request; a tab change alone does not start a new request.
     */
    private var mStatus = 0

    private lateinit var mAdapter: MaintainTabAdapter

    override fun initView() {
        title = getString(R.string.text_8_16_0_28)
        // Fragments and titles are paired by index: position 0 is the wait fragment, position 1
        // the all fragment, and that position becomes mStatus.
        var listFragment: MutableList<Fragment> = mutableListOf()
        listFragment.add(MaintainWaitFragment())
        listFragment.add(MaintainAllFragment())
        var list = mutableListOf<String>()
        list.add(getString(R.string.text_8_4_03))
        list.add(getString(R.string.dispatch_02))
        mAdapter = MaintainTabAdapter(supportFragmentManager, listFragment, list)
        v.vp.adapter = mAdapter
        v.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageSelected(position: Int) {
                mStatus = position
            }
        })
        v.tbl.setupWithViewPager(v.vp)
    }

    override fun initClick() {
        v.btnSet.setOnClickListener {
            startActivity(Intent(this, MaintainProjectSettingActivity::class.java))
        }
        v.btnSetProject.setOnClickListener {
            val intent = Intent().apply {
                // The target is named only by a string, so it is resolved when the intent is
                // started rather than checked at compile time.
                setClassName(this@MaintainRemindActivity, "brameTra.maintain.MaintainCarsSetActivity")
            }
            startActivity(intent)
        }
        v.btnMaintain.setOnClickListener {
            val intent = Intent().apply {
                setClassName(this@MaintainRemindActivity, "com.dorrora.maintain.ui.activity.MaintainProjectManageActivity")
            }
            startActivity(intent)
        }
    }
    
    override fun initData() {
        vm.mData.observe(this) {
            // Only codes 476 and 0 change visibility; any other code leaves both layouts as they
            // were.
            when (it.errorCode) {
                476 -> {
                    v.llData.visibility = View.GONE
                    v.llEmpty.visibility = View.VISIBLE
                }
                0 -> {
                    v.llData.visibility = View.VISIBLE
                    v.llEmpty.visibility = View.GONE
                }
            }
        }
    }

    /**
     * mAdapter is assigned only in initView, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    fun getAdapter(): MaintainTabAdapter {
        return mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Every request passes 1 and 20 with the current filters, so returning to this screen
        // repeats the last filtered request.
        vm.getMaintainList(1, 20,
            mVKey,
            mUnit, mStatus,
            null, mProjectId, null, null, null, null, null, false)
    }


    /**
     * Each handler stores one filter and then requests again with all stored filters, so after a
     * project and then a unit are picked, the request carries both.
     */
    @Subscribe
    fun onCarSelect(msg: Car) {
        mVKey = msg.vkey
        vm.getMaintainList(1, 20,
            mVKey,
            mUnit, mStatus,
            null, mProjectId, null, null, null, null, null, false)
    }

    @Subscribe
    fun onProjectSelect(msg: ProjectListBean) {
        mProjectId = msg.id.toString()
        vm.getMaintainList(1, 20,
            mVKey,
            mUnit, mStatus,
            null, mProjectId, null, null, null, null, null, false)
    }

    @Subscribe
    fun onUnitSelect(msg: ProjectUnitBean) {
        mUnit = msg.unit.toString()
        vm.getMaintainList(1, 20,
            mVKey,
            mUnit, mStatus,
            null, mProjectId, null, null, null, null, null, false)
    }

}
