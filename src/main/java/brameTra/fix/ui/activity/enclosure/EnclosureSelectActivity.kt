/*
 * Hosts two fence speed lists, not set and already set, as tabs in a ViewPager tied to a
 * TabLayout. The activity closes itself when the FINISH_ENCLOSURE_SELECT event arrives, which the
 * batch edit screen posts after a successful save.
 */
package brameTra.fix.ui.activity.enclosure

import androidx.fragment.app.Fragment
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.maintain.adapter.MaintainTabAdapter
import brameTra.fix.ui.fragment.enclosure.EnclosureSpeedHaveSetFragment
import brameTra.fix.ui.fragment.enclosure.EnclosureSpeedNotSetFragment
import brameTra.fix.vm.MessageVm
import net.peldevia.bsms.databinding.ActivityEnclosureSelectBinding

class EnclosureSelectActivity : BaseActivity<MessageVm, ActivityEnclosureSelectBinding>() {

    private lateinit var mAdapter: MaintainTabAdapter

    override fun initView() {
        title = getString(com.dorrora.scene.R.string.dispatch_136)

        // Fragments and titles are paired by index, so both lists must keep the same order.
        val fragments = ArrayList<Fragment>()
        fragments.add(EnclosureSpeedNotSetFragment())
        fragments.add(EnclosureSpeedHaveSetFragment())
        val titles = ArrayList<String>()
        titles.add(getString(com.dorrora.carapply.R.string.text_8_16_0_27))
        titles.add(getString(com.dorrora.carapply.R.string.text_8_16_0_26))

        mAdapter = MaintainTabAdapter(supportFragmentManager,fragments,titles)

        v.vp.setAdapter(mAdapter)
        v.tbl.setupWithViewPager(v.vp)
        // With only two pages, a limit of 1 keeps both fragments alive while switching tabs.
        v.vp.setOffscreenPageLimit(1)
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.code == EventCode.FINISH_ENCLOSURE_SELECT) {
            finish()
        }
    }

    override fun initClick() {
    }

    override fun initData() {
    }
}
