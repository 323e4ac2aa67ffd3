/*
 * Shows a tabbed choice of points for one point kind, with a search box that broadcasts its text
 * to the tab fragments. The title is picked from the type extra, where any value other than 1
 * counts as unloading, and updateTitle later appends the total. Each search post carries the
 * current pager index so the matching tab can react.
 */
package brameTra.fix.ui.activity.scene.ticket.select

import android.text.Editable
import android.text.TextWatcher
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.dorrora.common.utils.StringUtil
import brameTra.fix.ui.fragment.ticket.print.TicketPointSelectFragment
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketPrintPointSelectBinding
import org.greenrobot.eventbus.EventBus

/**
 * Picks the loading (type 1) or unloading (type 2) point of a ticket: open and closed points in two
 * tabs, whose fragments set the tab counts and the total in the title; the pick comes back with
 * result code 1000 (pointId, pointName, type).
 */
class TicketPointSelectActivity : BaseActivity<TicketVm, ActivityTicketPrintPointSelectBinding>() {
    lateinit var adapter: CommonTabAdapter
    /**
     * The bare title, kept so updateTitle can rebuild it rather than append to an earlier count.
     */
    private var mTitle: String? = null

    override fun initView() {
        mTitle = getString(
            if (intent.getIntExtra("type", 1) == 1) R.string.please_select_loading_point
            else R.string.please_select_the_unloading_point
        )
        setTitle(mTitle)
        adapter = CommonTabAdapter(
            supportFragmentManager,
            listOf(TicketPointSelectFragment(1), TicketPointSelectFragment(0)),
            mutableListOf(getString(R.string.open), getString(R.string.close))
        )
        v.vp.adapter = adapter
        v.tabLayout.setupWithViewPager(v.vp)
    }

    fun updateTitle(allCount: Int) {
        // For example, 7 points turn the title into the base title followed by (7).
        setTitle(StringUtil.contact(mTitle, "(", allCount.toString(), ")"))
    }

    override fun initClick() {
        v.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                EventBus.getDefault().post(EventMessage(EventCode.SEARCH, s.toString(), v.vp.currentItem))
            }
        })
    }

    override fun initData() {
    }
}
