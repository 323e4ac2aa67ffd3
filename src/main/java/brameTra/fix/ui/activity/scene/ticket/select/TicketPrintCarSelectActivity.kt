/*
 * Hosts three car-selection pages in a swipeable pager with matching tabs and sends the search box
 * text to them. initView must fill the tab titles before calling initFragment, because the tab
 * mediator reads the titles by position. A page-change callback records the selected index, and
 * every text change posts a SEARCH event with the text and that index on the default EventBus.
 */
package brameTra.fix.ui.activity.scene.ticket.select

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorrora.common.base.BaseActivity
import com.dorrora.common.base.MainVPAdapter
import com.dorrora.common.event.EventCode
import com.dorrora.common.event.EventMessage
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import brameTra.fix.ui.fragment.ticket.print.TicketCarSelectFragment
import brameTra.fix.vm.TicketVm
import net.peldevia.bsms.databinding.ActivityTicketPrintCarSelectBinding
import org.greenrobot.eventbus.EventBus

class TicketPrintCarSelectActivity : BaseActivity<TicketVm, ActivityTicketPrintCarSelectBinding>() {
    /**
     * Index of the page in view, from 0 to 2, sent with each search event so that each event names
     * the page it came from.
     */
    private var mPage = 0
    private val mFragments = ArrayList<Fragment>()
    private var tabTileList = ArrayList<String>()
    private fun initFragment() {
        // Clearing first keeps the list at three fragments if this method runs again.
        if (mFragments.isNotEmpty()) {
            mFragments.clear()
        }
        mFragments.add(TicketCarSelectFragment(0))
        mFragments.add(TicketCarSelectFragment(1))
        mFragments.add(TicketCarSelectFragment(2))
        v.vp.adapter =
            MainVPAdapter(mFragments, supportFragmentManager, lifecycle)
        // With three pages the limit is 2, so every page stays in the retained range from any
        // position.
        v.vp.offscreenPageLimit = mFragments.size - 1
        TabLayoutMediator(
            v.tabLayout,
            v.vp
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTileList[position]
        }.attach()
        v.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mPage = position
            }
        })
    }
    override fun initView() {
        setTitle(getString(com.dorrora.scene.R.string.text_9_0_0_219))
        // The order of these titles sets the tab order, and it matches the fragments created with
        // 0, 1 and 2.
        tabTileList.add(getString(com.dorrora.scene.R.string.dispatch_02))
        tabTileList.add(getString(com.dorrora.scene.R.string.app_pda_06))
        tabTileList.add(getString(com.dorrora.scene.R.string.nearby))
        initFragment()
    }

    override fun initClick() {

        v.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                EventBus.getDefault()
                    .post(EventMessage(EventCode.SEARCH,s.toString(),mPage))

            }

        })
    }

    override fun initData() {
    }
}
