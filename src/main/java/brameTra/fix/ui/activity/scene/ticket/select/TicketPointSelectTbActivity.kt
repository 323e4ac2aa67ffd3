/*
 * Works as the same point picker as TicketPointSelectActivity, but the point kind can be switched
 * on screen instead of being fixed by the extra. The extra only preselects a radio button.
 * Changing the selection asks every attached fragment to reload for the new kind, and typing posts
 * the search text with the current tab index.
 */
package brameTra.fix.ui.activity.scene.ticket.select

import android.text.Editable
import android.text.TextWatcher
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import brameTra.fix.ui.fragment.ticket.print.TicketPointSelectFragment
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ActivityTicketPrintPointSelectTbBinding
import org.greenrobot.eventbus.EventBus

/**
 * Picks the point of a shift ticket or of a record filter: the radio buttons switch between loading
 * (type 1) and unloading (type 2) points, the tabs between open and closed ones; the pick comes back
 * with result code 1000 (pointId, pointName, type).
 */
class TicketPointSelectTbActivity : BaseActivity<TicketVm, ActivityTicketPrintPointSelectTbBinding>() {
    /**
     * Held as a field so the radio listener can reach both fragments; index 0 is the open list and
     * 1 the closed one.
     */
    private val mFragments = listOf(TicketPointSelectFragment(1), TicketPointSelectFragment(0))

    override fun initView() {
        v.vp.adapter = CommonTabAdapter(
            supportFragmentManager, mFragments,
            mutableListOf(getString(R.string.open), getString(R.string.close))
        )
        v.tabLayout.setupWithViewPager(v.vp)
        if (intent.getIntExtra("type", 1) == 2) v.rb2.isChecked = true else v.rb1.isChecked = true
    }

    override fun initClick() {
        v.btnBack.setOnClickListener { finish() }
        v.rgStatus.setOnCheckedChangeListener { _, checkedId ->
            val type = if (checkedId == v.rb2.id) 2 else 1
            // Fragments the pager has not attached yet are skipped, since isAdded is false for
            // them.
            mFragments.forEach { if (it.isAdded) it.acRefresh(type) }
        }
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
