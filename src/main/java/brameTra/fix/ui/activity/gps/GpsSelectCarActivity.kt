/*
 * A vehicle-selection screen with two tabs. It pairs a list of two fragments with a list of
 * titles, gives both to MaintainTabAdapter and links the tab layout to the view pager. It closes
 * itself when a FINISH_ACTIVITY event arrives.
 */
package brameTra.fix.ui.activity.gps

import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.maintain.adapter.MaintainTabAdapter
import com.dorrora.maintain.databinding.ActivityMaintainProjectDetailBinding
import brameTra.fix.ui.fragment.gps.GpsHaveSetFragment
import brameTra.fix.ui.fragment.gps.GpsNotSetFragment
import brameTra.fix.vm.GpsVm

class GpsSelectCarActivity : BaseActivity<GpsVm, ActivityMaintainProjectDetailBinding>(){


    private lateinit var mAdapter: MaintainTabAdapter

    override fun initView() {
        title = getString(com.dorrora.scene.R.string.select_vehicle)
        // The order of the fragments must match the order of listTitle, because the adapter pairs
        // them by position.
        val list = arrayListOf(GpsNotSetFragment(), GpsHaveSetFragment())
        val listTitle = arrayListOf(
            getString(com.dorrora.carapply.R.string.text_8_16_0_27),
            getString(com.dorrora.carapply.R.string.text_8_16_0_26)
        )
        mAdapter = MaintainTabAdapter(supportFragmentManager, list, listTitle)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With only two pages and a limit of one, both fragments stay alive while the user
        // switches tabs.
        v.vp.offscreenPageLimit = 1
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.code) {
            // Other event codes are ignored.
            EventCode.FINISH_ACTIVITY -> finish()
            else -> {}
        }

    }

    override fun initClick() {
    }

    override fun initData() {

    }
}
