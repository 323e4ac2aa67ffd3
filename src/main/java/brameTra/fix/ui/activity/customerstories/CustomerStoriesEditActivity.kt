/*
 * Shows three company-setting fragments in a tabbed pager whose tab row is linked to the pager.
 */
package brameTra.fix.ui.activity.customerstories

import androidx.fragment.app.Fragment
import com.dorrora.common.adapter.CommonTabAdapter
import com.dorrora.common.base.BaseActivity
import com.dorrora.scene.R
import brameTra.fix.ui.fragment.customerstories.CustomerStoriesProductionSetFragment
import brameTra.fix.ui.fragment.customerstories.CustomerStoriesSetAdvanceFragment
import brameTra.fix.ui.fragment.customerstories.CustomerStoriesSetFragment
import brameTra.fix.vm.CustomerStoriesVm
import net.peldevia.bsms.databinding.ActivityCustomerStoriesEditBinding

class CustomerStoriesEditActivity : BaseActivity<CustomerStoriesVm, ActivityCustomerStoriesEditBinding>() {

    private lateinit var mAdapter: CommonTabAdapter

    override fun initView() {
        setTitle(getString(R.string.customer_stories_54))
        // The fragments here and the titles below pair up by index, so adding, removing or
        // reordering an entry in one list needs the same change in the other.
        val titles: MutableList<Fragment> = mutableListOf()
        titles.add(CustomerStoriesSetFragment())
        titles.add(CustomerStoriesProductionSetFragment())
        titles.add(CustomerStoriesSetAdvanceFragment())

        val mStrTitles: ArrayList<String> = arrayListOf()
        mStrTitles.add(getString(com.dorrora.common.R.string.set_up))
        mStrTitles.add(getString(R.string.dispatch_155))
        mStrTitles.add(getString(R.string.dispatch_147))
        mAdapter = CommonTabAdapter(supportFragmentManager, titles, mStrTitles)
        v.vp.adapter = mAdapter
        // With three pages, a limit of 2 keeps all of them loaded from any tab, so switching tabs
        // does not rebuild their views.
        v.vp.setOffscreenPageLimit(2)
        // Called after the adapter is set so the tab row is built from the pager's pages.
        v.tbl.setupWithViewPager(v.vp)
    }

    override fun initData() {
    }

    override fun initClick() {
    }
}
