/*
 * Shows order history as two tabs over a view pager, with pages supplied by VasHistoryPagerAdapter
 * and tab labels taken from tabTitles by position.
 */
package quasara.view.ui.vas

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import quasara.view.base.BaseBindingFragment
import net.peldevia.bsms.R
import net.peldevia.bsms.databinding.ToolbarTabsBinding

class VasHistoryFragment : BaseBindingFragment<ToolbarTabsBinding>(R.layout.vas_history_fragment) {
    private val tabTitles = arrayOf("短信通知", "电话通知")

    override fun onBindingCreated(binding: ToolbarTabsBinding) {
        super.onBindingCreated(binding)
        binding.viewPager.adapter = VasHistoryPagerAdapter(this)
        // Position indexes tabTitles directly, so a third page would throw
        // ArrayIndexOutOfBoundsException.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int -> tab.text = tabTitles[position] }.attach()
        setToolbar(binding.toolbar, false)
    }
}
