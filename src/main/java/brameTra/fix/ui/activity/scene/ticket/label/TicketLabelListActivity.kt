/*
 * Shows three TicketLabelListFragment pages in a tabbed pager, each built with a different integer
 * argument and given a string-resource title by matching index; the back button just closes the
 * screen.
 */
package brameTra.fix.ui.activity.scene.ticket.label

import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import brameTra.fix.ui.fragment.ticket.label.TicketLabelListFragment
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.ActivityTicketLabelListBinding

/**
 * 标签列表
 */
class TicketLabelListActivity : BaseActivity<TicketVm, ActivityTicketLabelListBinding>() {

    private lateinit var mAdapter: CommonTabAdapter
    override fun initView() {
        val l1 = ArrayList<TicketLabelListFragment>()
        // Fragments and titles are paired by list position, so the argument order 1, 3, 2 must
        // stay in step with the three title strings below.
        l1.add(TicketLabelListFragment(1))
        l1.add(TicketLabelListFragment(3))
        l1.add(TicketLabelListFragment(2))
        val list = ArrayList<String>()
        list.add(getString(R.string.text_9_7_1_14))
        list.add(getString(R.string.text_9_7_1_15))
        list.add(getString(R.string.text_9_7_1_16))

        mAdapter = CommonTabAdapter(supportFragmentManager, l1, list)
        v.vp.adapter = mAdapter
        v.tbl.setupWithViewPager(v.vp)
        // With three pages, a limit of 2 keeps every page alive while any one is shown.
        v.vp.offscreenPageLimit = 2
    }

    override fun initClick() {
        v.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }
}
