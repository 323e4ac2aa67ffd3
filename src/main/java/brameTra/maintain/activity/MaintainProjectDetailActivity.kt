/*
 * Builds two tab pages once in initView, pairs them with their titles in MaintainTabAdapter and
 * opens the requested page; the pages load their own data, so initData and initClick stay empty. A
 * FINISH_ACTIVITY event closes the screen.
 */
package brameTra.maintain.activity

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.maintain.adapter.MaintainTabAdapter
import com.dorrora.maintain.databinding.ActivityMaintainProjectDetailBinding
import com.dorrora.maintain.modei.MaintainProjectManageBean
import com.dorrora.maintain.viewmodel.MaintainRemindViewModel
import brameTra.maintain.fragment.MaintainProjectHaveSet2Fragment
import brameTra.maintain.fragment.MaintainProjectNotSetFragment

/**
 * 维保项目详情: the cars the project (the "MaintainProjectManageBean" extra) is set for and those it is not, opened on the
 * tab "page" names (0 set, 1 not set). The pages read the bean, "isAll" and "fromDetail" from this screen's intent.
 */
class MaintainProjectDetailActivity : BaseActivity<MaintainRemindViewModel, ActivityMaintainProjectDetailBinding>() {

    override fun initView() {
        // A missing extra leaves the title null.
        title = intent.getParcelableExtra<MaintainProjectManageBean>("MaintainProjectManageBean")?.projectName
        // Fragment order must match the title order below; the set page is 0 and the not-set page 1.
        val list = arrayListOf(MaintainProjectHaveSet2Fragment(), MaintainProjectNotSetFragment())
        val listTitle = arrayListOf(
            getString(com.dorrora.carapply.R.string.text_8_16_0_26),
            getString(com.dorrora.carapply.R.string.text_8_16_0_27)
        )
        // Tab titles come from the adapter, so setupWithViewPager needs it set first.
        v.vp.adapter = MaintainTabAdapter(supportFragmentManager, list, listTitle)
        v.tbl.setupWithViewPager(v.vp)
        // With two pages, a limit of 1 keeps the other page alive while switching tabs.
        v.vp.offscreenPageLimit = 1
        // ViewPager clamps the extra into 0..1, so an unknown page opens the nearest tab.
        v.vp.currentItem = intent.getIntExtra("page", 0)
    }

    /** Setting the picked cars' maintenance (MaintainCarSetNewActivity) closes this screen too. */
    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.FINISH_ACTIVITY) finish()
    }

    override fun initClick() {
    }

    override fun initData() {
    }
}
