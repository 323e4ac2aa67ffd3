/*
 * Hosts two fragment tabs, the not-set list and the have-set list, in a ViewPager linked to a
 * TabLayout through CommonTabAdapter. The add button does not open anything itself: it posts an
 * EventBus CLICK message carrying a fixed label and the current page index, so subscribers can
 * tell which tab was active. The public updateTab methods let other code show a count in each tab
 * title.
 */
package com.dorrora.scene.ui.activity.sign

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.utils.StringUtil
import com.dorrora.scene.R
import com.dorrora.scene.databinding.ActivityWorkCloseLocationBinding
import com.dorrora.scene.ui.fragment.sign.WorkCloseLocationHaveSetFragment
import com.dorrora.scene.ui.fragment.sign.WorkCloseLocationNotSetFragment
import com.dorrora.scene.vm.SignVm
import org.greenrobot.eventbus.EventBus

class WorkCloseLocationActivity : BaseActivity<SignVm, ActivityWorkCloseLocationBinding>() {

    /**
     * Assigned in initView, so calling either updateTab method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CommonTabAdapter
    override fun initView() {
        setTitle(getString(R.string.text_8_16_0_21))

        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(WorkCloseLocationNotSetFragment())
        fragments.add(WorkCloseLocationHaveSetFragment())

        val tabStrList: ArrayList<String> = ArrayList()
        tabStrList.add(getString(R.string.text_8_16_0_27))
        tabStrList.add(getString(R.string.text_8_16_0_26))

        mAdapter = CommonTabAdapter(supportFragmentManager, fragments, tabStrList)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With only two pages, a limit of 1 keeps both fragments alive while the user switches
        // tabs.
        v.vp.offscreenPageLimit = 1
    }

    override fun initData() {
    }

    override fun initClick() {
        v.btnAdd.setOnClickListener {
            // The index follows the order of the fragments list: 0 is the not-set tab and 1 is the
            // have-set tab.
            EventBus.getDefault().post(
                EventMessage(
                    EventCode.CLICK,
                    "下班关闭定位",
                    v.vp.currentItem
                )
            )
        }
    }

    /**
     * For value 3, this passes the tab-0 base title and "(3)" to StringUtil.contact and sets the
     * result as the first page title.
     */
    fun updateTab01(value: Int) {
        val tab01 =
            StringUtil.contact(getString(R.string.text_8_16_0_27), "${"(" + value + ")"}")
        mAdapter.setPageTitle(0, tab01)
    }

    /**
     * Works the same way as updateTab01, but for page 1, the have-set tab.
     */
    fun updateTab02(value: Int) {
        val tab02 =
            StringUtil.contact(getString(R.string.text_8_16_0_26), "${"(" + value + ")"}")
        mAdapter.setPageTitle(1, tab02)
    }
}
